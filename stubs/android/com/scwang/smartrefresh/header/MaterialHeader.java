// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.header.MaterialHeader), which Maven
// Central does not serve: a spinning progress circle, over a wave of the primary colour when
// setShowBezierWave(true).
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends FrameLayout implements RefreshHeader {

    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mWavePath = new Path();
    private boolean mShowBezierWave;

    public MaterialHeader(Context context) {
        super(context);
        setWillNotDraw(false);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public MaterialHeader setShowBezierWave(boolean show) {
        mShowBezierWave = show;
        invalidate();
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // An empty colour list throws here, unlike SmartRefreshLayout's MaterialHeader, which
        // checks the length first.
        mWavePaint.setColor(colors[0]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The wave keeps one fixed shape in this stub, while the library's wave grows with the
        // pull distance.
        if (mShowBezierWave) {
            // The bottom edge bulges down in the middle.
            float w = getWidth();
            float h = getHeight();
            mWavePath.reset();
            mWavePath.lineTo(w, 0);
            mWavePath.lineTo(w, h * 0.6f);
            mWavePath.quadTo(w / 2, h * 1.4f, 0, h * 0.6f);
            mWavePath.close();
            canvas.drawPath(mWavePath, mWavePaint);
        }
    }
}
