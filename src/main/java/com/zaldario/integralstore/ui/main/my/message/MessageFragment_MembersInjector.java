/*
 * Writes the fragment's mPresenter field from a presenter provider, either through injectMembers
 * on an injector instance or through the static injectMPresenter. The provider is queried once per
 * call, and its scope decides whether the instance is shared.
 */
package com.zaldario.integralstore.ui.main.my.message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresenter<MessageMvpView>> mPresenterProvider;

  public MessageFragment_MembersInjector(
      Provider<MessagePresenter<MessageMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MessagePresenter<MessageMvpView>> mPresenterProvider) {
    return new MessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // Rejects a null fragment at once with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      MessageFragment instance, Provider<MessagePresenter<MessageMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
