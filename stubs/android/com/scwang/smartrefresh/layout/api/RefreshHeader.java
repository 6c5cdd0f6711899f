// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshHeader), which
// Maven Central does not serve: the view SmartRefreshLayout shows above its content while pulled
// or refreshing.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.view.View;

public interface RefreshHeader {

    /**
     * Unlike the library's header, this one gets no pull or finish callbacks.
     */
    View getView();

    void setPrimaryColors(@ColorInt int... colors);
}
