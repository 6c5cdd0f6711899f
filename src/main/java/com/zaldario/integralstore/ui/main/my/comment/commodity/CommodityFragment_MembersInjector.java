/*
 * Sets the presenter field of a CommodityFragment from a Dagger Provider. Each injection calls
 * get() on the provider, so whether fragments share a presenter depends on how that provider is
 * bound.
 */
package com.zaldario.integralstore.ui.main.my.comment.commodity;

import com.zaldario.integralstore.ui.main.my.comment.CommentMvpView;
import com.zaldario.integralstore.ui.main.my.comment.CommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityFragment_MembersInjector implements MembersInjector<CommodityFragment> {
  private final Provider<CommentPresenter<CommentMvpView>> mPresenterProvider;

  public CommodityFragment_MembersInjector(
      Provider<CommentPresenter<CommentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommodityFragment> create(
      Provider<CommentPresenter<CommentMvpView>> mPresenterProvider) {
    return new CommodityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommodityFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, with no null check of its own.
   */
  public static void injectMPresenter(CommodityFragment instance,
      Provider<CommentPresenter<CommentMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
