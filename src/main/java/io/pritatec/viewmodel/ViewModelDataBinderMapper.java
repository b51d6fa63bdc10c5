/*
 * Resolves data-binding requests for this module's layouts to concrete binding classes. A layout
 * resource id is first narrowed by INTERNAL_LAYOUT_ID_LOOKUP to a local constant. getDataBinder
 * then checks the root view's tag against the one expected tag string for that layout and builds
 * the matching binding. getLayoutId runs the reverse direction, from tag string to resource id,
 * and convertBrIdToString turns variable ids into names. All lookup tables are static and are
 * filled only in static initializers, so they are only read after class loading.
 */
package io.pritatec.viewmodel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.binding.BannerBinding;
import io.pritatec.viewmodel.binding.CardItemBinding2;
import io.pritatec.viewmodel.binding.CardItemBindingImpl;
import io.pritatec.viewmodel.binding.CollapsingToolbarBinding;
import io.pritatec.viewmodel.binding.AppBarBinding;
import io.pritatec.viewmodel.binding.CornerLabelBinding;
import io.pritatec.viewmodel.binding.DialogGgBinding;
import io.pritatec.viewmodel.binding.HFRecyclerLayoutBindingImpl;
import io.pritatec.viewmodel.binding.SmartRecyclerLayoutBindingImpl;
import io.pritatec.viewmodel.binding.ImageItemBindingImpl;
import io.pritatec.viewmodel.binding.IndicatorBinding;
import io.pritatec.viewmodel.binding.LoadingBinding;
import io.pritatec.viewmodel.binding.ProgressBinding;
import io.pritatec.viewmodel.binding.RecyclerBinding;
import io.pritatec.viewmodel.binding.SectionBindingImpl;
import io.pritatec.viewmodel.binding.StubBinding;
import io.pritatec.viewmodel.binding.TabHorizontalLayoutBinding;
import io.pritatec.viewmodel.binding.TextBinding;
import io.pritatec.viewmodel.binding.TextStyleBinding;
import io.pritatec.viewmodel.binding.ViewPagerBinding;
import io.pritatec.viewmodel.binding.WebViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewModelDataBinderMapper extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 21, one per layout. 0 stays free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout that is
   * not this module's.
   */
  private static final int LAYOUT_DIALOGGG = 1;

  private static final int LAYOUT_INCLUDEBANNERVIEWMODEL = 2;

  private static final int LAYOUT_INCLUDECOORDINATORCOLLAPSINGTOOLBAR = 3;

  private static final int LAYOUT_INCLUDECOORDINATORLAYOUTAPPBAR = 4;

  private static final int LAYOUT_INCLUDEHEADER = 5;

  private static final int LAYOUT_INCLUDEHFRECYCLER = 6;

  private static final int LAYOUT_INCLUDEHFSWIPERECYCLER = 7;

  private static final int LAYOUT_INCLUDEINDICATOR = 8;

  private static final int LAYOUT_INCLUDEMATERIALPROGRESSBARLOADMORE = 9;

  private static final int LAYOUT_INCLUDEPAGESTATE = 10;

  private static final int LAYOUT_INCLUDERECYCLER = 11;

  private static final int LAYOUT_INCLUDERECYCLERPOPUPWINDOW = 12;

  private static final int LAYOUT_INCLUDEREUSEVIEWPAGER = 13;

  private static final int LAYOUT_INCLUDESTUBVIEWMODEL = 14;

  private static final int LAYOUT_INCLUDETABHORIZONTALLAYOUTVIEWMODEL = 15;

  private static final int LAYOUT_INCLUDEWEBVIEW = 16;

  private static final int LAYOUT_ITEMHEADER = 17;

  private static final int LAYOUT_ITEMIMAGEVIEWMODEL = 18;

  private static final int LAYOUT_ITEMLOADING = 19;

  private static final int LAYOUT_ITEMSAMPLE = 20;

  private static final int LAYOUT_ITEMTEXTVIEWMODEL = 21;

  /**
   * Maps R.layout resource ids to the local constants above; capacity 21 matches the 21 put calls
   * below. A layout added here also needs a case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup, or the two lookup directions disagree.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gg, LAYOUT_DIALOGGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_banner_view_model, LAYOUT_INCLUDEBANNERVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_coordinator_collapsing_toolbar, LAYOUT_INCLUDECOORDINATORCOLLAPSINGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_coordinator_layout_app_bar, LAYOUT_INCLUDECOORDINATORLAYOUTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_header, LAYOUT_INCLUDEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hf_recycler, LAYOUT_INCLUDEHFRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hf_swipe_recycler, LAYOUT_INCLUDEHFSWIPERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_indicator, LAYOUT_INCLUDEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_material_progress_bar_load_more, LAYOUT_INCLUDEMATERIALPROGRESSBARLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_page_state, LAYOUT_INCLUDEPAGESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recycler, LAYOUT_INCLUDERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recycler_popupwindow, LAYOUT_INCLUDERECYCLERPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_reuse_view_pager, LAYOUT_INCLUDEREUSEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_stub_view_model, LAYOUT_INCLUDESTUBVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tab_horizontal_layout_view_model, LAYOUT_INCLUDETABHORIZONTALLAYOUTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_webview, LAYOUT_INCLUDEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_view_model, LAYOUT_ITEMIMAGEVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sample, LAYOUT_ITEMSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_view_model, LAYOUT_ITEMTEXTVIEWMODEL);
  }

  /**
   * Returns the mappers of other modules so their layouts can be resolved alongside this one's;
   * capacity 4 matches the four entries, and a new list with new mapper instances is built on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.pritatec.library.LibraryDataBinderMapper());
    result.add(new io.pritatec.rxjava.BindingMapper());
    result.add(new io.pritatec.vmodel.ViewModelDataBinderMapper());
    return result;
  }

  /**
   * Builds the single-root binding for layoutId from view, whose tag must name that same layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.include_webview yields 16, which passes the check and reaches its case; a
    // resource id from another module is absent, yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout tag string. A tagged root is a precondition, so a
      // null tag throws a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag of the form 'layout/<name>_0'; any other non-null tag
      // for a known layout throws IllegalArgumentException naming the layout and the tag received.
      // The binding class per layout is fixed here and does not follow the layout name, e.g.
      // include_page_state builds TextBinding and item_sample builds CornerLabelBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGGG: {
          // The comparison is made on the literal, so a non-String tag compares unequal and ends
          // in the exception below instead of a ClassCastException.
          if ("layout/dialog_gg_0".equals(tag)) {
            return new DialogGgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gg is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBANNERVIEWMODEL: {
          if ("layout/include_banner_view_model_0".equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_banner_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOORDINATORCOLLAPSINGTOOLBAR: {
          if ("layout/include_coordinator_collapsing_toolbar_0".equals(tag)) {
            return new CollapsingToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_coordinator_collapsing_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOORDINATORLAYOUTAPPBAR: {
          if ("layout/include_coordinator_layout_app_bar_0".equals(tag)) {
            return new AppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_coordinator_layout_app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHEADER: {
          if ("layout/include_header_0".equals(tag)) {
            return new SectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHFRECYCLER: {
          if ("layout/include_hf_recycler_0".equals(tag)) {
            return new HFRecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_hf_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHFSWIPERECYCLER: {
          if ("layout/include_hf_swipe_recycler_0".equals(tag)) {
            return new SmartRecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_hf_swipe_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEINDICATOR: {
          if ("layout/include_indicator_0".equals(tag)) {
            return new IndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMATERIALPROGRESSBARLOADMORE: {
          if ("layout/include_material_progress_bar_load_more_0".equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_material_progress_bar_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPAGESTATE: {
          if ("layout/include_page_state_0".equals(tag)) {
            return new TextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_page_state is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECYCLER: {
          if ("layout/include_recycler_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECYCLERPOPUPWINDOW: {
          if ("layout/include_recycler_popupwindow_0".equals(tag)) {
            return new CardItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recycler_popupwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREUSEVIEWPAGER: {
          if ("layout/include_reuse_view_pager_0".equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reuse_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESTUBVIEWMODEL: {
          if ("layout/include_stub_view_model_0".equals(tag)) {
            return new StubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_stub_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETABHORIZONTALLAYOUTVIEWMODEL: {
          if ("layout/include_tab_horizontal_layout_view_model_0".equals(tag)) {
            return new TabHorizontalLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_tab_horizontal_layout_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWEBVIEW: {
          if ("layout/include_webview_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEVIEWMODEL: {
          if ("layout/item_image_view_model_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAMPLE: {
          if ("layout/item_sample_0".equals(tag)) {
            return new CornerLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTVIEWMODEL: {
          if ("layout/item_text_view_model_0".equals(tag)) {
            return new TextStyleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_view_model is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, because every known constant
    // either returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts whose content is an array of root views. A null or empty array yields
   * null. For a layout of this module, only the first view's tag is checked and a missing tag
   * throws; every path that does not throw returns null, since this method builds no binding for
   * any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Reverse of the tag check in getDataBinder: a tag such as 'layout/include_webview_0' gives
   * R.layout.include_webview. A null tag or a string missing from InnerLayoutIdLookup gives 0, the
   * same no-layout value the forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for unknown keys, so the null test must come before unboxing or the
    // conversion to int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name, e.g. 3 gives 'data'. An id with no entry gives null,
   * because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the variable-name table. As a nested class, it is initialized only when
   * convertBrIdToString first touches sKeys. Ids 0 and 3 agree with BR._all and BR.data.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vh");
      sKeys.put(2, "adapter");
      sKeys.put(3, "data");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, loaded on first use. Its keys are the
   * same strings getDataBinder compares tags against, so an entry changed here must change there
   * too.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/dialog_gg_0", R.layout.dialog_gg);
      sKeys.put("layout/include_banner_view_model_0", R.layout.include_banner_view_model);
      sKeys.put("layout/include_coordinator_collapsing_toolbar_0", R.layout.include_coordinator_collapsing_toolbar);
      sKeys.put("layout/include_coordinator_layout_app_bar_0", R.layout.include_coordinator_layout_app_bar);
      sKeys.put("layout/include_header_0", R.layout.include_header);
      sKeys.put("layout/include_hf_recycler_0", R.layout.include_hf_recycler);
      sKeys.put("layout/include_hf_swipe_recycler_0", R.layout.include_hf_swipe_recycler);
      sKeys.put("layout/include_indicator_0", R.layout.include_indicator);
      sKeys.put("layout/include_material_progress_bar_load_more_0", R.layout.include_material_progress_bar_load_more);
      sKeys.put("layout/include_page_state_0", R.layout.include_page_state);
      sKeys.put("layout/include_recycler_0", R.layout.include_recycler);
      sKeys.put("layout/include_recycler_popupwindow_0", R.layout.include_recycler_popupwindow);
      sKeys.put("layout/include_reuse_view_pager_0", R.layout.include_reuse_view_pager);
      sKeys.put("layout/include_stub_view_model_0", R.layout.include_stub_view_model);
      sKeys.put("layout/include_tab_horizontal_layout_view_model_0", R.layout.include_tab_horizontal_layout_view_model);
      sKeys.put("layout/include_webview_0", R.layout.include_webview);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout/item_image_view_model_0", R.layout.item_image_view_model);
      sKeys.put("layout/item_loading_0", R.layout.item_loading);
      sKeys.put("layout/item_sample_0", R.layout.item_sample);
      sKeys.put("layout/item_text_view_model_0", R.layout.item_text_view_model);
    }
  }
}
