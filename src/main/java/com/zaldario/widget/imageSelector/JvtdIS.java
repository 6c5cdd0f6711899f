package com.zaldario.widget.imageSelector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * 图片选择器
 * <p>
 * Opens {@link JvtdISListActivity} for a result; the caller's onActivityResult then gets
 * RESULT_OK and the picked file paths as the ArrayList&lt;String&gt; extra "result".
 */
public class JvtdIS {

    /**
     * volatile makes double-checked locking publish a fully built instance. The object holds no
     * state.
     */
    private static volatile JvtdIS instance;

    private JvtdIS() {
    }

    public static JvtdIS getInstance() {
        if (instance == null) {
            synchronized (JvtdIS.class) {
                if (instance == null) {
                    instance = new JvtdIS();
                }
            }
        }
        return instance;
    }

    /**
     * 打开图片列表
     *
     * @param source      发起者：support Fragment 或 Activity，结果回到它的onActivityResult
     * @param maxNum      最多选择几张
     * @param requestCode 请求码
     */
    public void toListActivity(Object source, int maxNum, int requestCode) {
        // Only a support Fragment or an Activity opens the list; any other source does nothing.
        if (source instanceof Fragment) {
            Fragment fragment = (Fragment) source;
            // The fragment must be attached, since the intent needs its activity as context.
            fragment.startActivityForResult(getIntent(fragment.getActivity(), maxNum), requestCode);
        } else if (source instanceof Activity) {
            Activity activity = (Activity) source;
            activity.startActivityForResult(getIntent(activity, maxNum), requestCode);
        }
    }

    private Intent getIntent(Context context, int maxNum) {
        Intent intent = new Intent(context, JvtdISListActivity.class);
        intent.putExtra(JvtdISListActivity.EXTRA_MAX_NUM, maxNum);
        return intent;
    }
}
