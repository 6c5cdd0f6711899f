/*
 * Holds typed references to the views of the jvtd_fragment_integral layout and a MyIntegralResBean
 * variable, on top of the Android data binding base class. The static inflate and bind factories
 * either inflate the layout or check the marker tag on an existing view, and then call the
 * constructor. The constructor has mapBindings collect 14 views into an array and assigns each
 * field from its slot. Pending-work flags are read and written under the instance lock. The bean
 * is stored and returned as is, and executeBindings only takes and clears the flags.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.data.databindingBean.MyIntegralResBean;
import com.zaldario.integralstore.widget.MyScrollView;
import com.zaldario.integralstore.widget.x5webview.X5WebView;

public class JvtdFragmentIntegralBinding extends ViewDataBinding  {

    /**
     * There are no included layouts, so this stays null and mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array, using slots 1 to 13. Slot 0 is the root
     * view, which the constructor reads without any ID entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.integral_icon_bg, 1);
        sViewsWithIds.put(R.id.my_integral_layout, 2);
        sViewsWithIds.put(R.id.integral_bg, 3);
        sViewsWithIds.put(R.id.integral_toolbar, 4);
        sViewsWithIds.put(R.id.integral_back, 5);
        sViewsWithIds.put(R.id.integral_num, 6);
        sViewsWithIds.put(R.id.integral_num_text, 7);
        sViewsWithIds.put(R.id.integral_use, 8);
        sViewsWithIds.put(R.id.integral_surplus, 9);
        sViewsWithIds.put(R.id.my_integral_scroll, 10);
        sViewsWithIds.put(R.id.integral_recycler, 11);
        sViewsWithIds.put(R.id.integral_rule_text, 12);
        sViewsWithIds.put(R.id.web, 13);
    }
    // views
    @NonNull
    public final ImageView integralBack;
    @NonNull
    public final RelativeLayout integralBg;
    @NonNull
    public final ImageView integralIconBg;
    @NonNull
    public final TextView integralNum;
    @NonNull
    public final TextView integralNumText;
    @NonNull
    public final RecyclerView integralRecycler;
    @NonNull
    public final TextView integralRuleText;
    @NonNull
    public final TextView integralSurplus;
    @NonNull
    public final RelativeLayout integralToolbar;
    @NonNull
    public final TextView integralUse;
    /**
     * This is the root RelativeLayout in slot 0. It is private because callers reach the root
     * through the base class getRoot().
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout myIntegralLayout;
    @NonNull
    public final MyScrollView myIntegralScroll;
    @NonNull
    public final X5WebView web;
    // variables
    @Nullable
    private MyIntegralResBean mIntegralBean;

    /**
     * Sets the flags to 0x2 so that hasPendingBindings reports true until executeBindings clears
     * them, then asks the base class to schedule a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the long flag under the same lock that invalidateAll and executeBindings use, so it
     * never reads a half-written value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the integralBean id. Any other id leaves state untouched and returns false, so
     * callers setting variables by id can tell nothing was applied. An object of the wrong type
     * for that id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33: generated id of the integralBean variable
        if (BR.integralBean == variableId) {
            setIntegralBean((MyIntegralResBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only. No observer is registered and no rebind is requested here.
     */
    public void setIntegralBean(@Nullable MyIntegralResBean IntegralBean) {
        this.mIntegralBean = IntegralBean;
    }
    @Nullable
    public MyIntegralResBean getIntegralBean() {
        return mIntegralBean;
    }

    /**
     * The constructor passes 0 observable slots to the base class, so there is nothing to route
     * and no change is reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set. Field initializers run after super() returns, and the
     * constructor's closing invalidateAll then overwrites this value with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and returns 14 slots: index 0 is the root, and 1 to
     * 13 follow sViewsWithIds. Each cast below must therefore match the view type at that ID in
     * the layout, or it throws ClassCastException.
     */
    public JvtdFragmentIntegralBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.integralBack = (ImageView) bindings[5];
        this.integralBg = (RelativeLayout) bindings[3];
        this.integralIconBg = (ImageView) bindings[1];
        this.integralNum = (TextView) bindings[6];
        this.integralNumText = (TextView) bindings[7];
        this.integralRecycler = (RecyclerView) bindings[11];
        this.integralRuleText = (TextView) bindings[12];
        this.integralSurplus = (TextView) bindings[9];
        this.integralToolbar = (RelativeLayout) bindings[4];
        this.integralUse = (TextView) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker. setRootTag then links this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.myIntegralLayout = (LinearLayout) bindings[2];
        this.myIntegralScroll = (MyScrollView) bindings[10];
        this.web = (X5WebView) bindings[13];
        setRootTag(root);
        // Marks everything pending so that a binding pass is scheduled right after construction.
        invalidateAll();
    }

    /**
     * Takes and clears the flags in one locked step, so a flag set after the snapshot survives for
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default DataBindingComponent. The four-argument overload lets DataBindingUtil
     * create the binding and attach it to root when asked.
     */
    @NonNull
    public static JvtdFragmentIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdFragmentIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (JvtdFragmentIntegralBinding)DataBindingUtil.<JvtdFragmentIntegralBinding>inflate(inflater, R.layout.jvtd_fragment_integral, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JvtdFragmentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind so that the tag check
     * applies.
     */
    @NonNull
    public static JvtdFragmentIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.jvtd_fragment_integral, null, false), bindingComponent);
    }
    @NonNull
    public static JvtdFragmentIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry this layout's marker tag. A view from another layout fails here with
     * RuntimeException instead of a ClassCastException deep in the constructor.
     */
    @NonNull
    public static JvtdFragmentIntegralBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/jvtd_fragment_integral_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentIntegralBinding(bindingComponent, view);
    }
}
