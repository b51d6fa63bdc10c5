/*
 * Data-binding mapper that names binding variable ids, lists three further mappers to consult and
 * resolves layout tags to ids. Its own lookups return 0 for unknown tags, and getDataBinder
 * returns null on every path.
 */
package io.pritatec.vmodel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewModelDataBinderMapper extends DataBinderMapper {
    public ViewModelDataBinderMapper(){
    }

  private static class BrIdMap {
    /**
     * Maps variable ids to names for convertBrIdToString; an id not in the table yields null.
     */
    static final SparseArray<String> brIds = new SparseArray<>(5);
		static {
			brIds.put(0, "_all");
			brIds.put(1, "vh");
			brIds.put(2, "adapter");
			brIds.put(3, "data");
		}
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three dependency mappers returned alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new DataBinderMapperImpl());
    result.add(new io.pritatec.library.LibraryDataBinderMapper());
    result.add(new io.pritatec.rxjava.BindingMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIdMap.brIds.get(id);
  }

  private static final SparseIntArray bindingTags = new SparseIntArray(0);
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent,
      final View view, final int layoutId) {
    // A positive code marks a layout whose view must carry a tag, and an untagged view throws;
    // otherwise the check is skipped. Either way no binding is built here.
    int code = bindingTags.get(layoutId);
    if (code > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  @Override
  public int getLayoutId(String tag) {
		// Null and unknown tags both map to 0.
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
		return tmpVal == null ? 0 : tmpVal;
  }


  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent,
      final View[] views, final int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int code = bindingTags.get(layoutId);
    if(code > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
