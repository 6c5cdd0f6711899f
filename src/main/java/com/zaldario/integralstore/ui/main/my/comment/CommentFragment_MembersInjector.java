/*
 * Sets a CommentFragment's presenter field from a provider on each injection, so every call stores
 * whatever instance the provider hands out at that moment.
 */
package com.zaldario.integralstore.ui.main.my.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<CommentPresenter<CommentMvpView>> mPresenterProvider;

  public CommentFragment_MembersInjector(
      Provider<CommentPresenter<CommentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<CommentPresenter<CommentMvpView>> mPresenterProvider) {
    return new CommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // A null fragment is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Does the same assignment without the null check, and takes the provider per call rather than
   * holding it.
   */
  public static void injectMPresenter(
      CommentFragment instance, Provider<CommentPresenter<CommentMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
