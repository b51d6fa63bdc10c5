/*
 * Binds a brand filter row, made of a root ConstraintLayout, an image and a text, to a
 * BrandFilterItem. Three observable slots feed mDirtyFlags: the selected flag sets bit 1, the text
 * colour bit 2 and the item itself bit 4, and bit 8 marks a full invalidation. executeBindings
 * takes and clears the flags and recomputes each value only under the mask of bits it depends on,
 * re-registering the current observables as it reads them. A click on the row toggles the item.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.entity.BrandEntity;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.BrandFilterItem;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.adapter.text.TextColorBinder;

public class ItemBrandFilterBinding extends ImageTextBinding implements ViewClickListener.ClickCallback {

    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback2;
    /**
     * Set to -1 in the constructor, then narrowed to 8 by invalidateAll.
     */
    private long mDirtyFlags;

    public ItemBrandFilterBinding(DataBindingComponent component, View view) {
        // Three slots: the root at 0, the text at 1 and the image at 2, with no includes and no
        // id-only views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private ItemBrandFilterBinding(DataBindingComponent component, View view, Object[] objects) {
        // 3 is the number of observable slots, one for each onFieldChange branch.
        super(component, view, 3, (ImageView) objects[2], (TextView) objects[1]);
        mDirtyFlags = -1;
        image.setTag(null);
        mboundView0 = (ConstraintLayout) objects[0];
        mboundView0.setTag(null);
        text.setTag(null);
        setRootTag(view);
        // There is only one click target, so the handler never checks the id.
        mCallback2 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int n, View view) {
        // The id argument is ignored, and a null item makes the click a no-op.
        BrandFilterItem viewModel = this.viewModel;
        boolean z = viewModel != null;
        if (z) {
            viewModel.toggle();
        }
    }

    public void setItemViewModel(BrandFilterItem viewModel) {
        // Slot 2 tracks the item; registering a new one drops the listener on the old one.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Drawable createRoundedDrawable;
        boolean z;
        String name;
        ObservableInt observableInt = null;
        int textColor;
        BrandFilterItem viewModel = this.viewModel;
        // Mask 15 is any bit. Each inner mask lists the bits that can change its value: 13 means
        // selected, item or full; 12 means item or full; 14 means colour, item or full. A selected
        // toggle leaves dirtyFlags at 1, so 1 & 13 runs the visibility step while 1 & 12 and 1 &
        // 14 are 0.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.selected;
                } else {
                    observableBoolean = null;
                }
                // Registering the current flag, or null when there is no item, keeps slot 0
                // pointed at the live observable after the item is replaced.
                updateRegistration(0, observableBoolean);
                // A missing flag reads as unselected.
                z = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                z = false;
            }
            if ((j & 12) != 0) {
                BrandEntity brand;
                if (viewModel != null) {
                    createRoundedDrawable = viewModel.createRoundedDrawable();
                    brand = viewModel.brand;
                } else {
                    createRoundedDrawable = null;
                    brand = null;
                }
                // A missing brand gives null text.
                name = brand != null ? brand.getName() : null;
            } else {
                createRoundedDrawable = null;
                name = null;
            }
            if ((j & 14) != 0) {
                if (viewModel != null) {
                    observableInt = viewModel.textColor;
                }
                // observableInt starts as null, so the slot is cleared when there is no item and
                // the colour falls back to 0.
                updateRegistration(1, observableInt);
                if (observableInt != null) {
                    textColor = observableInt.get();
                } else {
                    textColor = 0;
                }
            } else {
                textColor = 0;
            }
        } else {
            createRoundedDrawable = null;
            name = null;
            textColor = 0;
            z = false;
        }
        if ((j & 12) != 0) {
            ViewBindingAdapter.setBackground(image, createRoundedDrawable);
            TextViewBindingAdapter.setText(text, name);
        }
        if ((j & 13) != 0) {
            // The same selected value drives both the image visibility and the row's selected
            // state.
            CommonBindingAdapters.bindVisibility(image, z);
            CommonBindingAdapters.bindSelected(mboundView0, z);
        }
        if ((j & 8) != 0) {
            // Set only on full invalidation, because the listener is fixed at construction.
            mboundView0.setOnClickListener(mCallback2);
        }
        if ((j & 14) != 0) {
            TextColorBinder.bindTextColor(text, textColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no nested binding, so only this binding's flags decide whether work is
            // pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i2) {
        // Slot 0 is the selected flag, slot 1 the text colour observable and slot 2 the item, as
        // registered in executeBindings and setItemViewModel.
        if (i == 0) {
            return onEnabledChanged((ObservableBoolean) object, i2);
        } else if (i == 1) {
            return onCountChanged((ObservableInt) object, i2);
        } else if (i != 2) {
            return false;
        } else {
            return onItemChanged((BrandFilterItem) object, i2);
        }
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean z = true;
        if (3 == n) {
            setItemViewModel((BrandFilterItem) object);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Each of the three handlers sets its slot's bit only for field id 0 and returns true so that
     * a rebind is requested; other ids return false.
     */
    private boolean onEnabledChanged(ObservableBoolean observableBoolean, int n) {
        boolean z = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return z;
        }
        return false;
    }

    private boolean onCountChanged(ObservableInt observableInt, int n) {
        boolean z = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return z;
        }
        return false;
    }

    private boolean onItemChanged(BrandFilterItem brandFilterItem, int n) {
        boolean z = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return z;
        }
        return false;
    }
}
