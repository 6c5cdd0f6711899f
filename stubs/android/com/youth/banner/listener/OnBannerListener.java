// Stand-in for the youth Banner library 1.4.x (com.youth.banner), which Maven Central does not serve:
// the click listener of a banner.
package com.youth.banner.listener;

public interface OnBannerListener {
    /**
     * @param position index of the clicked image in the list given to the banner
     */
    void OnBannerClick(int position);
}
