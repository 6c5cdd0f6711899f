/*
 * Shows a three-page swipeable intro. When the start control on the last page is clicked, it asks
 * the presenter to record that the intro was seen and then opens the login screen. initInject,
 * getLayout and initViewAndData override hooks of the base activity. The presenter is attached in
 * initViewAndData and detached in onDestroy, so it only calls back while the activity lives.
 * Control runs from the click to presenter.toActivity and back to openActivity here.
 */
package com.zaldario.integralstore.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpActivity;
import com.zaldario.integralstore.ui.login.LoginActivity;
import com.zaldario.widget.viewPager.JvtdViewPager;
import com.zaldario.widget.viewPager.pagerAdapter.JvtdPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 引导页面.
 */
public class GuideActivity extends BaseMvpActivity implements GuideMvpView, View.OnClickListener {

    @Inject
    GuidePresenter<GuideMvpView> mPresenter;

    //声明ViewPager
    @BindView(R.id.guide_page_view)
    JvtdViewPager mViewPager;

    //存放View的集合
    private List<View> viewList;

    //跳转入口
    public static Intent getIntent(Context context) {
        return new Intent(context, GuideActivity.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.jvtd_activity_guide);
    }

    @Override
    protected void initViewAndData() {
        // Attach before any click can reach onClick, because toActivity calls back into this view
        // through getMvpView().openActivity().
        mPresenter.onAttach(GuideActivity.this);

        //初始化view
        initViews();
        //初始化Adapter
        initAdapter();
    }

    //初始化view
    private void initViews() {
        viewList = new ArrayList<>();

        //实例化布局对象
        View guideView1 = View.inflate(this, R.layout.jvtd_fragment_guide_1, null);
        View guideView2 = View.inflate(this, R.layout.jvtd_fragment_guide_2, null);
        View guideView3 = View.inflate(this, R.layout.jvtd_fragment_guide_3, null);
        // Only the third page gets a listener, so the user can leave the intro only from the last
        // page.
        guideView3.findViewById(R.id.start_view).setOnClickListener(this);

        //添加到集合中
        viewList.add(guideView1);
        viewList.add(guideView2);
        viewList.add(guideView3);
    }

    //初始化Adapter
    private void initAdapter() {
        JvtdPagerAdapter adapter = new JvtdPagerAdapter(viewList);
        //预加载数量
        mViewPager.setOffscreenPageLimit(viewList.size());
        mViewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        mPresenter.toActivity();
    }

    @Override
    public void openActivity() {
        startActivity(LoginActivity.getIntent(this));
        // finish drops the intro from the back stack, so pressing back on the login screen does
        // not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detach before super.onDestroy so the presenter lets go of this view while the activity
        // is torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
