/*
 * Resolves binding objects for the single jvtd_toolbar layout. getDataBinder turns a layout
 * resource id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, then requires the view's tag to
 * name that layout before building the binding. getLayoutId maps a tag back to a layout id, and
 * convertBrIdToString maps BR ids back to names. collectDependencies returns the base-adapters
 * library mapper as the one dependency.
 */
package com.zaldario;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zaldario.databinding.JvtdToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is unknown.
   */
  private static final int LAYOUT_JVTDTOOLBAR = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldario.R.layout.jvtd_toolbar, LAYOUT_JVTDTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted layoutId yields 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_JVTDTOOLBAR: {
          // A recognised layout whose tag differs from this exact string throws instead of
          // returning null.
          if ("layout/jvtd_toolbar_0".equals(tag)) {
            return new JvtdToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jvtd_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload checks only that the first view carries a tag. No case builds a binding, so it
    // returns null even for jvtd_toolbar.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag returns 0, the same "not found" value used for layout ids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not registered in InnerBrLookup return null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    final static SparseArray<String> sKeys = new SparseArray<String>(3);
    static {
      // Only ids 0 and 50 (BR.title) are listed here, so other ids return null.
      sKeys.put(0, "_all");
      sKeys.put(50, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    final static HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);
    static {
      // This key must equal the tag string tested in getDataBinder, or a tag resolved here would
      // be rejected there.
      sKeys.put("layout/jvtd_toolbar_0", com.zaldario.R.layout.jvtd_toolbar);
    }
  }
}
