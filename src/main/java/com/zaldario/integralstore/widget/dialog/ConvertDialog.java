/*
 * Shows a points-earned prompt as a fragment dialog and reports which of its two buttons was
 * pressed. Callers chain the setters and then call show. onCreateView reads editStr once to fill
 * the text and routes both buttons through onButtonClicked. onStart, which runs each time the
 * dialog starts, applies the outside-touch and back-key flags and sizes the window.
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

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.databinding.JvtdFragmentConvertDialogBinding;

/**
 * 兑换成功提示：显示获得的积分，带"取消"和"确定"按钮。
 * 点击按钮先关闭对话框，再把是否点了"确定"和 setEditStr 的值交给 OnClickListener。
 */
public class ConvertDialog extends DialogFragment {

    private JvtdFragmentConvertDialogBinding dataBinding;
    private OnClickListener onClickListener;
    private String editStr;
    /**
     * Both flags default to true, so the dialog can be dismissed in the usual ways unless a caller
     * turns either one off before it starts.
     */
    private boolean keyBackEnabled = true;
    private boolean cancelAbled = true;

    public ConvertDialog() {
    }

    /**
     * 点击对话框外部能否关闭对话框
     */
    public ConvertDialog setCancelAbled(boolean cancelAbled) {
        this.cancelAbled = cancelAbled;
        return this;
    }

    /**
     * 返回键能否关闭对话框
     */
    public ConvertDialog setKeyBackEnabled(boolean keyBackEnabled) {
        this.keyBackEnabled = keyBackEnabled;
        return this;
    }

    public ConvertDialog setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * 获得的积分
     */
    public ConvertDialog setEditStr(String editStr) {
        this.editStr = editStr;
        return this;
    }

    public void show(FragmentManager manager) {
        // The tag is the runtime class's simple name, so a subclass shown this way gets its own
        // tag.
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme for this style; only the title area is removed.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = JvtdFragmentConvertDialogBinding.inflate(inflater, container, false);
        // editStr is read only here, so it must be set before the view is created; setting it
        // later changes what the listener receives but not the text already shown.
        dataBinding.convertDialogIntegral.setText(getString(R.string.widget_convert_dialog_integral, editStr));
        dataBinding.convertDialogCancel.setOnClickListener(v -> onButtonClicked(false));
        dataBinding.convertDialogConfirm.setOnClickListener(v -> onButtonClicked(true));
        return dataBinding.getRoot();
    }

    private void onButtonClicked(boolean confirm) {
        // The dialog is dismissed before the listener runs, so it closes even if the listener
        // throws or opens another dialog.
        dismiss();
        if (onClickListener != null) {
            // The listener is optional; without one, either button only closes the dialog.
            onClickListener.onClicked(confirm, editStr);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // Read on every start, so a new cancelAbled value takes effect the next time the dialog
        // starts.
        dialog.setCanceledOnTouchOutside(cancelAbled);
        // Consuming the back key keeps the dialog open while it is disabled.
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && !keyBackEnabled);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Multiplying before dividing keeps integer precision: a 1080 px wide screen gives
            // 1080 * 4 / 5 = 864 px, whereas 4 / 5 would evaluate to 0 first.
            window.setLayout(getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnClickListener {
        /**
         * @param confirm 是否点了"确定"
         * @param buyNum  setEditStr 的值
         */
        void onClicked(boolean confirm, String buyNum);
    }
}
