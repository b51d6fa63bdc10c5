/*
 * Fills the header-and-footer list base with the parts of the include_hf_recycler layout, with no
 * refresh layout. Each getter reads the current binding on every call, so each depends on the view
 * model being bound.
 */
package io.pritatec.viewmodel.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.binding.HFRecyclerLayoutBinding;
import io.pritatec.viewmodel.common.base.BaseHFRViewModel;

/**
 * A list with a header and a footer, without pull to refresh.
 */
public abstract class HFRecyclerViewModel<T extends BindingHolder<HFRecyclerLayoutBinding>>
    extends BaseHFRViewModel<T> {

  public HFRecyclerViewModel() {
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.include_hf_recycler;
  }

  private HFRecyclerLayoutBinding binding() {
    return getViewInterface().getBinding();
  }

  @Override
  protected ViewDataBinding getRecyclerBinding() {
    // The base binds its RecyclerViewModel onto this included layout.
    return binding().includeRecycler;
  }

  @Override
  public ViewGroup getHeaderLayout() {
    return binding().headerLayout;
  }

  @Override
  public ViewGroup getFooterLayout() {
    return binding().footerLayout;
  }

  @Override
  public ViewGroup getContentView() {
    // The base also uses this area as the state container for the loading, empty and error views.
    return binding().contentLayout;
  }

  @Override
  protected View getContainerLayout() {
    return binding().containerLayout;
  }
}
