/*
 * Keeps a badge TextView in step with a BadgeViewModel whose size, background and text each come
 * from an observable field. Each observable is registered under a local field id, and a change on
 * it sets one bit in dirtyFlags. requestRebind later leads to executeBindings, which snapshots and
 * clears those bits and re-applies only the view properties whose bits are set. Bit 0x4 marks a
 * new or changed view model and bit 0x10 a full invalidation, so either one refreshes every
 * property.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two views: the root FrameLayout and the badge TextView inside it.
 */
public class FrameTextBinding extends BadgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views looked up by id, mapBindings finds both views by
        // their tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView textView;
    /**
     * Bit layout: 0x1 size, 0x2 background, 0x4 view model, 0x8 badge text, 0x10 full
     * invalidation. It starts with every bit set, and the constructor narrows it to 0x10 through
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FrameTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of views to map, so bindings[0] is the root FrameLayout and bindings[1]
        // the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is how many observables this binding can watch at once, matching the local field ids 0
        // to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Tags used only to locate views are cleared once each view is captured; setRootTag then
        // marks the root with this binding.
        this.frameLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x10 alone is enough because every mask tested
                // in executeBindings includes it.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change that arrived after the last pass, means a
            // pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 3 is accepted; any other id returns false with nothing changed. The
            // same id is sent to notifyPropertyChanged in setViewModel.
            if (3 == variableId) {
                setViewModel((com.zalrimex.app.viewmodel.view.BadgeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrimex.app.viewmodel.view.BadgeViewModel ViewModel) {
        // Registers the view model as local field 2, so its own change events come back through
        // onChangeViewModel. A null view model is accepted and yields empty values in the next
        // pass.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so it picks the handler; an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSize((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.zalrimex.app.viewmodel.view.BadgeViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelBadgeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSize(androidx.databinding.ObservableInt ViewModelSize, int fieldId) {
        // Only fieldId 0 sets the bit; other property ids return false and leave the views as they
        // are.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zalrimex.app.viewmodel.view.BadgeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeText(androidx.databinding.ObservableField<java.lang.String> ViewModelBadgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelBadgeTextNoneBlank = false;
        int viewModelSizeGet = 0;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;
        com.zalrimex.app.viewmodel.view.BadgeViewModel viewModel = this.viewModel;
        java.lang.String viewModelBadgeTextGet = null;
        androidx.databinding.ObservableInt viewModelSize = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBadgeText = null;

        // 0x1f covers all five bits, and inside it each group reads only the observables it needs.
        // Example: if only the badge text changed, flags are 0x8. Then 0x8 & 0x15 and 0x8 & 0x16
        // are 0, while 0x8 & 0x1c is 0x8, so only the text and its visibility are recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.size
                    viewModelSize = viewModel.size;
                }
                // Registration runs even when viewModelSize is null, so the listener follows
                // whichever ObservableInt the current view model holds. With no view model the
                // size stays 0.
                updateRegistration(0, viewModelSize);


                if (viewModelSize != null) {
                    // read viewModel.size.get()
                    viewModelSizeGet = viewModelSize.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.background;
                }
                // Same pattern as the size: the background stays null when the view model or its
                // field is null.
                updateRegistration(1, viewModelBackground);


                if (viewModelBackground != null) {
                    // read viewModel.background.get()
                    viewModelBackgroundGet = viewModelBackground.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.badgeText
                    viewModelBadgeText = viewModel.badgeText;
                }
                updateRegistration(3, viewModelBadgeText);


                if (viewModelBadgeText != null) {
                    // read viewModel.badgeText.get()
                    viewModelBadgeTextGet = viewModelBadgeText.get();
                }


                // read StringUtils.noneBlank(viewModel.badgeText.get())
                viewModelBadgeTextNoneBlank = io.pritatec.utils.util.StringUtils.noneBlank(viewModelBadgeTextGet);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The one size value goes to both width and height, so the badge is square.
            io.pritatec.library.binding.CommonBindingAdapters.bindViewWidth(this.textView, viewModelSizeGet);
            io.pritatec.library.binding.CommonBindingAdapters.bindViewHeight(this.textView, viewModelSizeGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Text and visibility are applied together because both come from the same 0x1c group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelBadgeTextGet);
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.textView, viewModelBadgeTextNoneBlank);
        }
    }

}
