/*
 * Handles the end of the intro. It records through the DbManager that the intro has been shown,
 * then tells the attached view to move on.
 */
package com.zaldario.integralstore.ui.guide;

import com.zaldario.integralstore.base.BasePresenter;
import com.zaldario.integralstore.data.DbManager;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GuidePresenter<V extends GuideMvpView>
        extends BasePresenter<V> implements GuideMvpPresenter<V> {

    @Inject
    public GuidePresenter(DbManager dbManager, CompositeDisposable compositeDisposable) {
        super(dbManager, compositeDisposable);
    }

    @Override
    public void toActivity() {
        //保存为非第一次进入的状态
        getDbManager().saveGuidePageState();
        // The state is saved first, before the view opens the next screen and finishes; the view
        // reached here is the one the activity attached in initViewAndData.
        getMvpView().openActivity();
    }
}
