/*
 * Shows the user's basic profile and lets them edit it. initViewAndData attaches the presenter,
 * asks it for the current profile and wires the click handlers. The name, sex and phone rows open
 * MyActivity, and their new values arrive through fragmentOnEvent; the birthday comes from a date
 * picker and the avatar from an image selector through onActivityResult. Every change is gathered
 * in reqBean, which getBasicInfoSuccess first fills from the server reply. The toolbar's right
 * icon submits reqBean, and updateBasicInfoSuccess then broadcasts a refresh and closes the host
 * activity.
 */
package com.zaldario.integralstore.ui.main.my.basicInfo;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.bean.http.bean.UpdateBasicInfoReqBean;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.data.databindingBean.BasicInfoResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentBasicinfoBinding;
import com.zaldario.integralstore.ui.main.my.MyActivity;
import com.zaldario.integralstore.utils.UnitUtils;
import com.zaldario.utils.DateUtils;
import com.zaldario.utils.UiUtils;
import com.zaldario.utils.glide.GlideUtils;
import com.zaldario.widget.imageSelector.JvtdIS;
import com.zaldario.widget.pickerView.builder.JvtdTimePickerBuilder;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 基本资料
 */

public class BasicInfoFragment extends BaseMvpFragment implements BasicInfoMvpView {

    private JvtdFragmentBasicinfoBinding dataBinding;
    /**
     * Pending update request. It starts empty and is overwritten field by field, first by the
     * fetched profile and then by each edit.
     */
    private UpdateBasicInfoReqBean reqBean = new UpdateBasicInfoReqBean();
    /**
     * Holds the profile shown on screen. The name and sex handed to the edit screens are read from
     * it, so it is kept current when those values change.
     */
    private BasicInfoResBean resBean = new BasicInfoResBean();
    private Bitmap bitmap;

    /**
     * Assigned through the fragment component in initInject.
     */
    @Inject
    BasicInfoPresenter<BasicInfoMvpView> mPresenter;


    public static BasicInfoFragment newInstance() {
        Bundle args = new Bundle();
        BasicInfoFragment fragment = new BasicInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_basicinfo, container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        // The view is attached before getBasicInfo because the presenter returns without doing
        // anything when no view is attached.
        mPresenter.onAttach(this);
        initToolbar();
        mPresenter.getBasicInfo();

        // Each click subscription goes through addDisposable, so it is held with the fragment's
        // other disposables rather than dropped.
        addDisposable(RxView.clicks(dataBinding.personageModifyHeadIcon)
                .subscribe(aVoid -> choosePicture()));

        addDisposable(RxView.clicks(dataBinding.personageModifyBirthday)
                .subscribe(aVoid -> showTimePicker()));

        // The current name and sex are passed to MyActivity, taken from resBean at the moment of
        // the click.
        addDisposable(RxView.clicks(dataBinding.personageModifyName)
                .subscribe(aVoid -> startActivity(MyActivity.getIntent(mContext, 10, resBean.getUser_name()))));

        addDisposable(RxView.clicks(dataBinding.personageModifySex)
                .subscribe(aVoid -> startActivity(MyActivity.getIntent(mContext, 11, resBean.getUser_sex()))));

        // The phone screen gets an empty string rather than the current number.
        addDisposable(RxView.clicks(dataBinding.personageModifyPhone)
                .subscribe(aVoid -> startActivity(MyActivity.getIntent(mContext, 12, ""))));

        addDisposable(RxView.clicks(dataBinding.basicToolbar.rightIcon)
                .subscribe(aVoid -> {
                    // The image field holds a local path after picking, so it is converted to
                    // Base64 just before sending; the path is put back so a second tap sends it
                    // again rather than converting the converted value.
                    String img = reqBean.getImg();
                    reqBean.setImg(UnitUtils.imageToBase64(img));
                    mPresenter.updateBasicInfo(reqBean);
                    reqBean.setImg(img);
                }));
    }

    private void initToolbar() {
        // The cast requires the toolbar's parent to be a LinearLayout. The top margin equal to the
        // status bar height keeps the toolbar below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.basicToolbar.toolBar.getLayoutParams();
        layoutParams.setMargins(0, UiUtils.statusBarHeight(mContext), 0, 0);
        dataBinding.basicToolbar.toolBar.setLayoutParams(layoutParams);
        setToolbar(dataBinding.basicToolbar.toolBar, true);
        dataBinding.basicToolbar.rightIcon.setVisibility(View.VISIBLE);
        dataBinding.basicToolbar.title.setText(R.string.personage_title);
    }

    private void showTimePicker() {
        new JvtdTimePickerBuilder(getActivity(), (date, view) -> {
            // The same yyyy-MM-dd style string from DateUtils is both shown in the row and stored
            // for the request.
            dataBinding.personageModifyBirthday.setRightString(DateUtils.long2StringYMD(date.getTime()));
            reqBean.setBirthday(DateUtils.long2StringYMD(date.getTime()));
        }).build().show();
    }

    private void choosePicture() {
        // Request code 234 is the one onActivityResult matches to read the picked image.
        JvtdIS.getInstance().toListActivity(this, 1, 234);
    }

    @Override
    public void fragmentOnEvent(EventCenter center) {
        super.fragmentOnEvent(center);
        switch (center.getEventCode()) {
            case EventCode.EVENT_CODE_MODIFY_NAME:
                // The payload is cast to String. The new name goes into the request, the cached
                // profile (so reopening the editor shows it), the header and the row.
                String nickName = (String) center.getData();
                reqBean.setUser_name(nickName);
                resBean.setUser_name(nickName);
                dataBinding.personageName.setText(nickName);
                dataBinding.personageModifyName.setRightString(nickName);
                break;

            case EventCode.EVENT_CODE_MODIFY_SEX:
                String sex = (String) center.getData();
                // Both beans keep the raw code. The row shows 男 for "1" and 女 for any other value.
                reqBean.setSex(sex);
                resBean.setUser_sex(sex);
                if (sex.equals("1")) {
                    dataBinding.personageModifySex.setRightString("男");
                } else {
                    dataBinding.personageModifySex.setRightString("女");
                }
                break;

            case EventCode.EVENT_CODE_MODIFY_PHONE:
                String phone = (String) center.getData();
                // The phone is only displayed. It is not put into reqBean, so it is not part of
                // the update request.
                dataBinding.personageModifyPhone.setRightString(phone);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that returns no Intent, leaves everything unchanged.
        if (resultCode != Activity.RESULT_OK || data == null)
            return;
        if (requestCode == 234) {
            // The selector returns paths under "result". Only the first path is used, and a
            // missing or empty list shows a failure message instead.
            List<String> paths = data.getStringArrayListExtra("result");
            if (paths == null || paths.isEmpty()) {
                showMessage(R.string.basicinfo_headicon_failed);
                return;
            }

            GlideUtils.showImage(mContext, paths.get(0), dataBinding.personageHeadIcon);
            GlideUtils.showImage(mContext, paths.get(0), dataBinding.personageModifyHeadIcon);
            // A local file path is stored here, and the submit handler converts it just before
            // sending.
            reqBean.setImg(paths.get(0));
        }
    }

    @Override
    public void getBasicInfoSuccess(BasicInfoResBean bean) {
        // A null reply is ignored, which keeps the previous beans and bindings.
        if(bean == null){
            return;
        }

        resBean = bean;
        dataBinding.setBasicInfoBean(bean);
        // The request is seeded with the server values so fields the user never touches are sent
        // back unchanged.
        reqBean.setUser_name(bean.getUser_name());
        reqBean.setImg(bean.getUser_img());
        reqBean.setSex(bean.getUser_sex());
        reqBean.setBirthday(bean.getUser_birthday());

        if (bean.getUser_sex().equals("1")) {
            dataBinding.personageModifySex.setRightString("男");
        } else {
            dataBinding.personageModifySex.setRightString("女");
        }

    }

    @Override
    public void updateBasicInfoSuccess() {
        // Event 19 carries the image (picked path or current URL), so other screens can refresh the
        // avatar.
        EventBus.getDefault().post(new EventCenter<String>(reqBean.getImg(), EventCode.EVENT_CODE_MY_REFRESH));
        showMessage(R.string.my_setting_success);
        // The activity finishes 300 ms later. The null check covers the fragment having been
        // detached during that delay.
        new Handler().postDelayed(() -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }, 300);
    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        // The presenter is detached before the base teardown runs.
        super.onDestroyView();
    }
}
