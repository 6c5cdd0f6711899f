/*
 * Dagger members injector for PlayerActivity. It declares no injected fields of its own, so it
 * hands the inherited mPresenter field to the base activity's injector. injectMembers rejects a
 * null activity before delegating.
 */
package com.zaldario.integralstore.ui.main.player;

import com.zaldario.integralstore.base.BaseMvpActivity_MembersInjector;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  public PlayerActivity_MembersInjector(Provider<BasePresenter<MvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider) {
    return new PlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fills the mPresenter field declared in BaseMvpActivity through that class's static injector,
    // using a presenter typed only to the base view.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
