/*
 * Injects SearchActivity for Dagger by handing its provider to
 * BaseMvpActivity_MembersInjector.injectMPresenter, so only the inherited presenter field is
 * filled; a null instance raises NullPointerException instead.
 */
package com.zaldario.integralstore.ui.main.search;

import com.zaldario.integralstore.base.BaseMvpActivity_MembersInjector;
import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  public SearchActivity_MembersInjector(Provider<BasePresenter<MvpView>> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider) {  
      return new SearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a resolved presenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
