/*
 * Binds a screen to a BrandsViewModel2; the screen has a root linear layout, an included header
 * section, two linear layouts and a card view. Setting the view model registers it for change
 * callbacks and marks a dirty bit. executeBindings takes and clears the bits under the lock,
 * attaches the card's click listener on a full invalidation, then rebinds the header. Card clicks
 * reach _internalCallbackOnClick, which opens search. Invalidation, pending-binding checks and the
 * lifecycle owner are forwarded to the header.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.zalrimex.app.click.ViewClickListener;
import com.wta.NewCloudApp.jiuwei207279.R;

public class IndexFragmentBinding extends SectionListBinding implements ViewClickListener.ClickCallback {

  private static final IncludedLayouts includes;


  private static final SparseIntArray sparseViewIds;

  static {
    // The array has five slots: the header layout is included into the root (slot 0) and lands in
    // slot 2, and the views without expressions are found by id through sparseViewIds at slots 3
    // and 4.
    includes = new IncludedLayouts(5);
    includes.setIncludes(0,
        new String[] {"include_header"},
        new int[] {2},
        new int[] {R.layout.include_header});
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(R.id.ll_content, 3);
    sparseViewIds.put(R.id.ll_index, 4);
  }

  /**
   * Bit 0x1 marks a view model change, 0x2 a header change and 0x4 a full invalidation; starting
   * at -1 leaves every bit set until the constructor's invalidateAll narrows it.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final MaterialCardView cardView;

  // Listener
  private final View.OnClickListener clickListener1;

  public IndexFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sparseViewIds));
  }

  private IndexFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (io.pritatec.viewmodel.binding.SectionBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The tags mapBindings used to locate these views are cleared once the views are captured.
    this.rootLayout.setTag(null);
    this.cardView = (com.google.android.material.card.MaterialCardView) bindings[1];
    this.cardView.setTag(null);
    setRootTag(root);
    // listeners
    clickListener1 = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-invalidation bit is set, which is the bit executeBindings tests before
        // attaching the click listener.
        dirtyFlags = 0x4L;
    }
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The header keeps its own pending state, so it has to be asked as well.
    if (includedHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 3 is the binding id of the viewModel variable
      if (3 == variableId) {
        setViewModel((com.zalrimex.app.viewmodel.view.BrandsViewModel2) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zalrimex.app.viewmodel.view.BrandsViewModel2 ViewModel) {
    // Local field id 0 routes the view model's property-change callbacks to
    // onViewModelFlagChanged.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelFlagChanged((com.zalrimex.app.viewmodel.view.BrandsViewModel2) object, fieldId);
      case 1 :
        return onHeaderFlagChanged((io.pritatec.viewmodel.binding.SectionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelFlagChanged(com.zalrimex.app.viewmodel.view.BrandsViewModel2 ViewModel, int fieldId) {
    // Field id 0, the catch-all notification, is the only id that marks the view model dirty;
    // other ids return false and cause no rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onHeaderFlagChanged(io.pritatec.viewmodel.binding.SectionBinding Header, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.zalrimex.app.viewmodel.view.BrandsViewModel2 viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // A click before any view model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.openSearch();
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The listener is set only on a full invalidation, since it reads the view model at click time
    // rather than at bind time.
    if ((dirtyFlags & 0x4L) != 0) {
        // api target 1

        this.cardView.setOnClickListener(clickListener1);
    }
    // The header is rebound on every pass, whichever bits were dirty.
    executeBindingsOn(includedHeader);
  }
}
