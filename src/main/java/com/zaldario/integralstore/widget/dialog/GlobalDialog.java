/*
 * A two-button confirmation dialog built on AlertDialog, with its own layout for the title, the
 * message and the two buttons. The constructors only store the texts, the colour resource ids and
 * the listeners, and onCreate builds the views from them. The window fills the screen width, and
 * neither a back press nor a tap outside closes it. A button tap only calls the caller's listener
 * with BUTTON_POSITIVE or BUTTON_NEGATIVE, so any dismissal has to happen in that listener.
 */
package com.zaldario.integralstore.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.ui.webview.WebViewActivity;

public class GlobalDialog extends AlertDialog{

    /**
     * Kept so that onCreate can resolve the colour resources and so that the clickable span can
     * start an activity.
     */
    private Context mContext;

    //点击回调
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    //本地需要显示的内容
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    /**
     * These are colour resource ids, not ARGB values, because onCreate passes them to
     * getResources().getColor; 0 means the layout's own colour is kept.
     */
    private int positiveTextColor;
    private int negativeTextColor;

    /**
     * These stay null until onCreate looks them up in the dialog_global layout.
     */
    TextView tvTitle;
    TextView tvMessage;
    TextView tvCancel;
    TextView tvConfirm;

    /**
     * Leaves both colour ids at 0, so the buttons keep the text colours set in the layout.
     */
    public GlobalDialog(@NonNull Context context, String title, String message, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
    }


    /**
     *  构造方法
     * @param context         上下文
     * @param title           标题
     * @param message         内容
     * @param positiveText    确定框的文字内容
     * @param negativeText    取消框的文字内容
     * @param positiveListener  确定监听
     * @param negativeListener  取消监听
     * @param positiveTextColor  确定框文字的颜色
     * @param negativeTextColor  取消框文字的颜色
     */
    public GlobalDialog(@NonNull Context context, String title, String message, String positiveText, String negativeText, int positiveTextColor, int negativeTextColor, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        this.positiveTextColor = positiveTextColor;
        this.negativeTextColor = negativeTextColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before the content view is set, because a window feature cannot be requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_global);

        tvTitle = findViewById(R.id.tv_title_dialog_global);
        tvMessage = findViewById(R.id.tv_message_dialog_global);
        tvCancel = findViewById(R.id.tv_cancel_dialog_global);
        tvConfirm = findViewById(R.id.tv_confirm_dialog_global);

        Window dialogWindow = this.getWindow();

        //设置window宽高
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The layout spans the full width and takes only the height its content needs.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        //设置背景透明
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

        // With both set to false, a tap outside or the back key does nothing, so the dialog closes
        // only if a listener closes it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);


        // A null or empty title hides the title view entirely rather than leaving an empty gap.
        if(TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
        }else {
            tvTitle.setText(title);
        }

        if(!TextUtils.isEmpty(message)){
            //如果是隐私协议，就要考虑内容结构和文字样式了，末尾11个字符为协议标题
            if(message.contains("APP\u9690\u79c1\u534f\u8bae\u300b")){
                // When the message contains the marker string, it is shown as plain text with
                // spans and is not parsed as HTML. Its last 11 characters become a blue link that
                // opens WebViewActivity with the argument 1. For a 60-character message the span
                // covers indices 49 to 60.
                tvMessage.setGravity(Gravity.LEFT);
                //设置spannable
                SpannableStringBuilder spannable = new SpannableStringBuilder(message);
                //设置文本颜色
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#3072F6")), message.length() - 11, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置文本点击事件
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Starts the activity through the stored context, so the dialog does not
                        // have to be closed first.
                        mContext.startActivity(WebViewActivity.getIntent(mContext, 1));
                    }
                }, message.length() - 11, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //开启超链接
                tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                //设置文字
                tvMessage.setText(spannable);
            }else {
                // Any other message is parsed as HTML, so markup such as line breaks or bold in it
                // is rendered.
                tvMessage.setText(Html.fromHtml(message));
            }
        }else {
            tvMessage.setVisibility(View.GONE);
        }

        //赋值
        if(!TextUtils.isEmpty(positiveText)){
            // A null or empty button text keeps the text that the layout supplies.
            tvConfirm.setText(positiveText);
        }
        if(!TextUtils.isEmpty(negativeText)){
            tvCancel.setText(negativeText);
        }

        // The id is resolved at this point, so a non-zero value that is not a colour resource
        // fails here when the dialog is created.
        if(positiveTextColor != 0){
            tvConfirm.setTextColor(mContext.getResources().getColor(positiveTextColor));
        }
        if(negativeTextColor != 0){
            tvCancel.setTextColor(mContext.getResources().getColor(negativeTextColor));
        }

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners are called without a null check, so callers must always pass
                // non-null listeners.
                positiveListener.onClick(GlobalDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                negativeListener.onClick(GlobalDialog.this, DialogInterface.BUTTON_NEGATIVE);
            }
        });
    }
}
