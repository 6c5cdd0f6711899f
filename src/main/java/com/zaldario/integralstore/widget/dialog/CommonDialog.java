/*
 * A confirm dialog fragment configured through chained setters that only store fields.
 * onCreateView applies the text and visibility, and onStart applies the cancel rules and window
 * size, so setters take effect when called before show(). Both buttons go through onButtonClicked,
 * which dismisses first and then passes a flag for the button pressed along with the stored
 * position, address id and order. The settings live in instance fields, not in fragment arguments.
 */
package com.zaldario.integralstore.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zaldario.integralstore.data.databindingBean.MyIndentResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentCommonDialogBinding;

/**
 * 通用确认框：标题加左右两个按钮（左"取消"、右"确定"）。setDouble(true) 时只显示左按钮。
 * 点击按钮先关闭对话框，再把是否点了左按钮、setPosition、setAddid、setBean 的值交给 OnClickListener。
 */
public class CommonDialog extends DialogFragment {

    private JvtdFragmentCommonDialogBinding dataBinding;
    private OnClickListener onClickListener;
    private String title;
    private String leftString;
    /** true 时只有左按钮 */
    private boolean isDouble;
    private int position;
    private String addid;
    private MyIndentResBean bean;
    /**
     * With these defaults, both the back key and a touch outside close the dialog.
     */
    private boolean keyBackEnabled = true;
    private boolean cancelAbled = true;

    /**
     * The framework needs a public no-argument constructor to recreate a fragment.
     */
    public CommonDialog() {
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * 返回键能否关闭对话框
     */
    public CommonDialog setKeyBackEnabled(boolean keyBackEnabled) {
        this.keyBackEnabled = keyBackEnabled;
        return this;
    }

    /**
     * 点击对话框外部能否关闭对话框
     */
    public CommonDialog setCancelAbled(boolean cancelAbled) {
        this.cancelAbled = cancelAbled;
        return this;
    }

    /**
     * 列表位置，点击时原样传回
     */
    public CommonDialog setPosition(int position) {
        this.position = position;
        return this;
    }

    /**
     * 地址 ID，点击时作为第三个参数传回
     */
    public CommonDialog setAddid(String addid) {
        this.addid = addid;
        return this;
    }

    /**
     * 左按钮文字
     */
    public CommonDialog setLeftString(String leftString) {
        this.leftString = leftString;
        return this;
    }

    /**
     * true 时隐藏右按钮，只留左按钮
     */
    public CommonDialog setDouble(boolean isDouble) {
        this.isDouble = isDouble;
        return this;
    }

    /**
     * 订单，点击时原样传回
     */
    public CommonDialog setBean(MyIndentResBean bean) {
        this.bean = bean;
        return this;
    }

    public void show(FragmentManager manager) {
        // The tag is the class's simple name, so every CommonDialog shares one tag.
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme, with no title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = JvtdFragmentCommonDialogBinding.inflate(inflater, container, false);
        // Without a title the layout's own text stays.
        if (title != null) {
            dataBinding.commonDialogTitle.setText(title);
        }
        // A null left string keeps the layout's own button text.
        if (leftString != null) {
            dataBinding.commonDialogLeft.setText(leftString);
        }
        if (isDouble) {
            // The divider is hidden along with the right button, leaving the left button alone.
            dataBinding.commonDialogLine.setVisibility(View.GONE);
            dataBinding.commonDialogRight.setVisibility(View.GONE);
        }
        dataBinding.commonDialogLeft.setOnClickListener(v -> onButtonClicked(true));
        dataBinding.commonDialogRight.setOnClickListener(v -> onButtonClicked(false));
        return dataBinding.getRoot();
    }

    private void onButtonClicked(boolean left) {
        // dismiss() is called before the listener, so the dialog closes even if the listener
        // throws.
        dismiss();
        if (onClickListener != null) {
            // The left button reports true; after setDouble(true) it is the only button, so every
            // callback reports true.
            onClickListener.onClicked(left, position, addid, bean);
        }
    }

    /**
     * Runs after the dialog exists, so these window settings are applied each time the fragment
     * starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // Covers only touches outside the dialog; the back key is handled by the key listener
        // below.
        dialog.setCanceledOnTouchOutside(cancelAbled);
        // Consuming the back key keeps the dialog open while it is disabled.
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && !keyBackEnabled);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent, so the layout's own background shows in place of the default dialog
            // frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is 80% of the screen: 1080 px gives 864 px. The height follows the
            // content.
            window.setLayout(getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * isCancel is true for the left button whatever text setLeftString gave it.
     */
    public interface OnClickListener {
        /**
         * @param isCancel 是否点了左按钮
         * @param position setPosition 的值
         * @param text     setAddid 的值
         * @param bean     setBean 的值
         */
        void onClicked(boolean isCancel, int position, String text, MyIndentResBean bean);
    }
}
