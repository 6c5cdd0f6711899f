/*
 * Assigns the injected presenter field of an EditAddressFragment from a Provider. injectMembers
 * rejects a null fragment with a NullPointerException, then asks the provider for a presenter and
 * stores it in mPresenter. The static injectMPresenter makes the same assignment without the null
 * check. create only wraps the provider in a new injector.
 */
package com.zaldario.integralstore.ui.main.my.address.edit;

import com.zaldario.integralstore.ui.main.my.address.AddressMvpView;
import com.zaldario.integralstore.ui.main.my.address.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressFragment_MembersInjector implements MembersInjector<EditAddressFragment> {
  private final Provider<AddressPresenter<AddressMvpView>> mPresenterProvider;

  public EditAddressFragment_MembersInjector(
      Provider<AddressPresenter<AddressMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditAddressFragment> create(
      Provider<AddressPresenter<AddressMvpView>> mPresenterProvider) {
    return new EditAddressFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditAddressFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(EditAddressFragment instance, Provider<AddressPresenter<AddressMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
