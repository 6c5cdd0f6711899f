/*
 * Settings-screen presenter that adds nothing of its own and gets all its behaviour from
 * BasePresenter, built with the database manager and a disposable container.
 */
package com.zaldario.integralstore.ui.main.my.setting;

import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.data.DbManager;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SettingPresenter<V extends SettingMvpView> extends BasePresenter<V> implements SettingMvpPresenter<V>{
    @Inject
    public SettingPresenter(DbManager dbManager, CompositeDisposable compositeDisposable) {
        super(dbManager, compositeDisposable);
    }
}
