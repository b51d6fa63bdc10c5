/*
 * Data binding mapper for this library's two layouts, include_loading and
 * include_loading_container. A layout resource id is first mapped to a local constant. The root
 * view's tag must then match an exact expected string before the matching binding is built.
 * Unknown layout ids give null. The tag-to-layout and id-to-name tables live in nested holder
 * classes, which Java initializes only on first use.
 */
package io.pritatec.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import io.pritatec.library.databinding.LoadingContainerBindingImpl;
import io.pritatec.library.databinding.LoadingViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LibraryDataBinderMapper extends androidx.databinding.DataBinderMapper {
  private static final int LAYOUT_INCLUDELOADING = 1;

  private static final int LAYOUT_INCLUDELOADINGCONTAINER = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1
   * and 0 means not handled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_loading, LAYOUT_INCLUDELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_loading_container, LAYOUT_INCLUDELOADINGCONTAINER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Declares the base-adapters mapper as the only dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIdHolder.brIdNames.get (id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from outside this library maps to 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognized layout without a tag fails immediately instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDELOADING: {
          // Only the exact tag is accepted; any other tag for a recognized layout throws instead
          // of returning null.
          if("layout/include_loading_0".equals(tag)) {
            return new LoadingViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOADINGCONTAINER: {
          if("layout/include_loading_container_0".equals(tag)) {
            return new LoadingContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_loading_container is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty view array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For known layouts only the first view's tag is checked; no binding is built from a view
    // array here, so the result is still null.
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
    // Both a null tag and an unknown tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.idMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LayoutIdHolder {
    static final HashMap<String, Integer> idMap = new HashMap<String, Integer>(2);

    static {
      idMap.put("layout/include_loading_0", R.layout.include_loading);
      idMap.put("layout/include_loading_container_0", R.layout.include_loading_container);
    }
  }
  private static class BrIdHolder {
    static final SparseArray<String> brIdNames = new SparseArray<>(5);

    static {
      // Ids 0 to 3 have names; for any other id SparseArray.get returns null.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "vh");
      brIdNames.put(2, "adapter");
      brIdNames.put(3, "data");
    }
  }
}
