/*
 * Shows one of four edit screens, chosen by an integer type passed to newInstance: nickname (10),
 * sex (11), phone number (12) or password reset (13). initViewAndData reads the arguments, sets up
 * the toolbar and reveals only the widgets for that type, then binds the save button and, for
 * types 12 and 13, the get-code button. Nickname and sex edits are posted on the EventBus and the
 * activity closes at once. Phone and password edits go to the injected presenter, which answers
 * through the ModifyMvpView callbacks. For types 12 and 13, a 60-second TimeUtils countdown
 * disables the get-code button after a code is sent and enables it again when the countdown ends,
 * fails, or the request fails.
 */
package com.zaldario.integralstore.ui.main.my.basicInfo.modify;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.bean.http.bean.CheckCodeResBean;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.databinding.JvtdFragmentModifyBinding;
import com.zaldario.utils.TimeUtils;
import com.zaldario.utils.UiUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改用户信息
 */

public class ModifyFragment extends BaseMvpFragment implements ModifyMvpView, View.OnClickListener, TimeUtils.TimeListener {

    /**
     * Bundle keys: STR carries the current value to prefill, and MODIFY carries the screen type.
     */
    private static final String STR = "STR";
    private static final String MODIFY = "MODIFY";

    /**
     * Filled by the fragment component in initInject, attached in initViewAndData and detached in
     * onDestroyView.
     */
    @Inject
    ModifyPresenter<ModifyMvpView> mPresenter;

    //数据绑定
    private JvtdFragmentModifyBinding dataBinding;

    /**
     * Built only for types 12 and 13, so it stays null on the nickname and sex screens.
     */
    private TimeUtils mTimeUtils;

    //上次选择的布局
    private RelativeLayout root = null;
    //上次选择的对号
    private ImageView rootImg = null;

    /**
     * Current value passed to newInstance; for type 11, "1" preselects the male row and any other
     * value the female row.
     */
    private String str;

    //修改信息的类型
    private int type;

    /**
     * Packs the type and the current value into the arguments bundle for initViewAndData to read
     * back; for example, newInstance(11, "2") opens the sex screen with female selected.
     */
    public static ModifyFragment newInstance(int type, String str) {
        Bundle args = new Bundle();
        args.putInt(MODIFY, type);
        args.putString(STR, str);
        ModifyFragment fragment = new ModifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_modify, container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        mPresenter.onAttach(this);

        if (getArguments() != null) {
            // type must be set before initToolbar runs, because initToolbar branches on it for the
            // title, the sex defaults and the timer.
            type = getArguments().getInt(MODIFY);
        }
        str = getArguments().getString(STR);

        // initToolbar runs before the type branches, so for type 11 it first marks male as the
        // default and selectSex below then replaces that choice from str.
        initToolbar();

        // Each branch binds the shared save button to a different action, so one save handler is
        // attached per screen.
        if (type == 10) {
            //修改昵称
            dataBinding.modifyName.setVisibility(View.VISIBLE);
            dataBinding.modifyName.setText(str);
            addDisposable(RxView.clicks(dataBinding.modifySaveBtn).subscribe(o -> modifyName()));
        } else if (type == 11) {
            dataBinding.modifySexLayout.setVisibility(View.VISIBLE);
            if (str.equals("1")) {
                //男
                selectSex(dataBinding.modifySexMan, dataBinding.modifySelectedMan, dataBinding.modifySexWoman, dataBinding.modifySelectedWoman);
            } else {
                selectSex(dataBinding.modifySexWoman, dataBinding.modifySelectedWoman, dataBinding.modifySexMan, dataBinding.modifySelectedMan);
            }
            addDisposable(RxView.clicks(dataBinding.modifySaveBtn).subscribe(o -> modifySex()));
        } else if (type == 12) {
            dataBinding.modifyPhoneLayout.setVisibility(View.VISIBLE);
            addDisposable(RxView.clicks(dataBinding.modifySaveBtn).subscribe(o -> modifyPhone()));
            // Type 12 requests its code through getModifyCode, the phone-change request; the
            // presenter starts the countdown only if that request succeeds.
            addDisposable(RxView.clicks(dataBinding.modifyGetCode).subscribe(o -> mPresenter.getModifyCode(dataBinding.modifyNewPhone.getText().toString())));
        }

        //忘记密码
        else if (type == 13) {
            // Type 13 reuses the phone layout with its own hint and also shows the two
            // new-password fields.
            dataBinding.modifyNewPhone.setHint(R.string.modify_phone_hint);
            dataBinding.modifyPhoneLayout.setVisibility(View.VISIBLE);

            //新密码
            dataBinding.modifyNewPwd.setVisibility(View.VISIBLE);
            //再次输入新密码
            dataBinding.modifyAgainNewPwd.setVisibility(View.VISIBLE);

            addDisposable(RxView.clicks(dataBinding.modifySaveBtn).subscribe(o -> modifyPwd()));

            //发送修改之前的验证码
            addDisposable(RxView.clicks(dataBinding.modifyGetCode).subscribe(o -> mPresenter.getCode(dataBinding.modifyNewPhone.getText().toString(), type)));
        }


    }

    /**
     * 修改昵称
     */
    private void modifyName() {
        hideKeyboard();
        String name = dataBinding.modifyName.getText().toString();
        // An empty nickname shows a hint and keeps the screen open; otherwise the name is posted
        // with EVENT_CODE_MODIFY_NAME for whichever subscriber stores it, and the activity
        // finishes.
        if (!TextUtils.isEmpty(name)) {
            EventBus.getDefault().post(new EventCenter<>(name, EventCode.EVENT_CODE_MODIFY_NAME));
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            showMessage(R.string.personage_modify_name_hint);
        }

    }

    /**
     * 修改性别
     */
    private void modifySex() {
        hideKeyboard();
        // The male row's selected state decides the value: "1" for male and "2" otherwise, the
        // same codes that str uses.
        String sex = dataBinding.modifySexMan.isSelected() ? "1" : "2";
        EventBus.getDefault().post(new EventCenter<>(sex, EventCode.EVENT_CODE_MODIFY_SEX));
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    /**
     * Selects the first row and shows its check mark, clears the second row, and records the first
     * as the current choice so that setSexSelect knows what to clear later.
     */
    private void selectSex(RelativeLayout root, ImageView rootImg, RelativeLayout layout, ImageView view) {
        root.setSelected(true);
        rootImg.setVisibility(View.VISIBLE);
        layout.setSelected(false);
        view.setVisibility(View.GONE);
        this.root = root;
        this.rootImg = rootImg;
    }

    /**
     * 修改手机号
     */
    private void modifyPhone() {
        hideKeyboard();
        // Validation of the phone format happens in the presenter; on success it calls
        // checkCodeSuccess.
        mPresenter.checkCode(dataBinding.modifyNewPhone.getText().toString(), dataBinding.modifyInputCode.getText().toString());
    }

    /**
     * 忘记密码
     */
    private void modifyPwd() {
        // All checks, including whether the two passwords match, are done in the presenter.
        mPresenter.modifyPwd(dataBinding.modifyNewPhone.getText().toString(), dataBinding.modifyInputCode.getText().toString(),
                dataBinding.modifyNewPwd.getText().toString(), dataBinding.modifyAgainNewPwd.getText().toString());
    }

    /**
     * 初始化Toolbar
     */
    private void initToolbar() {
        // Pushes the toolbar down by the status bar height; the cast requires the toolbar's layout
        // params to be LinearLayout params.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.modifyToolbar.toolBar.getLayoutParams();
        layoutParams.setMargins(0, UiUtils.statusBarHeight(mContext), 0, 0);
        dataBinding.modifyToolbar.toolBar.setLayoutParams(layoutParams);
        setToolbar(dataBinding.modifyToolbar.toolBar, true);
        if (type == 10) {
            dataBinding.modifyToolbar.title.setText(R.string.modify_name);
        } else if (type == 11) {
            dataBinding.modifyToolbar.title.setText(R.string.modify_sex);
            //默认选中第一个
            dataBinding.modifySexMan.setSelected(true);
            dataBinding.modifySelectedMan.setVisibility(View.VISIBLE);
            // Recording the default lets the first click on the female row clear the male row.
            root = dataBinding.modifySexMan;
            rootImg = dataBinding.modifySelectedMan;

            //设置选中监听
            dataBinding.modifySexMan.setOnClickListener(this);
            dataBinding.modifySexWoman.setOnClickListener(this);

        } else if (type == 12) {
            dataBinding.modifyToolbar.title.setText(R.string.modify_phone);
            // 60 * 1000 ms gives a 60-second countdown, and onALong reports the remaining seconds.
            mTimeUtils = new TimeUtils.Build().setTotalTime(60 * 1000).setTimeListener(this).build();
        }
        //忘记密码
        else if (type == 13) {
            dataBinding.modifyToolbar.title.setText(R.string.setting_modify_pwd);
            mTimeUtils = new TimeUtils.Build().setTotalTime(60 * 1000).setTimeListener(this).build();
        }
    }


    @Override
    public void onClick(View v) {
        // Only the two sex rows register this listener, and only on the type 11 screen.
        switch (v.getId()) {
            //选择男
            case R.id.modify_sex_man:
                setSexSelect(dataBinding.modifySexMan, dataBinding.modifySelectedMan);
                break;
            //选择女
            case R.id.modify_sex_woman:
                setSexSelect(dataBinding.modifySexWoman, dataBinding.modifySelectedWoman);
                break;

            default:
                break;
        }
    }


    /**
     * 设置选中的效果
     *
     * @param root    布局
     * @param rootImg 对号
     */
    private void setSexSelect(RelativeLayout root, ImageView rootImg) {
        // A click on the row that is already selected changes nothing; a click on the other row
        // selects it and clears the previous one. For example, with male selected, a click on
        // female shows the female check mark and hides the male one.
        if (!root.isSelected()) {
            root.setSelected(true);
            rootImg.setVisibility(View.VISIBLE);
            if (this.root != null && this.rootImg != null) {
                this.root.setSelected(false);
                this.rootImg.setVisibility(View.GONE);
            }
        }
        this.root = root;
        this.rootImg = rootImg;
    }


    private void setGetCodeText(String message) {
        dataBinding.modifyGetCode.setText(message);
    }


    @Override
    public void startTime() {
        // Called by the presenter after a code request succeeds; code requests are bound only on
        // screens 12 and 13, where mTimeUtils is built.
        mTimeUtils.start();
    }

    @Override
    public void checkCodeSuccess(CheckCodeResBean resBean) {
        // Posts the number returned by the server, not the typed text, before showing the message
        // and closing.
        EventBus.getDefault().post(new EventCenter<>(resBean.getTel(), EventCode.EVENT_CODE_MODIFY_PHONE));
        showMessage(R.string.update_address_success);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void modifyPwdSuccess() {
        showMessage(R.string.update_address_success);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void getCodeFailed() {
        getCodeBtnReset();
    }

    /**
     * 定时器完成
     */
    @Override
    public void onComplete() {
        getCodeBtnReset();
    }

    /**
     * 定时器错误
     */
    @Override
    public void onError() {
        getCodeBtnReset();
    }

    /**
     * 定时器一秒回调一次
     */
    @Override
    public void onALong(long cur) {
        // For example, cur 42 shows "42s" followed by the get_code_time_end_text string.
        setGetCodeText(cur + "s" + getString(R.string.get_code_time_end_text));
    }

    @Override
    public void onTimeStart() {
        // The button stays disabled from the start of the countdown until getCodeBtnReset runs, so
        // a second request can't be sent meanwhile.
        dataBinding.modifyGetCode.setEnabled(false);
    }

    /**
     * 获取验证码按钮
     */
    private void getCodeBtnReset() {
        // Shared by request failure, countdown completion and countdown error, so each of these
        // endings restores the button text and enables it again.
        setGetCodeText(getString(R.string.regist_again_get_code_hint));
        dataBinding.modifyGetCode.setEnabled(true);
    }

    @Override
    public void onDestroyView() {
        hideSoftInput();
        // Null on screens 10 and 11; cancelling stops timer callbacks into a view that is being
        // torn down.
        if (mTimeUtils != null) {
            mTimeUtils.cancel();
        }
        // Detaching before super stops the presenter from calling back into this view.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
