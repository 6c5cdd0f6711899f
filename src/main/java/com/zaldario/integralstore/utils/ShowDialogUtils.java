/*
 * Builds dialogs anchored to the bottom of the screen at full width, each holding one image with a
 * fixed drawable. createDialog makes a dialog with no title that neither the back key nor an
 * outside touch can close, so the Dialog passed to a listener is the handle for closing it.
 * createImage supplies the view. show() then sets the white background and bottom gravity, shows
 * the dialog, and only afterwards sets the width and height on the window attributes. Both
 * listener fields belong to this instance and are shared by every dialog it opens.
 */
package com.zaldario.integralstore.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.zaldario.integralstore.R;

/**
 * 从底部弹出的图片对话框：BottomDialog 点击图片回调 setSetOnClick 设置的监听，
 * BottomLongDialog 显示可滚动的长图，长按回调 setOnLongClick 设置的监听。
 * 监听在点击时才读取，所以可以在弹出之后再设置。
 */
public class ShowDialogUtils {

    /**
     * Read when the image is tapped, not when the dialog is built; while it is null, taps do
     * nothing.
     */
    private OnDialogClickListener onClickListener;
    private OnDialogLongClickListener onLongClickListener;

    /**
     * The image sits directly in the window, whose height wraps the image's adjusted height.
     */
    public void BottomDialog(Context context) {
        Dialog dialog = createDialog(context);
        ImageView imageView = createImage(context);
        imageView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(dialog);
            }
        });
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        show(dialog, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void BottomLongDialog(Context context) {
        Dialog dialog = createDialog(context);
        ImageView imageView = createImage(context);
        imageView.setOnLongClickListener(v -> {
            if (onLongClickListener != null) {
                onLongClickListener.onLongClick(dialog);
            }
            // Returning true marks the long press as handled, whether or not a listener is set.
            return true;
        });
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(scrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The window is 80% of the screen height; for example, 1920 px gives 1920 * 4 / 5 = 1536
        // px. The ScrollView lets a taller image scroll inside that space.
        show(dialog, context.getResources().getDisplayMetrics().heightPixels * 4 / 5);
    }

    public void setSetOnClick(OnDialogClickListener listener) {
        this.onClickListener = listener;
    }

    public void setOnLongClick(OnDialogLongClickListener listener) {
        this.onLongClickListener = listener;
    }

    private Dialog createDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Together with the next line, this means only code, such as a listener calling dismiss(),
        // closes the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    private ImageView createImage(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Every dialog shows this bundled drawable; neither method takes an image source.
        imageView.setImageResource(R.drawable.icon_banner);
        return imageView;
    }

    private void show(Dialog dialog, int height) {
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT width with BOTTOM gravity stretches the dialog across the bottom edge of
        // the screen.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = height;
        window.setAttributes(lp);
    }

    public interface OnDialogClickListener {
        void onClick(Dialog dialog);
    }

    public interface OnDialogLongClickListener {
        void onLongClick(Dialog dialog);
    }
}
