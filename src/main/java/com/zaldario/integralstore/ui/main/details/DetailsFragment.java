/*
 * Shows one goods item: the presenter loads its details by id, and getDetailsInfoSuccess fills the
 * header, banner, stock limit and an embedded web page, then enables the convert button. The
 * convert button opens ConvertFragment with the loaded bean and the quantity picked in the amount
 * view, while the back-home button closes the host activity and posts SHOW_MAIN for MainActivity.
 * A global layout listener scrolls the page so the amount line stays above the soft keyboard. The
 * web view and presenter are torn down in onDestroyView.
 */
package com.zaldario.integralstore.ui.main.details;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.data.databindingBean.AddressResBean;
import com.zaldario.integralstore.data.databindingBean.DetailsResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentCommodityDetailsBinding;
import com.zaldario.integralstore.ui.main.details.convert.ConvertFragment;
import com.zaldario.integralstore.utils.BannerUtils;
import com.zaldario.integralstore.widget.AmountView;
import com.zaldario.utils.UiUtils;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详细页
 * <p>
 */
public class DetailsFragment extends BaseMvpFragment implements DetailsMvpView, OnBannerListener, AmountView.OnAmountChangeListener {

    private JvtdFragmentCommodityDetailsBinding dataBinding;
    private final static String GID = "GID";
    /**
     * The id travels in the arguments bundle, which Android keeps when it recreates the fragment.
     */
    public static DetailsFragment newInstance(String gid) {
        Bundle args = new Bundle();
        args.putString(GID,gid);
        DetailsFragment fragment = new DetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reused across loads and cleared before each new image list is added.
     */
    private List<String> imageList=new ArrayList<>();
    /**
     * Starts as an empty bean, so the convert click never sees null even before details arrive.
     */
    private DetailsResBean detailsBean=new DetailsResBean();
    private  String gid;
    /**
     * Built up in two steps: the current user's uid plus "&g_id=" in initViewAndData, then the
     * goods id on load; for uid 42 and g_id 7 it ends with "uid=42&g_id=7".
     */
    private  String url="https://shop.example/goods/details.html?uid=";
    @Inject
    DetailsPresenter<DetailsMvpView> mPresenter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_commodity_details, container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        mPresenter.onAttach(this);
        // Needs the presenter attached first, and must run before getDetailsInfoSuccess appends
        // the goods id.
        url=url+mPresenter.getCurrentUser().getUid()+"&g_id=";
        if (getArguments() != null) {
            gid=getArguments().getString(GID);
            // Details are requested only when arguments exist; otherwise the convert button stays
            // disabled.
            mPresenter.getDetailsInfo(gid);
        }
        initToolbar();
        initBanner();
        // Keeps the amount line in view when the keyboard opens over the page.
        autoScrollView(dataBinding.commodifyCoordinatorLayout, dataBinding.cdetailsHead.cdetailsAmountLine);
        dataBinding.cdetailsHead.cdetailsAmount.setOnAmountChangeListener(this);
        addDisposable(RxView.clicks(dataBinding.cdetailsBackHome).subscribe(o -> showMain()));
        if (detailsBean!=null){
            // The lambda reads detailsBean and num when clicked, so it passes the latest loaded
            // bean and the current amount.
            addDisposable(RxView.clicks(dataBinding.cdetailsConvertBtn).subscribe(o -> start(ConvertFragment.newInstance(detailsBean,num))));
        }
    }

    private void initToolbar() {
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) dataBinding.cdetailsToolbar.toolBar.getLayoutParams();
        // Pushes the toolbar down by the status bar height so it starts below the status bar.
        layoutParams.setMargins(0, UiUtils.statusBarHeight(mContext),0,0);
        dataBinding.cdetailsToolbar.toolBar.setLayoutParams(layoutParams);
        setToolbar(dataBinding.cdetailsToolbar.toolBar, true);
        dataBinding.cdetailsToolbar.title.setText(R.string.cdetails_title);
        dataBinding.cdetailsConvertBtn.setEnabled(false);//进入页面不可点击兑换按钮；
    }

    /**
     * Closes the host activity and posts SHOW_MAIN, which MainActivity handles by moving to its
     * home page.
     */
    private void showMain() {
        if (getActivity() != null){
            getActivity().finish();
        }
        //返回到主页面
        EventBus.getDefault().post(new EventCenter<>(EventCode.SHOW_MAIN));
    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        BannerUtils.initBanner(dataBinding.cdetailsHead.cdetailsBanner);
        // The banner does not auto-play and shows a number indicator, such as 1/3, for the current
        // image.
        dataBinding.cdetailsHead.cdetailsBanner.isAutoPlay(false);
        dataBinding.cdetailsHead.cdetailsBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        dataBinding.cdetailsHead.cdetailsBanner.setOnBannerListener(this);
    }

    @Override
    public void OnBannerClick(int position) {
    }

    /**
     * Quantity to convert; it starts at 1 and changes only through onAmountChange.
     */
    private   int num=1;
    @Override
    public void onAmountChange(View view, int amount) {
          num=amount;
    }

    @Override
    public void getDetailsInfoSuccess(DetailsResBean details) {
         // A null result is ignored, leaving the convert button disabled.
         if (details==null)return;
         imageList.clear();
         detailsBean=details;
         url=url+details.getG_id();
         dataBinding.web.loadUrl(url);
         dataBinding.cdetailsHead.setDetailsBean(details);
         // The stock count limits the amount view; a g_num that is not a decimal integer makes
         // Integer.parseInt throw NumberFormatException.
         dataBinding.cdetailsHead.cdetailsAmount.setGoods_storage(Integer.parseInt(details.getG_num()));
         // Type "1" locks the amount and hides its view, so num stays at its current value, 1
         // unless it was changed earlier.
         if ("1".equals(detailsBean.getType())){
             dataBinding.cdetailsHead.cdetailsAmount.setEdit(false);
             dataBinding.cdetailsHead.cdetailsAmountView.setVisibility(View.GONE);
         }
         // Image URLs arrive comma-separated; "a.jpg,b.jpg" gives two banner images.
         String [] imgUrl=details.getImg_url().split(",");
         for (String s : imgUrl) {
             imageList.add(s);
         }
         dataBinding.cdetailsHead.cdetailsBanner.update(imageList);
         // Conversion becomes possible only after a successful load.
         dataBinding.cdetailsConvertBtn.setEnabled(true);
    }

    @Override
    public void getAddressListSuccess(List<AddressResBean> list) {

    }

    @Override
    public void getAddressListFailed() {

    }

    @Override
    public void conversionSuccess() {

    }


    /**
     * Scroll offset carried from one layout pass to the next; it is never negative.
     */
    private int scrollToPosition = 0;
    private void autoScrollView(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);

                int visibleBottom = r.bottom; //获取root在窗体的可视区域
                int rootInvisibleHeight = root.getRootView().getHeight() - visibleBottom; //root不可见区域的高度

                // A hidden strip taller than 150dp is taken to mean the soft keyboard is open.
                if (rootInvisibleHeight > UiUtils.dp2px(mContext,150)) { //若root不可见区域大于150dp，判定键盘显示
                    int[] location = new int[2];
                    scrollToView.getLocationInWindow(location); //获取scrollToView在窗体的坐标,location[0]为x坐标，location[1]为y坐标
                    // 计算root滚动高度，使scrollToView在可见区域的底部，10为margin距离
                    int scrollHeight = (location[1] + scrollToView.getHeight() +  UiUtils.dp2px(mContext,10)) - visibleBottom;
                    scrollToPosition += scrollHeight;
                } else {
                    //若键盘隐藏，则令root的滚动位置为初始值
                    scrollToPosition = 0;
                }
                // Clamps so the content never scrolls above its start.
                if(scrollToPosition < 0){
                    scrollToPosition = 0;
                }
                root.scrollTo(0, scrollToPosition);
            }
        });
    }


    @Override
    public void onDestroyView() {
        // The web view is paused, emptied and destroyed before the presenter is detached and the
        // view hierarchy goes away.
        if (dataBinding.web != null) {
            dataBinding.web.getWebView().pauseTimers();
            dataBinding.web.removeAllViews();
            dataBinding.web.getWebView().destroy();
        }
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
