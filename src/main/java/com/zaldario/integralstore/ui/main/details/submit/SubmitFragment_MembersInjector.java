/*
 * Sets the presenter field of a SubmitFragment from a provider, either through an instance made by
 * create or through the static injectMPresenter. This works only because mPresenter has package
 * access and this class is in the same package.
 */
package com.zaldario.integralstore.ui.main.details.submit;

import com.zaldario.integralstore.ui.main.details.DetailsMvpView;
import com.zaldario.integralstore.ui.main.details.DetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitFragment_MembersInjector implements MembersInjector<SubmitFragment> {
    private final Provider<DetailsPresenter<DetailsMvpView>> mPresenterProvider;

    public SubmitFragment_MembersInjector(Provider<DetailsPresenter<DetailsMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SubmitFragment> create(Provider<DetailsPresenter<DetailsMvpView>> mPresenterProvider) {
        return new SubmitFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SubmitFragment instance) {
        // A null fragment is refused with a NullPointerException. Each call takes a new get() from
        // the provider, and the provider's scope decides whether the presenter is shared.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    public static void injectMPresenter(SubmitFragment instance, Provider<DetailsPresenter<DetailsMvpView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
