/*
 * Binds the comment fragment layout, which holds an included toolbar, an indicator view and a
 * pager, and exposes them as typed fields. The layout declares no variables, so executeBindings
 * only clears the dirty bits and forwards pending work to the toolbar binding. Setting up the
 * indicator and pager is left to whoever holds the binding. Instances come from inflate or bind,
 * which check the root view's tag.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.R;

public class JvtdFragmentCommentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the toolbar binding at 1, then the indicator at 2 and the
        // pager at 3, placed by id through sViewsWithIds.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"jvtd_include_toolbar"},
            new int[] {1},
            new int[] {com.zaldario.integralstore.R.layout.jvtd_include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_mag, 2);
        sViewsWithIds.put(R.id.comment_vp, 3);
    }
    // views
    @Nullable
    public final com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding commentToolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator commentMag;
    @NonNull
    public final com.zaldario.widget.viewPager.JvtdViewPager commentVp;

    public JvtdFragmentCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, watched for changes to the included toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commentMag = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2];
        this.commentToolbar = (com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding) bindings[1];
        setContainedBinding(this.commentToolbar);
        this.commentVp = (com.zaldario.widget.viewPager.JvtdViewPager) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root view's tag is cleared here; the indicator and pager come from id lookup
        // and keep theirs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; with no variables it only makes hasPendingBindings
                // report true until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        commentToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when local bits are set or when the toolbar binding has its own
        // changes to apply.
        if (commentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commentToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentToolbar((com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentToolbar(com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding CommentToolbar, int fieldId) {
        // Only a whole-binding notification (BR._all) from the toolbar sets bit 0x1; other field
        // ids are ignored.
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
        // The bits are cleared under the lock even though no local view depends on them, so
        // hasPendingBindings turns false after this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applies the included toolbar's pending bindings, the only bound content in this layout.
        executeBindingsOn(commentToolbar);
    }

    @NonNull
    public static JvtdFragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (JvtdFragmentCommentBinding) DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JvtdFragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root's tag through
        // bind.
        return bind(inflater.inflate(R.layout.jvtd_fragment_comment, null, false), bindingComponent);
    }

    @NonNull
    public static JvtdFragmentCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JvtdFragmentCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, throws with
        // the actual tag in the message.
        if (!"layout/jvtd_fragment_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JvtdFragmentCommentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): commentToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
