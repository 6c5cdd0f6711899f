/*
 * Puts OrderFragment's package-visible presenter field in place from a Provider. Each injection
 * takes a new get() from the provider, whether through an instance built by create or through the
 * static injectMPresenter.
 */
package com.zaldario.integralstore.ui.main.my.indent.order;

import com.zaldario.integralstore.ui.main.my.indent.IndentMvpView;
import com.zaldario.integralstore.ui.main.my.indent.IndentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
    private final Provider<IndentPresenter<IndentMvpView>> mPresenterProvider;

    public OrderFragment_MembersInjector(Provider<IndentPresenter<IndentMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderFragment> create(Provider<IndentPresenter<IndentMvpView>> mPresenterProvider) {
        return new OrderFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderFragment instance) {
        // A null fragment fails with this message before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Unlike injectMembers, this static path does not check instance for null.
     */
    public static void injectMPresenter(OrderFragment instance,
                                        Provider<IndentPresenter<IndentMvpView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
