/*
 * Fills ConvertFragment's package-private mPresenter field from a provider, which is why this
 * injector sits in the same package as the fragment.
 */
package com.zaldario.integralstore.ui.main.details.convert;

import com.zaldario.integralstore.ui.main.details.DetailsMvpView;
import com.zaldario.integralstore.ui.main.details.DetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConvertFragment_MembersInjector implements MembersInjector<ConvertFragment> {
  private final Provider<DetailsPresenter<DetailsMvpView>> mPresenterProvider;

  public ConvertFragment_MembersInjector(
      Provider<DetailsPresenter<DetailsMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConvertFragment> create(
      Provider<DetailsPresenter<DetailsMvpView>> mPresenterProvider) {
    return new ConvertFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConvertFragment instance) {
    // Rejects a null fragment up front; injectMPresenter below has no such check and fails on the
    // assignment instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether fragments share a presenter depends on
    // the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ConvertFragment instance, Provider<DetailsPresenter<DetailsMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
