/*
 * Abstract binding for a layout with left and right FrameLayouts, an included section header and a
 * content LinearLayout, plus a bindable LogisticsViewModel. Subclasses such as ProductInfoBinding
 * pass the mapped views in and supply the bind logic.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.ui.page.LogisticsViewModel;

import io.pritatec.viewmodel.binding.SectionBinding;

public abstract class HeaderContentBinding2 extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLeft;

  @NonNull
  public final FrameLayout frameRight;

  @NonNull
  public final SectionBinding includedHeader;

  @NonNull
  public final LinearLayout llContent;

  @Bindable
  protected LogisticsViewModel mViewModel;

  protected HeaderContentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLeft, FrameLayout frameRight, SectionBinding includedHeader,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.includedHeader = includedHeader;
    // The included header is marked as contained, so its rebind requests go through this binding.
    setContainedBinding(this.includedHeader);
    this.llContent = llContent;
  }
}
