/*
 * Presenter for the main screen, built by constructor injection with a DbManager and a
 * CompositeDisposable that are passed unchanged to BasePresenter; it adds no behaviour of its own.
 */
package com.zaldario.integralstore.ui.main;

import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.data.DbManager;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Home页
 * Mvp结构
 */

public class MainPresenter<V extends MainMvpView> extends BasePresenter<V> implements MainMvpPresenter<V> {

    @Inject
    public MainPresenter(DbManager dbManager,
                         CompositeDisposable disposable) {
        super(dbManager, disposable);
    }
}
