/*
 * Dagger members injector for ModifyFragment that assigns the field mPresenter from a Provider.
 * The assignment happens either through injectMembers, which rejects a null instance with a
 * NullPointerException, or through the static injectMPresenter. Each call asks the provider again.
 */
package com.zaldario.integralstore.ui.main.my.basicInfo.modify;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyFragment_MembersInjector
    implements MembersInjector<ModifyFragment> {
  private final Provider<ModifyPresenter<ModifyMvpView>> mPresenterProvider;

  public ModifyFragment_MembersInjector(
      Provider<ModifyPresenter<ModifyMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ModifyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ModifyFragment> create(
      Provider<ModifyPresenter<ModifyMvpView>> mPresenterProvider) {
    return new ModifyFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Does the same assignment as injectMembers but without the null check.
   */
  public static void injectMPresenter(
      ModifyFragment instance, Provider<ModifyPresenter<ModifyMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
