/*
 * Fills SearchFragment's package-private mPresenter from a provider in two ways. injectMembers
 * rejects a null fragment with NullPointerException. The static injectMPresenter does the same
 * without a null check.
 */
package com.zaldario.integralstore.ui.main.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter<SearchMvpView>> mPresenterProvider;

  public SearchFragment_MembersInjector(
      Provider<SearchPresenter<SearchMvpView>> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter<SearchMvpView>> mPresenterProvider) {  
      return new SearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because the field has no access modifier and this class shares the
    // fragment's package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SearchFragment instance, Provider<SearchPresenter<SearchMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
