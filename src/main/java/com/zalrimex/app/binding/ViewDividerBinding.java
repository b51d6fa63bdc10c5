/*
 * Binds a single divider view whose background color, height and width come from three integer
 * fields of the view model. Slots 0, 1 and 2 observe width, color and thickness and set bits 1, 2
 * and 4. Slot 3 observes the model itself (bit 8), and invalidateAll sets bit 16. executeBindings
 * re-reads and reapplies a property only when its own bit, the model bit or the invalidation bit
 * is set, so a color change leaves the size alone.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.DividerViewModel;
import io.pritatec.library.binding.CommonBindingAdapters;

public class ViewDividerBinding extends FeatureBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final View rootView;
    private long dirtyFlags;

    public ViewDividerBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The layout has one bound view, the root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewDividerBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // The 4 matches the four observable slots, ids 0 to 3.
        super(bindingComponent, root, 4);
        // invalidateAll replaces this with 16, which all three masks include, so the first pass
        // applies color, height and width.
        this.dirtyFlags = -1L;
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setViewModel(@Nullable DividerViewModel featureData) {
        this.updateRegistration(3, featureData);
        this.featureData = featureData;
        synchronized (this) {
            // Bit 8 lies in masks 25, 26 and 28, so a new model causes all three fields to be
            // re-read and re-registered on the next pass.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DividerViewModel featureData = this.featureData;
        int colorInt = 0;
        int thicknessInt = 0;
        int widthInt = 0;
        // 31 is the union of all five bits, so nothing inside runs unless something is dirty.
        if ((dirtyFlags & 31L) != 0L) {
            // 25 is 16 + 8 + 1, the width case. For example, if only the color field fired, the
            // flags are 2; 2 & 25 and 2 & 28 are both 0, so only the background color is
            // reapplied.
            if ((dirtyFlags & 25L) != 0L) {
                ObservableInt fieldObserve = null;
                if (featureData != null) {
                    fieldObserve = featureData.width;
                }
                // Slot 0 is re-registered on each pass to follow the current model's width. With a
                // null model, widthInt stays 0 and 0 is applied as the width.
                this.updateRegistration(0, fieldObserve);
                if (fieldObserve != null) {
                    widthInt = fieldObserve.get();
                }
            }
            ObservableInt fieldObserve2 = null;
            if ((dirtyFlags & 26L) != 0L) {
                if (featureData != null) {
                    fieldObserve2 = featureData.color;
                }
                this.updateRegistration(1, fieldObserve2);
                if (fieldObserve2 != null) {
                    colorInt = fieldObserve2.get();
                }
            }
            ObservableInt fieldObserve3 = null;
            if ((dirtyFlags & 28L) != 0L) {
                if (featureData != null) {
                    fieldObserve3 = featureData.thickness;
                }
                this.updateRegistration(2, fieldObserve3);
                if (fieldObserve3 != null) {
                    thicknessInt = fieldObserve3.get();
                }
            }
        }
        if ((dirtyFlags & 26L) != 0L) {
            // Color falls back to 0 when the model is null, and the value goes to the adapter
            // unchanged.
            CommonBindingAdapters.bindBackgroundColor(this.rootView, colorInt);
        }
        if ((dirtyFlags & 28L) != 0L) {
            // The thickness field drives the view's height, not its width.
            CommonBindingAdapters.bindViewHeight(this.rootView, thicknessInt);
        }
        if ((dirtyFlags & 25L) != 0L) {
            CommonBindingAdapters.bindViewWidth(this.rootView, widthInt);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * Slots 0 to 3 are width, color, thickness and the view model, matching the updateRegistration
     * calls.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onWidthChanged((ObservableInt) object, fieldId);
            case 1:
                return this.onColorChanged((ObservableInt) object, fieldId);
            case 2:
                return this.onThicknessChanged((ObservableInt) object, fieldId);
            case 3:
                return this.onViewModelChanged((DividerViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the width bit. The handlers below follow the same pattern with bits 2,
     * 4 and 8.
     */
    private boolean onWidthChanged(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onColorChanged(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onThicknessChanged(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(DividerViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false.
        if (3 == variableId) {
            this.setViewModel((DividerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        // The only bound view is the root, so there are no included layouts and no id map.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
