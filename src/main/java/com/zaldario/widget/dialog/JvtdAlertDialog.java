/*
 * Builds an AlertDialog from values set before show and passes button presses to an optional
 * listener. onCreateDialog reads the title and the content flag once, so both must be set before
 * the dialog is created. The AlertDialog closes itself after a button's handler runs.
 */
package com.zaldario.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.zaldario.R;

/**
 * 提示对话框
 * <p>
 * A title, an optional content area and two buttons: cancel reports which = 1, confirm reports
 * which = 2, each together with this dialog's tag, and then the dialog closes.
 */
public class JvtdAlertDialog extends DialogFragment {

    /** 取消按钮 */
    private static final int WHICH_CANCEL = 1;

    /** 确定按钮 */
    private static final int WHICH_CONFIRM = 2;

    /**
     * Fragment tag used by show(manager); it is the value getTag returns to the listener unless
     * the dialog was shown with another tag.
     */
    private static final String TAG = "JvtdAlertDialog";

    private String mTitle;

    /**
     * Defaults to true, so the content area is shown unless a caller turns it off.
     */
    private boolean mShowContentLayout = true;

    private OnClickListener mOnClickListener;

    public JvtdAlertDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * 是否显示内容区域
     */
    public JvtdAlertDialog setShowContentLayout(boolean showContentLayout) {
        mShowContentLayout = showContentLayout;
        return this;
    }

    public JvtdAlertDialog setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getActivity supplies the context, so the dialog must be created while the fragment is
        // attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(mTitle)
                .setNegativeButton(R.string.jvtd_dialog_cancel, (dialog, which) -> click(WHICH_CANCEL))
                .setPositiveButton(R.string.jvtd_dialog_confirm, (dialog, which) -> click(WHICH_CONFIRM));
        if (mShowContentLayout) {
            // When enabled, a new TextView becomes the dialog's custom view below the title.
            builder.setView(new TextView(getActivity()));
        }
        return builder.create();
    }

    private void click(int which) {
        if (mOnClickListener != null) {
            // getTag returns the tag passed to show, which lets one listener tell several dialogs
            // apart.
            mOnClickListener.onClick(which, getTag());
        }
    }

    /**
     * 按钮点击回调
     */
    public interface OnClickListener {

        /**
         * @param which 1：取消；2：确定
         * @param tag   对话框的tag
         */
        void onClick(int which, String tag);
    }
}
