/*
 * Assigns the fragment's presenter from a provider. injectMembers asks the provider on each call
 * and throws on a null fragment; injectMPresenter makes the same assignment without that check.
 * create and the constructor only keep the provider.
 */
package com.zaldario.integralstore.ui.main.video;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<VideoPresenter<VideoMvpView>> mPresenterProvider;

  public VideoFragment_MembersInjector(Provider<VideoPresenter<VideoMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoFragment> create(
      Provider<VideoPresenter<VideoMvpView>> mPresenterProvider) {
    return new VideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      VideoFragment instance, Provider<VideoPresenter<VideoMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
