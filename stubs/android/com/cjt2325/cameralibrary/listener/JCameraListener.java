// Stand-in for the CJT2325 camera library (com.cjt2325.cameralibrary, JCameraView 1.1.x API), which Maven Central
// does not serve. It stands in for a device: there is no camera here.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    /**
     * @param url        path of the recorded video file
     * @param firstFrame the video's first frame
     */
    void recordSuccess(String url, Bitmap firstFrame);
}
