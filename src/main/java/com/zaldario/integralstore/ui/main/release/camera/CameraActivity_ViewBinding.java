/*
 * Looks up the JCameraView with id main_camera_view, either in the activity's decor view or in a
 * given root, and stores it in mCameraView; it fails if the view is missing or of the wrong type.
 * unbind clears that field and the target, so a second unbind throws IllegalStateException.
 */
package com.zaldario.integralstore.ui.main.release.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.zaldario.integralstore.R;

public class CameraActivity_ViewBinding implements Unbinder {
   private CameraActivity target;

   @UiThread
   public CameraActivity_ViewBinding(CameraActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public CameraActivity_ViewBinding(CameraActivity target, View source) {
      this.target = target;


      target.mCameraView = Utils.findRequiredViewAsType(source, R.id.main_camera_view, "field 'mCameraView'", JCameraView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      CameraActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;


      target.mCameraView = null;
   }
}
