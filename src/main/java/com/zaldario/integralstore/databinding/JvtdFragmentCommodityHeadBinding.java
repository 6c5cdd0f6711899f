/*
 * Binds the commodity-head layout and keeps the title, integral and sale text views in two-way
 * sync with a DetailsResBean; cdetailsStorage gets g_num one way. setDetailsBean registers the
 * bean as observed field 0, so its property changes arrive through onFieldChange, which turns each
 * property id into its own dirty bit. executeBindings reads only the getters whose bit, or the
 * whole-bean bit, is set and pushes those values into the views. In the other direction, text
 * watchers installed on the first pass copy edited text back into the bean through its setters.
 * Dirty bits are changed under the object's lock and cleared at the start of each pass.
 */
package com.zaldario.integralstore.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldario.integralstore.BR;
import com.zaldario.integralstore.data.databindingBean.DetailsResBean;

public class JvtdFragmentCommodityHeadBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes. Slots 1 to 4 hold views with binding expressions, and slots 5 to 10
    // hold views that are only found by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zaldario.integralstore.R.id.cdetails_banner, 5);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.cdetails_integral_text, 6);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.cdetails_sale_text, 7);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.cdetails_amount_view, 8);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.cdetails_amount, 9);
    sViewsWithIds.put(com.zaldario.integralstore.R.id.cdetails_amount_line, 10);
  }
  // views
  @NonNull
  public final com.zaldario.integralstore.widget.AmountView cdetailsAmount;
  @NonNull
  public final android.view.View cdetailsAmountLine;
  @NonNull
  public final android.widget.RelativeLayout cdetailsAmountView;
  @NonNull
  public final com.zaldario.widget.banner.JvtdBanner cdetailsBanner;
  @NonNull
  public final android.widget.TextView cdetailsIntegral;
  @NonNull
  public final android.widget.TextView cdetailsIntegralText;
  @NonNull
  public final android.widget.TextView cdetailsSale;
  @NonNull
  public final android.widget.TextView cdetailsSaleText;
  @NonNull
  public final com.zaldario.widget.textView.JvtdSuperTextView cdetailsStorage;
  @NonNull
  public final android.widget.TextView cdetailsTitle;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  @Nullable
  private DetailsResBean mDetailsBean;
  // Inverse Binding Event Handlers
  private android.databinding.InverseBindingListener cdetailsIntegralandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of DetailsBean.g_integral
          //         is DetailsBean.setG_integral((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(cdetailsIntegral);
          // localize variables for thread safety
          DetailsResBean detailsBean = mDetailsBean;
          // detailsBean != null
          boolean detailsBeanJavaLangObjectNull = false;



          detailsBeanJavaLangObjectNull = (detailsBean) != (null);
          if (detailsBeanJavaLangObjectNull) {




              detailsBean.setG_integral(callbackArg_0);
          }
      }
  };
  /**
   * Same write-back as for the integral view, here from cdetailsSale into setG_sales.
   */
  private android.databinding.InverseBindingListener cdetailsSaleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of DetailsBean.g_sales
          //         is DetailsBean.setG_sales((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(cdetailsSale);
          // localize variables for thread safety
          DetailsResBean detailsBean = mDetailsBean;
          // detailsBean != null
          boolean detailsBeanJavaLangObjectNull = false;



          detailsBeanJavaLangObjectNull = (detailsBean) != (null);
          if (detailsBeanJavaLangObjectNull) {




              detailsBean.setG_sales(callbackArg_0);
          }
      }
  };
  /**
   * Same write-back again, from cdetailsTitle into setG_name.
   */
  private android.databinding.InverseBindingListener cdetailsTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of DetailsBean.g_name
          //         is DetailsBean.setG_name((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(cdetailsTitle);
          // localize variables for thread safety
          DetailsResBean detailsBean = mDetailsBean;
          // detailsBean != null
          boolean detailsBeanJavaLangObjectNull = false;



          detailsBeanJavaLangObjectNull = (detailsBean) != (null);
          if (detailsBeanJavaLangObjectNull) {




              detailsBean.setG_name(callbackArg_0);
          }
      }
  };

  public JvtdFragmentCommodityHeadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One observed local field, the bean, which onFieldChange handles as case 0.
    super(bindingComponent, root, 1);
    // Eleven slots: the root in slot 0, the bound views in 1 to 4, and the id-only views in 5 to
    // 10.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.cdetailsAmount = (com.zaldario.integralstore.widget.AmountView) bindings[9];
    this.cdetailsAmountLine = (android.view.View) bindings[10];
    this.cdetailsAmountView = (android.widget.RelativeLayout) bindings[8];
    this.cdetailsBanner = (com.zaldario.widget.banner.JvtdBanner) bindings[5];
    this.cdetailsIntegral = (android.widget.TextView) bindings[2];
    // Bound views lose their marker tag once mapped; only the root gets a tag back, through
    // setRootTag.
    this.cdetailsIntegral.setTag(null);
    this.cdetailsIntegralText = (android.widget.TextView) bindings[6];
    this.cdetailsSale = (android.widget.TextView) bindings[3];
    this.cdetailsSale.setTag(null);
    this.cdetailsSaleText = (android.widget.TextView) bindings[7];
    this.cdetailsStorage = (com.zaldario.widget.textView.JvtdSuperTextView) bindings[4];
    this.cdetailsStorage.setTag(null);
    this.cdetailsTitle = (android.widget.TextView) bindings[1];
    this.cdetailsTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x20 has no source. Every mask in executeBindings includes it, so this single bit makes
        // the next pass reread all four values. It is also the only bit that installs the text
        // watchers. Plain assignment is enough here, since 0x20 already covers every other bit.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.detailsBean is accepted, and a null value is passed on. Any other id returns false,
    // telling the caller that this layout has no such variable.
    boolean variableSet = true;
      // 16 is the binding id of detailsBean
      if (BR.detailsBean == variableId) {
          setDetailsBean((DetailsResBean) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setDetailsBean(@Nullable DetailsResBean DetailsBean) {
    // updateRegistration moves observation from the previous bean to the new one, or drops it for
    // null, before the field changes. Flag 0x1 then matches every getter mask. Example: switching
    // beans sets 0x1, so 0x31, 0x25, 0x29 and 0x23 all match and all four views update, but the
    // watchers are not reinstalled because 0x20 is unset.
    updateRegistration(0, DetailsBean);
    this.mDetailsBean = DetailsBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding itself that the detailsBean variable changed.
    notifyPropertyChanged(BR.detailsBean);
    super.requestRebind();
  }
  @Nullable
  public DetailsResBean getDetailsBean() {
    return mDetailsBean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDetailsBean((DetailsResBean) object, fieldId);
    }
    return false;
  }
  /**
   * Each bean property maps to one bit: g_name 0x2, g_integral 0x4, g_sales 0x8, g_num 0x10, and a
   * whole-bean change 0x1. Returning true asks the base class to schedule a rebind, while an
   * unknown id returns false and schedules nothing.
   */
  private boolean onChangeDetailsBean(DetailsResBean DetailsBean, int fieldId) {
    // whole bean changed
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // g_name
    else if (fieldId == BR.g_name) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // g_integral
    else if (fieldId == BR.g_integral) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // g_sales
    else if (fieldId == BR.g_sales) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // g_num
    else if (fieldId == BR.g_num) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a change that lands mid-pass sets fresh
    // bits for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String detailsBeanG_name = null;
        java.lang.String detailsBeanG_sales = null;
        java.lang.String detailsBeanG_num = null;
        java.lang.String detailsBeanG_integral = null;
        // localize variables for thread safety
        DetailsResBean detailsBean = mDetailsBean;

        // 0x3f is the union of all six bits, so the getters are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each inner mask is one property bit plus 0x1 and 0x20. Example: a lone g_sales
            // change sets 0x8. 0x8 & 0x31 is zero and 0x8 & 0x29 is not, so only getG_sales runs
            // and only cdetailsSale is set below.
            if ((dirtyFlags & 0x31L) != 0) {
                // With no bean the local stays null, and the matching view is then set with null
                // text.
                if (detailsBean != null) {
                    // read DetailsBean.g_num
                    detailsBeanG_num = detailsBean.getG_num();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (detailsBean != null) {
                    // read DetailsBean.g_integral
                    detailsBeanG_integral = detailsBean.getG_integral();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (detailsBean != null) {
                    // read DetailsBean.g_sales
                    detailsBeanG_sales = detailsBean.getG_sales();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (detailsBean != null) {
                    // read DetailsBean.g_name
                    detailsBeanG_name = detailsBean.getG_name();
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cdetailsIntegral, detailsBeanG_integral);
        }
        // The watchers are installed only when 0x20 is set, that is, on the first pass or after
        // invalidateAll, and not on every bean change.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cdetailsIntegral, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cdetailsIntegralandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cdetailsSale, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cdetailsSaleandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cdetailsTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cdetailsTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cdetailsSale, detailsBeanG_sales);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // g_num goes through DataBindingUtils.rightTextString instead of setText, and no
            // watcher is installed on cdetailsStorage, so edits there never reach the bean.
            com.zaldario.integralstore.utils.DataBindingUtils.rightTextString(this.cdetailsStorage, detailsBeanG_num);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cdetailsTitle, detailsBeanG_name);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detailsBean
      flag 1 (0x2L): detailsBean.g_name
      flag 2 (0x4L): detailsBean.g_integral
      flag 3 (0x8L): detailsBean.g_sales
      flag 4 (0x10L): detailsBean.g_num
      flag 5 (0x20L): null
    flag mapping end*/
  @NonNull
  public static JvtdFragmentCommodityHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JvtdFragmentCommodityHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (JvtdFragmentCommodityHeadBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.zaldario.integralstore.R.layout.jvtd_fragment_commodity_head, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static JvtdFragmentCommodityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JvtdFragmentCommodityHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.zaldario.integralstore.R.layout.jvtd_fragment_commodity_head, null, false), bindingComponent);
  }
  @NonNull
  public static JvtdFragmentCommodityHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JvtdFragmentCommodityHeadBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A root without this layout's tag raises a RuntimeException that names the tag it found,
    // before any cast into view fields.
    if (!"layout/jvtd_fragment_commodity_head_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new JvtdFragmentCommodityHeadBinding(bindingComponent, view);
  }
}
