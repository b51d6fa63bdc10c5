/*
 * Binds a LoadingStateViewModel to a frame that holds two included layouts: a loading layout
 * inside a LinearLayout and an error layout inside a FrameLayout. Each container is shown or
 * hidden by one observable boolean of the view model. Changes set bits in a dirty mask under the
 * lock (0x2 view model, 0x4 loadingVisible, 0x8 errorVisible, 0x10 full rebind), and
 * executeBindings applies them to the two containers. The included bindings are kept in step with
 * this one: invalidation, pending checks, the lifecycle owner and each binding pass are passed on
 * to them, and their passes run after this binding's own views.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.app.viewmodel.view.LoadingStateViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.databinding.ProgressBarBinding;
import io.pritatec.library.binding.CommonBindingAdapters;

public class LoadingErrorBinding extends IncludeContainerBinding {
  
  @Nullable
  private static final IncludedLayouts includes;
  static {
    // Five slots: the root frame (0), the LinearLayout (1) and FrameLayout (2) that host the
    // includes, and the two included bindings themselves (3 and 4).
    includes = new IncludedLayouts(5);
    // Slot 1 hosts include_loading, whose binding goes to slot 3; slot 2 hosts view_common_error,
    // whose binding goes to slot 4.
    includes.setIncludes(1
        , new String[] {"include_loading"}
        , new int[] {3}
        , new int[] {R.layout.include_loading});
    includes.setIncludes(2
        , new String[] {"view_common_error"}
        , new int[] {4}
        , new int[] {R.layout.view_common_error});
  }
  @Nullable
  private static final SparseIntArray sparseIds = null;
  // views
  @NonNull
  private final FrameLayout loadingContainer;
  @NonNull
  private final FrameLayout errorContainer;
  @Nullable
  private final ProgressBarBinding loadingBinding;
  // one bit per observed field, plus one for a full rebind
  private long dirtyFlags = -1;

  public LoadingErrorBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                        @NonNull View root) {
    this(bindingComponent, root, 
      mapBindings(bindingComponent, root, 5, includes, sparseIds));
  }
  private LoadingErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the count of local observable ids handled in onFieldChange. The superclass receives the
    // error include's binding and the LinearLayout that hosts the loading include.
    super(bindingComponent, root,4
        , (ViewModelBindingBase) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.container.setTag(null);
    this.loadingContainer = (android.widget.FrameLayout) bindings[0];
    this.loadingContainer.setTag(null);
    this.loadingBinding = (ProgressBarBinding) bindings[3];
    // Marks this binding as the container of the loading include, so the include's rebind requests
    // go through this binding.
    setContainedBinding(this.loadingBinding);
    this.errorContainer = (android.widget.FrameLayout) bindings[2];
    this.errorContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
      // This binding counts as pending while either include still has work, so callers that wait
      // on it also wait for them.
      if (loadingBinding.hasPendingBindings()) {
        return true;
      }
      if (includedHeader.hasPendingBindings()) {
        return true;
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The includes are invalidated too, so a full rebind of this layout redraws their content
        // as well.
        dirtyFlags = 0x10L;
    }
      loadingBinding.invalidateAll();
      includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Both includes get the same lifecycle owner as this binding.
      loadingBinding.setLifecycleOwner(lifecycleOwner);
      includedHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (3 == variableId) {
          setViewModel((LoadingStateViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable LoadingStateViewModel ViewModel) {
    // The view model itself is local id 1, so its own change notifications set 0x2 through
    // onViewModelChanged.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 goes to the included-binding handler; ids 2 and 3 are the loadingVisible and
    // errorVisible booleans registered in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onLoadingBindingChanged((ViewModelBindingBase) object, fieldId);
      case 1 :
        return onViewModelChanged((LoadingStateViewModel) object, fieldId);
      case 2 :
        return onLoadingFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onErrorFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingBindingChanged(ViewModelBindingBase ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |=0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onViewModelChanged(LoadingStateViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |=0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onLoadingFlagChanged(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |=0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onErrorFlagChanged(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |=0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is taken and zeroed in one locked step, so bits set during the pass are kept for
    // the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelLoadingVisible = null;
    boolean viewModelLoadingVisibleGet = false;
    androidx.databinding.ObservableBoolean viewModelErrorVisible = null;
    boolean viewModelErrorVisibleGet = false;
    LoadingStateViewModel viewModel = this.viewModel;

    // Example: an errorVisible change sets 0x8, which 0x1a contains and 0x16 does not, so only the
    // error container's visibility is recomputed. 0x1 alone matches neither mask and leaves both
    // containers as they are.
    if ((dirtyFlags & 0x1eL) != 0) {
      if ((dirtyFlags & 0x16L) != 0) {

        if (viewModel != null) {
          // read viewModel.loadingVisible
          viewModelLoadingVisible = viewModel.loadingVisible;
        }
        // Registering even a null field drops the listener on a boolean from a previous view
        // model.
        updateRegistration(2, viewModelLoadingVisible);


        if (viewModelLoadingVisible != null) {
          // read viewModel.loadingVisible.get()
          viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.errorVisible
          viewModelErrorVisible = viewModel.errorVisible;
        }
        updateRegistration(3, viewModelErrorVisible);


        if (viewModelErrorVisible != null) {
          // read viewModel.errorVisible.get()
          viewModelErrorVisibleGet = viewModelErrorVisible.get();
        }
      }
    }
    if ((dirtyFlags & 0x16L) != 0) {
      // With a null view model both flags stay false, so both containers are given false for
      // visibility.
      CommonBindingAdapters.bindVisible(this.container, viewModelLoadingVisibleGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      CommonBindingAdapters.bindVisible(this.errorContainer, viewModelErrorVisibleGet);
    }
    // The includes run their own passes after this binding has set container visibility.
    executeBindingsOn(loadingBinding);
    executeBindingsOn(includedHeader);
  }
}
