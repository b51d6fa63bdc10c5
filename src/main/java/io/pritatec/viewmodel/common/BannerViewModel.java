/*
 * Shows a banner whose pages are other view models. The Builder collects the pages, loop,
 * auto-play, interval, height and a page listener, and build hands the Builder itself to the view
 * model, which reads it only when bound. bindRootView sets the height, wraps the pages in a
 * ViewModelHelper, adds the listener and sets auto-play last. detach stops the banner while it is
 * still attached.
 */
package io.pritatec.viewmodel.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.pritatec.banner.Banner;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.binding.BannerBindingBase;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.adapter.ViewModelHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: pages made of view models that turn by themselves, built with a Builder.
 */
public class BannerViewModel extends BaseViewModel<BindingHolder<BannerBindingBase>> {

  /**
   * Told the position of each page that is selected.
   */
  public interface OnPageSelectedListener {
    void onPageSelected(int position);
  }

  /**
   * The Builder is kept, not copied, so changes made to it after build but before binding still
   * reach the banner.
   */
  private final Builder builder;

  private BannerViewModel(Builder builder) {
    this.builder = builder;
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.include_banner_view_model;
  }

  @Override
  public void bindRootView(View rootView) {
    Banner banner = getViewInterface().getBinding().banner;
    // A height of 0, the default, keeps the layout's own height; any other value is a dimension
    // resource that getDimensionSize converts to pixels.
    if (builder.height > 0) {
      ViewGroup.LayoutParams params = banner.getLayoutParams();
      params.height = getDimensionSize(builder.height);
      banner.setLayoutParams(params);
    }
    // The helper is given the host, or this banner when the Builder was made with a null host.
    ViewModelHelper adapter = new ViewModelHelper(builder.host != null ? builder.host : this);
    adapter.setItems(builder.items);
    banner.setLoop(builder.loop);
    banner.setInterval(builder.interval);
    banner.setAdapter(adapter);
    banner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // The listener is read on each selection, so a null listener just drops the event.
        if (builder.onPageSelectedListener != null) {
          builder.onPageSelectedListener.onPageSelected(position);
        }
      }
    });
    // Auto-play is set last, once the adapter, loop and interval are in place.
    banner.setAutoPlay(builder.autoPlay);
  }

  @Override
  public void detach() {
    // The binding is only read while attached, and the banner is stopped before super.detach runs.
    if (isAttached()) {
      getViewInterface().getBinding().banner.stop();
    }
    super.detach();
  }

  public static class Builder {
    private final BaseViewModel host;
    private List<BaseViewModel> items = new ArrayList<>();
    private boolean autoPlay;
    private boolean loop;
    private long interval = 3000;
    private int height;
    private OnPageSelectedListener onPageSelectedListener;

    public Builder(BaseViewModel host) {
      this.host = host;
    }

    public Builder setItems(List<BaseViewModel> items) {
      this.items = items;
      return this;
    }

    public Builder setAutoPlay(boolean autoPlay) {
      this.autoPlay = autoPlay;
      return this;
    }

    public Builder setLoop(boolean loop) {
      this.loop = loop;
      return this;
    }

    public Builder setInterval(int interval) {
      this.interval = interval;
      return this;
    }

    /**
     * Height as a dimension resource.
     */
    public Builder setHeight(int heightRes) {
      this.height = heightRes;
      return this;
    }

    public Builder setHeightRes(int heightRes) {
      return setHeight(heightRes);
    }

    public Builder setOnPageSelectedListener(OnPageSelectedListener listener) {
      this.onPageSelectedListener = listener;
      return this;
    }

    /**
     * Despite its name, this sets the same selected-page listener and replaces any earlier one.
     */
    public Builder setOnPageChangeListener(OnPageSelectedListener listener) {
      return setOnPageSelectedListener(listener);
    }

    public BannerViewModel build() {
      return new BannerViewModel(this);
    }
  }
}
