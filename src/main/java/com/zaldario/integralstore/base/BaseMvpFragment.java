/*
 * Base fragment that follows the activity base's setup pattern, spread across fragment callbacks.
 * onAttach keeps the context, onCreateView injects and inflates, and onViewCreated joins EventBus
 * once before the subclass fills the views. The MvpView methods forward loading and messages to
 * the host activity, which must implement MvpView; while the fragment is detached they do nothing.
 * onDestroy clears subscriptions and leaves EventBus.
 */
package com.zaldario.integralstore.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.app.MyApplication;
import com.zaldario.integralstore.di.component.DaggerFragmentComponent;
import com.zaldario.integralstore.di.component.FragmentComponent;
import com.zaldario.integralstore.di.module.FragmentModule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment基类：注入、布局、事件总线与提示，提示交给所在的Activity
 */
public abstract class BaseMvpFragment extends SupportFragment implements MvpView {

    /**
     * Set in onAttach and used later for the Dagger component and the empty view.
     */
    protected Context mContext;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected abstract View getLayout(LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void initViewAndData();

    protected abstract void initInject();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection runs before inflation, so injected objects are ready when getLayout builds the
        // views.
        initInject();
        return getLayout(inflater, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again each time the view is rebuilt while the fragment itself lives
        // on. This check skips a second registration, which EventBus would reject with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViewAndData();
    }

    protected FragmentComponent getFragmentComponent() {
        // The builder reads mContext, so this works only after onAttach; each call builds a new
        // component.
        return DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule(this))
                .applicationComponent(MyApplication.get(mContext).getComponent())
                .build();
    }

    protected ImmersionBar getBar() {
        // Uses the host activity, so this must be called only while the fragment is attached.
        return ImmersionBar.with(getActivity());
    }

    /**
     * Casting the host to BaseMvpActivity throws ClassCastException under any other activity, and
     * NullPointerException when the fragment is detached.
     */
    protected void setToolbar(Toolbar toolbar, boolean showBack) {
        ((BaseMvpActivity) getActivity()).setToolbar(toolbar, showBack);
    }

    /** 列表无数据时显示的视图 */
    protected View getEmptyView() {
        // The view fills its parent and centres the empty_data text. A new view is built on each
        // call because a view can have only one parent.
        TextView emptyView = new TextView(mContext);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText(R.string.empty_data);
        return emptyView;
    }

    protected void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Events are delivered on the main thread, as in the activity; when both host and fragment are
     * registered, each receives the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventCenter eventCenter) {
        fragmentOnEvent(eventCenter);
    }

    public void fragmentOnEvent(EventCenter eventCenter) {
    }

    private MvpView getHostView() {
        // This unchecked cast requires the host activity to implement MvpView.
        return (MvpView) getActivity();
    }

    @Override
    public void showLoading() {
        // The null check drops calls that arrive, for example from async callbacks, after the
        // fragment has left its activity.
        if (getActivity() != null) {
            getHostView().showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() != null) {
            getHostView().hideLoading();
        }
    }

    @Override
    public void onError(int resId) {
        showMessage(resId);
    }

    @Override
    public void onError(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(int resId) {
        if (getActivity() != null) {
            getHostView().showMessage(resId);
        }
    }

    @Override
    public void showMessage(String message) {
        if (getActivity() != null) {
            getHostView().showMessage(message);
        }
    }

    @Override
    public void hideKeyboard() {
        // hideSoftInput is inherited from the SupportFragment base.
        hideSoftInput();
    }

    @Override
    public void onDestroy() {
        mCompositeDisposable.clear();
        // Registration lasts until onDestroy rather than onDestroyView, so events still arrive
        // between those two points even while no view exists.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
