// Stand-in for the youth Banner library 1.4.x (com.youth.banner), which Maven Central does not serve:
// the image loader a banner hands each of its images to.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    /**
     * Shows one entry of the banner's image list (as given to the banner) in imageView.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
