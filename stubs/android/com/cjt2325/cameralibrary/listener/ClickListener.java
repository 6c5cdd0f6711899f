// Stand-in for the CJT2325 camera library (com.cjt2325.cameralibrary, JCameraView 1.1.x API), which Maven Central
// does not serve. It stands in for a device: there is no camera here.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
