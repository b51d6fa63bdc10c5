/*
 * Binds a ViewModel to a dialog layout: the root FrameLayout takes the view model's click
 * listener, and a LinearLayout container follows its background and margin fields. Changes arrive
 * through three registered slots (margin field, view model, background field), and each one sets
 * its own bit in mDirtyFlags. executeBindings reads and clears those bits, then updates only the
 * views whose inputs are marked. Every setter and notification ends in a rebind request, since
 * views change only on that pass.
 */
package io.pritatec.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.common.base.ViewModel;

public class DialogGgBinding extends DialogGgBindingBase {
private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // fl_root is stored in slot 2 of the three-slot bindings array, which becomes the base's
    // frameLayout; slot 1 holds container and slot 0 the root.
    sViewsWithIds.put(R.id.fl_root, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to flag 3 (value 8).
   */
  private long mDirtyFlags = -1L;
  public DialogGgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogGgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[1]
        );
    // The lookup tags on container and root are cleared once the views are held in fields.
    this.container.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 8 is flag 3, which masks 11, 10 and 14 all contain, so the next pass rebinds
        // margin, listener and background.
        mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setViewModel((ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ViewModel ViewModel) {
    // Slot 1 registers the new view model, so its change notifications reach onChangeViewModel
    // through onFieldChange.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 2 is inside masks 11, 10 and 14, so a new model re-reads the margin field, the click
      // listener and the background field.
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMarginField((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModel((ViewModel) object, fieldId);
      case 2 :
        return onChangeBackgroundField((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMarginField(ObservableInt MarginField, int fieldId) {
    // Only the catch-all id BR._all marks the slot dirty; a notification for any other property id
    // returns false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(ViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBackgroundField(ObservableInt BackgroundField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change that arrives during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelMarginField = 0;
    android.view.View.OnClickListener viewModelOnClickEventAndroidViewViewOnClickListener = null;
    ObservableInt viewModelMarginField1 = null;
    io.pritatec.viewmodel.common.base.ViewModel viewModel = mViewModel;
    int viewModelBackgroundField = 0;
    ObservableInt viewModelBackgroundField1 = null;

    // Mask 15 covers all four flags. Worked case: after only marginField changes, dirtyFlags is 1,
    // so 11 & 1 is nonzero and the margin is re-applied, while masks 10 and 14 give 0 and the
    // listener and background are left alone.
    if ((dirtyFlags & 15) != 0) {


        if ((dirtyFlags & 11) != 0) {

                if (viewModel != null) {
                    // read viewModel.marginField
                    viewModelMarginField1 = viewModel.marginField;
                }
            // Re-registers slot 0 against the marginField of the current view model, or null when
            // there is none, so margin notifications follow whichever field object is current.
            updateRegistration(0, viewModelMarginField1);

                // With no view model or no field, the margin stays 0 and is still applied below.
                if (viewModelMarginField1 != null) {
                    // read viewModel.marginField.get()
                    viewModelMarginField = viewModelMarginField1.get();
                }
        }
        if ((dirtyFlags & 10) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOnClickListener()
                    viewModelOnClickEventAndroidViewViewOnClickListener = viewModel.getOnClickListener();
                }
        }
        if ((dirtyFlags & 14) != 0) {

                if (viewModel != null) {
                    // read viewModel.backgroundField
                    viewModelBackgroundField1 = viewModel.backgroundField;
                }
            // Slot 2 follows the current backgroundField in the same way that slot 0 follows the
            // margin field.
            updateRegistration(2, viewModelBackgroundField1);

                if (viewModelBackgroundField1 != null) {
                    // read viewModel.backgroundField.get()
                    viewModelBackgroundField = viewModelBackgroundField1.get();
                }
        }
    }
    if ((dirtyFlags & 14) != 0) {

        // Background and margin go to the inner container, while the click listener goes on the
        // root FrameLayout.
        CommonBindingAdapters.bindBackgroundRes(this.container, viewModelBackgroundField);
    }
    if ((dirtyFlags & 11) != 0) {

        CommonBindingAdapters.bindMargin(this.container, viewModelMarginField);
    }
    if ((dirtyFlags & 10) != 0) {

        this.mboundView0.setOnClickListener(viewModelOnClickEventAndroidViewViewOnClickListener);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.marginField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.backgroundField
        flag 3 (0x8L): invalidateAll
            flag mapping end*/
}
