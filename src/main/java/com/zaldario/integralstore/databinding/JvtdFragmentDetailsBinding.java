/*
 * Connects the details screen's layout to code: it finds each view in the inflated tree, keeps it
 * in a public field, and forwards rebind work to the included toolbar binding. No variables are
 * bound here, so each rebind pass only clears this binding's dirty flags and then runs the
 * toolbar's pending bindings. The constructor marks the binding dirty, and the library's rebind
 * pass calls executeBindings later. The static inflate and bind methods are the entry points: they
 * create the instance from a layout or from a view that is already inflated.
 */
package com.zaldario.integralstore.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.widget.MyLittleJzvdPlayer;
import com.zaldario.integralstore.widget.MyScrollView;

@SuppressWarnings("unchecked")
public class JvtdFragmentDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding detailsToolbar;
    @NonNull
    public final EditText detailsCommentEdit;
    @NonNull
    public final TextView detailsCommentNum;
    @NonNull
    public final LinearLayout detailsEditLayout;
    @Nullable
    public final View detailsLineView;
    @NonNull
    public final MyLittleJzvdPlayer detailsPlayer;
    @NonNull
    public final RecyclerView detailsRecycler;
    @NonNull
    public final MyScrollView detailsScroll;
    @NonNull
    public final TextView detailsTime;
    @NonNull
    public final TextView detailsTitle;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout vdetailsLayout;
    @NonNull
    public final RelativeLayout videoTitleLayout;
    /**
     * Bit 0x1 is set when the toolbar reports a change, and bit 0x2 is set by invalidateAll. The
     * value starts at -1 so every bit is set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 13 slots match the count passed to mapBindings. The include entry says the view in
        // slot 0 (the root) holds the toolbar layout, and that its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"jvtd_include_toolbar"}, new int[]{2}, new int[]{R.layout.jvtd_include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to a slot in the array that mapBindings returns. The constructor reads
        // the views from the same slot numbers, so the two must change together.
        sViewsWithIds.put(R.id.details_line_view, 1);
        sViewsWithIds.put(R.id.details_scroll, 3);
        sViewsWithIds.put(R.id.vdetails_layout, 4);
        sViewsWithIds.put(R.id.details_player, 5);
        sViewsWithIds.put(R.id.video_title_layout, 6);
        sViewsWithIds.put(R.id.details_title, 7);
        sViewsWithIds.put(R.id.details_time, 8);
        sViewsWithIds.put(R.id.details_commentNum, 9);
        sViewsWithIds.put(R.id.details_recycler, 10);
        sViewsWithIds.put(R.id.details_edit_layout, 11);
        sViewsWithIds.put(R.id.details_comment_edit, 12);
    }

    public JvtdFragmentDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields: only the toolbar binding, with local field
        // id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.detailsCommentEdit = (EditText) bindings[12];
        this.detailsCommentNum = (TextView) bindings[9];
        this.detailsEditLayout = (LinearLayout) bindings[11];
        this.detailsLineView = (View) bindings[1];
        this.detailsPlayer = (MyLittleJzvdPlayer) bindings[5];
        this.detailsRecycler = (RecyclerView) bindings[10];
        this.detailsScroll = (MyScrollView) bindings[3];
        this.detailsTime = (TextView) bindings[8];
        this.detailsTitle = (TextView) bindings[7];
        this.detailsToolbar = (com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding) bindings[2];
        // Links the toolbar binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.detailsToolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that the library used to find this view while mapping.
        this.rootLayout.setTag(null);
        this.vdetailsLayout = (RelativeLayout) bindings[4];
        this.videoTitleLayout = (RelativeLayout) bindings[6];
        // Records this binding on the root view, so it can be looked up from the view later.
        setRootTag(root);
        // invalidate target binding to gen dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags instead of adding to them, then also invalidates the
                // toolbar so both sides redraw on the next pass.
                mDirtyFlags = 0x2L;
        }
        detailsToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the toolbar alone, so its state counts as well.
        if (detailsToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);// 设置当前为绑定在活动生命周期状态
        detailsToolbar.setLifecycleOwner(lifecycleOwner);// include设置当前为绑定在活动生命周期状态
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed. Any other id returns false, which means no
                // rebind is requested.
                return onChangeDetailsToolbar((com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsToolbar(com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding DetailsToolbar, int fieldId) {
        // Only a whole-object change of the toolbar marks this binding dirty. Changes to its
        // single fields are left for the toolbar to handle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change made during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(detailsToolbar);
    }
    // run through DataBindingComponent if specified.
    @NonNull
    public static JvtdFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (JvtdFragmentDetailsBinding)DataBindingUtil.<JvtdFragmentDetailsBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_fragment_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JvtdFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the view is returned detached and must be
        // added to a parent by the caller.
        return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_fragment_details, null, false), bindingComponent);
    }
    @NonNull
    public static JvtdFragmentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JvtdFragmentDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, or one with a null tag, makes
        // equals false, and the method throws before any mapping.
        if (!"layout/jvtd_fragment_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentDetailsBinding(bindingComponent, view);
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
