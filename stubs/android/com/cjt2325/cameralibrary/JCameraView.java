// Stand-in for the CJT2325 camera library (com.cjt2325.cameralibrary, JCameraView 1.1.x API), which Maven Central
// does not serve. It stands in for a device: there is no camera here. A long press on the view "records" a clip:
// it writes a small MP4 file (a movie header of the clip's length, no media track) into the save path and hands
// it to JCameraListener.recordSuccess with a first-frame bitmap it makes.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class JCameraView extends FrameLayout {
    private static final int CLIP_DURATION_MS = 1000;
    private static final int FRAME_WIDTH = 360;
    private static final int FRAME_HEIGHT = 640;

    private final TextView mTip;
    private String mSaveVideoPath;
    private ErrorListener mErrorListener;
    private JCameraListener mJCameraListener;
    private ClickListener mLeftClickListener;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        float density = getResources().getDisplayMetrics().density;

        mTip = new TextView(context);
        mTip.setTextColor(Color.WHITE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipParams.bottomMargin = (int) (120 * density);
        addView(mTip, tipParams);

        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        int padding = (int) (16 * density);
        back.setPadding(padding, padding, padding, padding);
        back.setOnClickListener(v -> {
            if (mLeftClickListener != null) {
                mLeftClickListener.onClick();
            }
        });
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.LEFT);
        backParams.bottomMargin = (int) (40 * density);
        addView(back, backParams);

        // The library records while its capture button is held. Here a long press anywhere on the
        // view writes the clip at once, with no audio permission check, so AudioPermissionError is
        // never called.
        setOnLongClickListener(v -> {
            record();
            return true;
        });
    }

    public void setTip(String tip) {
        mTip.setText(tip);
    }

    /**
     * @param saveVideoPath directory the recorded videos are written to
     */
    public void setSaveVideoPath(String saveVideoPath) {
        mSaveVideoPath = saveVideoPath;
    }

    /**
     * Kept for the caller: the stand-in only records videos, whatever the buttons chosen.
     */
    public void setFeatures(int state) {
    }

    /**
     * Kept for the caller: the stand-in has no encoder whose bit rate could be set.
     */
    public void setMediaQuality(int quality) {
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        mErrorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        mJCameraListener = jCameraListener;
    }

    /**
     * Called when the back button at the bottom left is clicked.
     */
    public void setLeftClickListener(ClickListener clickListener) {
        mLeftClickListener = clickListener;
    }

    /**
     * Stops playing back the recorded clip; the stand-in plays nothing back.
     */
    public void stopVideo() {
    }

    /**
     * Opens the camera in the real view; the stand-in has none.
     */
    public void onResume() {
    }

    /**
     * Releases the camera in the real view; the stand-in has none.
     */
    public void onPause() {
    }

    /**
     * Writes a clip named after the current time into the save path; a failed write is reported
     * to the error listener.
     */
    private void record() {
        String url = mSaveVideoPath + File.separator + "video_" + System.currentTimeMillis() + ".mp4";
        try {
            new File(mSaveVideoPath).mkdirs();
            writeMp4(new File(url), CLIP_DURATION_MS);
        } catch (IOException e) {
            if (mErrorListener != null) {
                mErrorListener.onError();
            }
            return;
        }
        // A blank dark grey 360 x 640 bitmap, not a frame taken from the clip as the library
        // gives.
        Bitmap firstFrame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        firstFrame.eraseColor(Color.DKGRAY);
        if (mJCameraListener != null) {
            mJCameraListener.recordSuccess(url, firstFrame);
        }
    }

    /**
     * An MP4 file of an 'ftyp' box and a 'moov' box holding only the movie header ('mvhd').
     */
    private static void writeMp4(File file, int durationMs) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeInt(24);
            out.writeBytes("ftyp");
            out.writeBytes("isom");          // major brand
            out.writeInt(0x200);             // minor version
            out.writeBytes("isom");          // compatible brands
            out.writeBytes("mp41");

            out.writeInt(8 + 108);
            out.writeBytes("moov");
            out.writeInt(108);
            out.writeBytes("mvhd");
            out.writeInt(0);                 // version 0, no flags
            out.writeInt(0);                 // creation time
            out.writeInt(0);                 // modification time
            out.writeInt(1000);              // time scale: milliseconds
            out.writeInt(durationMs);
            out.writeInt(0x00010000);        // rate 1.0
            out.writeShort(0x0100);          // volume 1.0
            out.write(new byte[10]);         // reserved
            int[] identity = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
            for (int value : identity) {
                out.writeInt(value);
            }
            out.write(new byte[24]);         // pre-defined
            out.writeInt(1);                 // next track id
        }
    }
}
