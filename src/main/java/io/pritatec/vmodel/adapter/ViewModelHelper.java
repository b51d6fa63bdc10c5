/*
 * A pager adapter whose pages are the view models themselves. instantiateItem returns the view
 * model as the page key, and isViewFromObject and destroyItem cast that key back to reach its root
 * view. destroyItem only takes the view out of the container, so a page that comes back keeps its
 * state. setItems swaps the whole list, and getItemPosition then tells the pager which live pages
 * stayed and where they moved.
 */
package io.pritatec.vmodel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import io.pritatec.utils.lazyload.LazyLoadHost;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager adapter whose pages are view models, bound under the host the first time their page is
 * created and kept bound afterwards.
 */
public class ViewModelHelper extends PagerAdapter {

  private final BaseViewModel host;
  private final List<BaseViewModel> items = new ArrayList<>();
  /**
   * The last page made primary. It is compared by identity so that ensureLoaded runs once per
   * change of shown page, not on every setPrimaryItem call the pager makes.
   */
  private Object primaryItem;

  public ViewModelHelper(BaseViewModel host) {
    this.host = host;
  }

  public void setItems(List<? extends BaseViewModel> items) {
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    // A page dropped by setItems gets -1 here, so POSITION_NONE makes the pager destroy it. A kept
    // page reports its new index.
    int index = items.indexOf(object);
    return index >= 0 ? index : POSITION_NONE;
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    BaseViewModel viewModel = items.get(position);
    if (!viewModel.isAttached()) {
      ViewModelBinder.bind(container, host, viewModel);
    } else if (viewModel.getRootView().getParent() == null) {
      container.addView(viewModel.getRootView());
    }
    return viewModel;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // Only the view leaves. The view model stays attached, which is what lets instantiateItem take
    // the re-add branch later.
    View rootView = ((BaseViewModel) object).getRootView();
    if (rootView != null) {
      container.removeView(rootView);
    }
  }

  /**
   * A page that loads lazily loads when it first becomes the shown page.
   */
  @Override
  public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    super.setPrimaryItem(container, position, object);
    if (object != primaryItem) {
      primaryItem = object;
      if (object instanceof LazyLoadHost) {
        ((LazyLoadHost) object).getLazyHelper().ensureLoaded();
      }
    }
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    return view == ((BaseViewModel) object).getRootView();
  }
}
