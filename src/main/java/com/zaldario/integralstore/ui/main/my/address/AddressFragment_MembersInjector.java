/*
 * Fills the presenter field of AddressFragment with a value taken from the supplied provider,
 * either through injectMembers or through the static injectMPresenter.
 */
package com.zaldario.integralstore.ui.main.my.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressFragment_MembersInjector implements MembersInjector<AddressFragment> {
  private final Provider<AddressPresenter<AddressMvpView>> mPresenterProvider;

  public AddressFragment_MembersInjector(
      Provider<AddressPresenter<AddressMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressFragment> create(
      Provider<AddressPresenter<AddressMvpView>> mPresenterProvider) {
    return new AddressFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressFragment instance) {
    // A null target fails at once with NullPointerException instead of during the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked for a value on every injection, so whether fragments share a presenter
    // depends on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Does the same field write as injectMembers but without the null check.
   */
  public static void injectMPresenter(AddressFragment instance,
      Provider<AddressPresenter<AddressMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
