// Stand-in for com.android.databinding:viewbinding, which Maven Central does not serve:
// the data binding library's ViewDataBinding implements this one interface.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
