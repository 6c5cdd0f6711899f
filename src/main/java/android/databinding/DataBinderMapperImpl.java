/*
 * Maps layout resource ids and view tag strings to binding objects for Android data binding, in
 * both directions. getDataBinder takes a layout id and an inflated root view, checks that the
 * view's tag is exactly "layout/<name>_0" for that layout, and returns a new binding of the
 * matching class. getLayoutId turns such a tag back into the layout id, and convertBrIdToString
 * turns a numeric id into a name by its position in a fixed string table. No method touches
 * instance state, so each answer depends only on the arguments and on constants. The 52 layouts
 * that getDataBinder accepts and the 52 tags that getLayoutId knows are the same set, so a tag
 * read from a view can go through getLayoutId and then getDataBinder to get its binding.
 */
package android.databinding;

import android.view.View;

/**
 * Overrides the lookup methods of the data binding library's mapper base class. The class is
 * package-private, so only code in android.databinding can name it directly.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  
  /**
   * Has nothing to set up because the class declares no instance fields; every result comes from
   * the arguments and constants alone.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for one inflated root view. The layoutId picks a case, and inside it the
   * view's tag must equal that layout's "layout/<name>_0" string or an exception is thrown. An id
   * that no case lists yields null. For example, R.layout.jvtd_fragment_home with a view tagged
   * "layout/jvtd_fragment_home_0" returns a new JvtdFragmentHomeBinding for that view. The same
   * view passed with R.layout.jvtd_fragment_my throws IllegalArgumentException, because its tag is
   * not "layout/jvtd_fragment_my_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The ids are split over two switch statements. Each case either returns or throws, so an id
    // found in this first switch never reaches the second, and an id absent here drops straight to
    // the second one. Moving a case from one switch to the other leaves the result unchanged.
    switch(layoutId) {
      // Case labels must be compile-time constants, which the layout resource constants are. Each
      // block wraps its body in braces so that every case can declare its own local named tag
      // without a duplicate-variable error.
      case com.zaldario.integralstore.R.layout.jvtd_activity_main: {
        // The tag is read once into a final local, so the null test, the comparison and the error
        // message all use the same value.
        final Object tag = view.getTag();
        // A view with no tag is rejected with a plain RuntimeException instead of a null result. A
        // caller therefore cannot confuse an untagged view with an unknown layout id, which is
        // what gets null.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The comparison calls equals on the tag object. A String tag matches only when every
        // character, including case, is the same. Only the "_0" suffix is accepted, so a view
        // tagged "layout/jvtd_activity_main_1" falls through to the exception below.
        if(tag.equals("layout/jvtd_activity_main_0")) {
          // A new binding object is created on every successful call; nothing in this method
          // caches or reuses an earlier binding for the same view.
          return new com.zaldario.integralstore.databinding.JvtdActivityMainBinding(bindingComponent, view);
        }
        // A tagged view whose tag belongs to another layout ends here. The received tag is
        // appended to the message, for example "Received: layout/jvtd_fragment_home_0", which
        // shows which tag the view actually carried.
        throw new IllegalArgumentException("The tag for jvtd_activity_main is invalid. Received: " + tag);
      }
      // The tag literal uses the layout name exactly as spelled, "jvtd_activity_pleyer". Renaming
      // the layout resource means changing the constant, the tag literal and the error text here,
      // together with the matching case in getLayoutId.
      case com.zaldario.integralstore.R.layout.jvtd_activity_pleyer: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_activity_pleyer_0")) {
          return new com.zaldario.integralstore.databinding.JvtdActivityPleyerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_activity_pleyer is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_commodity_foot: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_commodity_foot_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentCommodityFootBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_commodity_foot is invalid. Received: " + tag);
      }
      // In every case of this method, the tag literal is "layout/" plus the resource name plus
      // "_0". The binding class name is the resource name in camel case with a Binding suffix, so
      // jvtd_fragment_commodity_head becomes JvtdFragmentCommodityHeadBinding.
      case com.zaldario.integralstore.R.layout.jvtd_fragment_commodity_head: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_commodity_head_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentCommodityHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_commodity_head is invalid. Received: " + tag);
      }
      // The error text names the layout this case expected, jvtd_fragment_search, and the appended
      // value shows the tag received, so both sides of a mismatch appear in one message.
      case com.zaldario.integralstore.R.layout.jvtd_fragment_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_search_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_search is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_home_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_home is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_indent_adapter_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_indent_adapter_item_0")) {
          return new com.zaldario.integralstore.databinding.JvtdIndentAdapterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_indent_adapter_item is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_result_adapter_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_result_adapter_item_0")) {
          return new com.zaldario.integralstore.databinding.JvtdResultAdapterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_result_adapter_item is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_store: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_store_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentStoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_store is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_address: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_address_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_address is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_my: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_my_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentMyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_my is invalid. Received: " + tag);
      }
      // jvtd_address_adapter_item has its own tag and binding class. A view tagged
      // "layout/jvtd_fragment_address_0" passed with this id is rejected, even though both names
      // contain "address".
      case com.zaldario.integralstore.R.layout.jvtd_address_adapter_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_address_adapter_item_0")) {
          return new com.zaldario.integralstore.databinding.JvtdAddressAdapterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_address_adapter_item is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_integral: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_integral_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentIntegralBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_integral is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_scan_result: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_scan_result_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentScanResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_scan_result is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_order_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_order is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_setting: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_setting_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_setting is invalid. Received: " + tag);
      }
      // Last case of the first switch. An id that gets past this switch's closing brace had no
      // case here and goes on to the second switch.
      case com.zaldario.integralstore.R.layout.jvtd_home_adapter_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_home_adapter_item_0")) {
          return new com.zaldario.integralstore.databinding.JvtdHomeAdapterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_home_adapter_item is invalid. Received: " + tag);
      }
    }
    // Second half of the id lookup, reached only when the first switch had no case for layoutId.
    // It follows the same tag-check pattern, and an id missing from both switches falls past it to
    // the null return.
    switch(layoutId) {
      // jvtd_activity_base gets no special handling; a view from it still needs the exact tag
      // "layout/jvtd_activity_base_0" to be bound.
      case com.zaldario.integralstore.R.layout.jvtd_activity_base: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_activity_base_0")) {
          return new com.zaldario.integralstore.databinding.JvtdActivityBaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_activity_base is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_submit: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_submit_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentSubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_submit is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_video_details_adapter_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_video_details_adapter_item_0")) {
          return new com.zaldario.integralstore.databinding.JvtdVideoDetailsAdapterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_video_details_adapter_item is invalid. Received: " + tag);
      }
      // view_amount and activity_webview, further down, are the only two names here without the
      // jvtd prefix. Their tags follow the same rule, here "layout/view_amount_0", which yields a
      // ViewAmountBinding.
      case com.zaldario.integralstore.R.layout.view_amount: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/view_amount_0")) {
          return new com.zaldario.integralstore.databinding.ViewAmountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_amount is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_addaddress: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_addaddress_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentAddaddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_addaddress is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_include_toolbar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_include_toolbar_0")) {
          return new com.zaldario.integralstore.databinding.JvtdIncludeToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_include_toolbar is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_reset_pwd: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_reset_pwd_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentResetPwdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_reset_pwd is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_integral_adapter_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_integral_adapter_item_0")) {
          return new com.zaldario.integralstore.databinding.JvtdIntegralAdapterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_integral_adapter_item is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_commodity_adapter_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_commodity_adapter_item_0")) {
          return new com.zaldario.integralstore.databinding.JvtdCommodityAdapterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_commodity_adapter_item is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_basicinfo: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_basicinfo_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentBasicinfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_basicinfo is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_details_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_details is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_commodity_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_commodity_details_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentCommodityDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_commodity_details is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_comment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_comment_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_comment is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_message: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_message_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_message is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_message_adapter_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_message_adapter_item_0")) {
          return new com.zaldario.integralstore.databinding.JvtdMessageAdapterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_message_adapter_item is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_login_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_login is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_common_dialog: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_common_dialog_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentCommonDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_common_dialog is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_video: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_video_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_video is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_regist: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_regist_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentRegistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_regist is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_modify: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_modify_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentModifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_modify is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_home_child_adapter_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_home_child_adapter_item_0")) {
          return new com.zaldario.integralstore.databinding.JvtdHomeChildAdapterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_home_child_adapter_item is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_video_adapter_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_video_adapter_item_0")) {
          return new com.zaldario.integralstore.databinding.JvtdVideoAdapterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_video_adapter_item is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_result: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_result_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_result is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.activity_webview: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_webview_0")) {
          return new com.zaldario.integralstore.databinding.ActivityWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_video_comment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_video_comment_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentVideoCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_video_comment is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_include_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_include_search_0")) {
          return new com.zaldario.integralstore.databinding.JvtdIncludeSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_include_search is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_include_main_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_include_main_search_0")) {
          return new com.zaldario.integralstore.databinding.JvtdIncludeMainSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_include_main_search is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_input_code: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_input_code_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentInputCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_input_code is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_convert: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_convert_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentConvertBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_convert is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_store_right_adapter_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_store_right_adapter_item_0")) {
          return new com.zaldario.integralstore.databinding.JvtdStoreRightAdapterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_store_right_adapter_item is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_indent: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_indent_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentIndentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_indent is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_include_scan_toolbar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_include_scan_toolbar_0")) {
          return new com.zaldario.integralstore.databinding.JvtdIncludeScanToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_include_scan_toolbar is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_editaddress: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_editaddress_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentEditaddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_editaddress is invalid. Received: " + tag);
      }
      case com.zaldario.integralstore.R.layout.jvtd_fragment_release: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_release_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentReleaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_release is invalid. Received: " + tag);
      }
      // Last case of the id lookup. A new layout needs a case in one of these two switches and a
      // matching tag case in getLayoutId, or the tag-to-id-to-binding round trip breaks for it.
      case com.zaldario.integralstore.R.layout.jvtd_fragment_convert_dialog: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/jvtd_fragment_convert_dialog_0")) {
          return new com.zaldario.integralstore.databinding.JvtdFragmentConvertDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jvtd_fragment_convert_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matched no case in either switch, for example 0 as returned by
    // getLayoutId for an unknown tag. The caller gets null rather than an exception and must
    // handle it.
    return null;
  }

  /**
   * Array form of getDataBinder. It ignores all three arguments and returns null, so every layout
   * above is bound only through the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Even an id that the single-view method accepts, such as R.layout.jvtd_fragment_home, gives
    // null here, as does a null array.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by mapping a "layout/<name>_0" tag string to that
   * layout's id. A null or unknown tag gives 0. For example, "layout/view_amount_0" gives
   * R.layout.view_amount, and passing that id with a view carrying the same tag to getDataBinder
   * returns a ViewAmountBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test must come first because switching on a null String throws
    // NullPointerException. 0 is a safe "no layout" value because Android never assigns 0 as a
    // resource id.
    if (tag == null) {
      return 0;
    }
    // A String switch matches the whole value exactly and case-sensitively. A tag with a trailing
    // space, or one spelled "Layout/view_amount_0", falls through to the return of 0. The order of
    // the cases does not affect the result.
    switch(tag) {
      // These 52 cases list the same tags as getDataBinder, in a different order. If a layout is
      // added there without a case here, its tag maps to 0, and getDataBinder then returns null
      // for 0.
      case "layout/jvtd_fragment_commodity_foot_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_commodity_foot;
      case "layout/jvtd_fragment_commodity_head_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_commodity_head;
      case "layout/jvtd_fragment_search_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_search;
      case "layout/jvtd_fragment_home_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_home;
      case "layout/jvtd_indent_adapter_item_0":
        return com.zaldario.integralstore.R.layout.jvtd_indent_adapter_item;
      case "layout/jvtd_result_adapter_item_0":
        return com.zaldario.integralstore.R.layout.jvtd_result_adapter_item;
      case "layout/jvtd_fragment_store_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_store;
      case "layout/jvtd_fragment_address_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_address;
      case "layout/jvtd_fragment_my_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_my;
      case "layout/jvtd_address_adapter_item_0":
        return com.zaldario.integralstore.R.layout.jvtd_address_adapter_item;
      case "layout/jvtd_fragment_integral_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_integral;
      case "layout/jvtd_fragment_scan_result_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_scan_result;
      case "layout/jvtd_fragment_order_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_order;
      case "layout/jvtd_fragment_setting_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_setting;
      case "layout/jvtd_home_adapter_item_0":
        return com.zaldario.integralstore.R.layout.jvtd_home_adapter_item;
      case "layout/jvtd_activity_base_0":
        return com.zaldario.integralstore.R.layout.jvtd_activity_base;
      case "layout/jvtd_fragment_submit_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_submit;
      case "layout/jvtd_video_details_adapter_item_0":
        return com.zaldario.integralstore.R.layout.jvtd_video_details_adapter_item;
      case "layout/view_amount_0":
        return com.zaldario.integralstore.R.layout.view_amount;
      case "layout/jvtd_fragment_addaddress_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_addaddress;
      case "layout/jvtd_include_toolbar_0":
        return com.zaldario.integralstore.R.layout.jvtd_include_toolbar;
      case "layout/jvtd_fragment_reset_pwd_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_reset_pwd;
      // jvtd_activity_main sits mid-list here although it is the first case in getDataBinder; only
      // the pairing of tag and id matters, not position.
      case "layout/jvtd_activity_main_0":
        return com.zaldario.integralstore.R.layout.jvtd_activity_main;
      case "layout/jvtd_integral_adapter_item_0":
        return com.zaldario.integralstore.R.layout.jvtd_integral_adapter_item;
      case "layout/jvtd_commodity_adapter_item_0":
        return com.zaldario.integralstore.R.layout.jvtd_commodity_adapter_item;
      case "layout/jvtd_fragment_basicinfo_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_basicinfo;
      case "layout/jvtd_fragment_details_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_details;
      case "layout/jvtd_fragment_commodity_details_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_commodity_details;
      case "layout/jvtd_fragment_comment_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_comment;
      case "layout/jvtd_fragment_message_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_message;
      case "layout/jvtd_fragment_login_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_login;
      case "layout/jvtd_fragment_common_dialog_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_common_dialog;
      case "layout/jvtd_fragment_video_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_video;
      case "layout/jvtd_fragment_regist_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_regist;
      case "layout/jvtd_message_adapter_item_0":
        return com.zaldario.integralstore.R.layout.jvtd_message_adapter_item;
      case "layout/jvtd_fragment_modify_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_modify;
      case "layout/jvtd_home_child_adapter_item_0":
        return com.zaldario.integralstore.R.layout.jvtd_home_child_adapter_item;
      case "layout/jvtd_activity_pleyer_0":
        return com.zaldario.integralstore.R.layout.jvtd_activity_pleyer;
      case "layout/jvtd_video_adapter_item_0":
        return com.zaldario.integralstore.R.layout.jvtd_video_adapter_item;
      case "layout/jvtd_fragment_result_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_result;
      case "layout/jvtd_fragment_video_comment_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_video_comment;
      case "layout/jvtd_include_search_0":
        return com.zaldario.integralstore.R.layout.jvtd_include_search;
      case "layout/activity_webview_0":
        return com.zaldario.integralstore.R.layout.activity_webview;
      case "layout/jvtd_include_main_search_0":
        return com.zaldario.integralstore.R.layout.jvtd_include_main_search;
      case "layout/jvtd_fragment_input_code_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_input_code;
      case "layout/jvtd_fragment_convert_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_convert;
      case "layout/jvtd_store_right_adapter_item_0":
        return com.zaldario.integralstore.R.layout.jvtd_store_right_adapter_item;
      case "layout/jvtd_fragment_indent_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_indent;
      case "layout/jvtd_include_scan_toolbar_0":
        return com.zaldario.integralstore.R.layout.jvtd_include_scan_toolbar;
      case "layout/jvtd_fragment_editaddress_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_editaddress;
      case "layout/jvtd_fragment_release_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_release;
      // Last known tag. Any other string, including a known name with another suffix such as "_1",
      // falls to the 0 below.
      case "layout/jvtd_fragment_convert_dialog_0":
        return com.zaldario.integralstore.R.layout.jvtd_fragment_convert_dialog;
    }
    // Unknown tags give 0 instead of an exception, so callers can try any tag and test the result
    // against 0.
    return 0;
  }

  /**
   * Turns a numeric id into its name by using the id directly as an index into
   * InnerBrLookup.sKeys; ids outside the table give null. With the 74 entries below, 0 gives
   * "_all", 1 gives "addressBean" and 73 gives "videoBean", while 74 or -1 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are needed: the lower one keeps a negative id, and the upper one an id past the
    // end, from throwing ArrayIndexOutOfBoundsException. Reading length means the check follows
    // any change in table size. This first read of sKeys is also what loads and initializes the
    // nested class.
    if(localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      // The element itself is returned. Because the entries are string literals, every call with
      // the same id yields the same String instance.
      return InnerBrLookup.sKeys[localId];
    }
    // A missing name is signalled by null, not an exception, so callers that format or compare the
    // result must allow for it.
    return null;
  }

  /**
   * Holds the id-to-name table. Because it is a nested static class, Java builds the array only
   * when convertBrIdToString first reads it, not when the mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * Each position is the numeric id of the name stored there, so entries must not be reordered
     * or removed. Inserting "b" after "area" would move every later name up one index, and id 3
     * would then give "b" instead of "basicInfoBean". The names are in ASCII order, with "_all"
     * first because '_' sorts before lowercase letters, and the 74 entries make 0 to 73 the valid
     * ids.
     */
    static String[] sKeys = new String[]{
        "_all"
        ,"addressBean"
        ,"area"
        ,"basicInfoBean"
        ,"city"
        ,"code"
        ,"commentBean"
        ,"comments_content"
        ,"comments_id"
        ,"comments_sum"
        ,"content"
        ,"contentBean"
        ,"create_time"
        ,"delivery_num"
        ,"detailReceivAddress"
        ,"detailed"
        ,"detailsBean"
        ,"evaluation"
        ,"g_desc"
        ,"g_eva"
        ,"g_id"
        ,"g_img"
        ,"g_integral"
        ,"g_name"
        ,"g_num"
        ,"g_sales"
        ,"general"
        ,"goods_sum"
        ,"homeList"
        ,"id"
        ,"identifies"
        ,"img_url"
        ,"indentBean"
        ,"integralBean"
        ,"loginBean"
        ,"messageBean"
        ,"message_sum"
        ,"myBean"
        ,"one_pwd"
        ,"order_sn"
        ,"order_status"
        ,"province"
        ,"pwdLoginBean"
        ,"recharge_price"
        ,"recode"
        ,"searchBean"
        ,"status"
        ,"storeRightBean"
        ,"sum"
        ,"t_name"
        ,"title"
        ,"two_pwd"
        ,"type"
        ,"u_type"
        ,"uid"
        ,"url"
        ,"user_address"
        ,"user_birthday"
        ,"user_id"
        ,"user_img"
        ,"user_name"
        ,"user_phone"
        ,"user_sex"
        ,"user_type"
        ,"userphone"
        ,"userpwd"
        ,"v_content"
        ,"v_eva"
        ,"v_id"
        ,"v_img"
        ,"v_name"
        ,"v_status"
        ,"v_url"
        ,"videoBean"
          };
  }
}
