/*
 * Screen where the user enters a code and redeems it for points. After injection, initViewAndData
 * attaches the fragment to its presenter and wires the button, which sends a non-empty code to
 * convertIntegral. The presenter answers through convertIntegralSuccess or convertIntegralFailed.
 * On success the current time is compared with a fixed cutoff, which chooses between a two-step
 * bottom dialog that ends by finishing the activity and a ConvertDialog that shows the points.
 * onDestroyView detaches the presenter, pairing attach and detach with the view's lifetime.
 */
package com.zaldario.integralstore.ui.main.home.scan;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.databinding.JvtdFragmentScanResultBinding;
import com.zaldario.integralstore.utils.ShowDialogUtils;
import com.zaldario.integralstore.widget.dialog.ConvertDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class ScanResultFragment extends BaseMvpFragment implements ScanResultMvpView, ConvertDialog.OnClickListener {

    @Inject
    ScanResultPresenter<ScanResultMvpView> mPresenter;
    /**
     * Set in getLayout and null until then; initViewAndData and initToolbar dereference it, so
     * getLayout has to run before them.
     */
    private JvtdFragmentScanResultBinding dataBinding;

    public static ScanResultFragment newInstance() {

        Bundle args = new Bundle();

        ScanResultFragment fragment = new ScanResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_scan_result,container,false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        // Must come before any click: the presenter's convertIntegral returns without sending
        // anything while no view is attached.
        mPresenter.onAttach(this);

        initToolbar();

        addDisposable(RxView.clicks(dataBinding.scanBtn).subscribe(res->{
            // The field is read on every click; an empty code shows a message and never reaches
            // the presenter.
            if (TextUtils.isEmpty(dataBinding.scanEdit.getText().toString())){
                showMessage(R.string.scan_convert_null);
            }else {
                // Hides the keyboard before the request, so it does not stay over the dialogs that
                // follow.
                hideSoftInput();
                mPresenter.convertIntegral(dataBinding.scanEdit.getText().toString());
            }
        }));
    }

    private void initToolbar(){
        setToolbar(dataBinding.toolbar.toolBar,true);
        dataBinding.toolbar.title.setText(R.string.scan_title);
        dataBinding.toolbar.title.setTextColor(getResources().getColor(R.color.color_006B3E));
    }

    @Override
    public void convertIntegralSuccess(int integral) {
        //格式化当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Formatted to the minute with the same pattern compare_date parses, so seconds are
        // dropped and any time in the cutoff minute compares as equal (0).
        String format = sdf.format(new Date(System.currentTimeMillis()));
        //比较当前时间是否大于 9月20号 18:00
        int i = compare_date(format,"2020-09-20 18:00");
        // Only -1, meaning now is before the cutoff, shows the bottom dialogs; 0 (same minute or a
        // parse failure) and 1 both show the points dialog.
        if (i==-1){
            showImage();
        }else {
            showDialog(integral+"");
        }
    }

    @Override
    public void convertIntegralFailed(String msg) {

    }

    /**
     * 方法名: compare_date
     * 功 能:比較兩個時間的大小
     * 参 数:
     * 1.DATE1 時間一
     * 2.DATE2 時間二
     * 返回值: 1：dt1在dt2后；-1：dt1在dt2前；0：dt1与dt2处于同一时间
     */
    @SuppressLint("SimpleDateFormat")
    public static int compare_date(String DATE1, String DATE2) {
        // A new formatter on each call, since SimpleDateFormat keeps parse state between calls.
        // Both strings must match this pattern: a failed parse is printed and returns 0, the same
        // as equal times. Values are compared in milliseconds, so a DATE1 one minute after DATE2
        // returns 1.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2前");
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2后");
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onClicked(boolean confirm, String buyNum) {

    }

    private void showDialog(String integral){
        // Shows the points as the dialog's edit text; the dialog can be cancelled and closed with
        // the back key, and its button results go to onClicked.
        new ConvertDialog().setCancelAbled(true).setKeyBackEnabled(true).setOnClickListener(this).setEditStr(integral).show(getFragmentManager());
    }

    /**
     * Two chained dialogs: a click on the first bottom dialog closes it and opens the long one,
     * and a click on that one closes it and finishes the host activity. Both lambdas capture the
     * same utils instance.
     */
    private void showImage(){
        ShowDialogUtils utils = new ShowDialogUtils();
        utils.BottomDialog(mContext);
        utils.setSetOnClick(dialog -> {
            dialog.dismiss();
            utils.BottomLongDialog(mContext);
            utils.setOnLongClick(dialog1 -> {
                dialog1.dismiss();
                getActivity().finish();
            });
        });
    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
