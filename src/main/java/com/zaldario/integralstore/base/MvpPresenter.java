/*
 * Contract for attaching a presenter to its view and detaching it again.
 */
package com.zaldario.integralstore.base;

/**
 * 所有Presenter的基础接口
 */
public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();
}
