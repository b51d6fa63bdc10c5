/*
 * Concrete binding that shows the title, minimum price and maximum price fields of a
 * PriceFilterViewModel and copies typed prices back into them. setViewModel and the field-change
 * callbacks set dirtyFlags bits and request a rebind. executeBindings then takes and clears those
 * bits, re-registers the three fields and rewrites only the views whose bits are set.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrimex.app.viewmodel.view.PriceFilterViewModel;

/**
 * Binds the price range filter (layout view_advance_filter_price): the title text, and the minimum
 * and maximum price inputs two-way with viewModel.minPrice and viewModel.maxPrice. dirtyFlags bits:
 * 1 title, 2 minPrice, 4 maxPrice, 8 view model, 16 full rebind.
 */
public class RangeInputBinding extends EditFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;

    /**
     * Runs on each text change of minPriceInput. With no view model there is nowhere to write, so
     * the edit is dropped.
     */
    private InverseBindingListener minPriceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            setPrice(viewModel == null ? null : viewModel.minPrice, minPriceInput);
        }
    };
    private InverseBindingListener maxPriceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            setPrice(viewModel == null ? null : viewModel.maxPrice, maxPriceInput);
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the full-rebind
     * bit.
     */
    private long dirtyFlags = -1L;

    public RangeInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, indices 0 to 6, with the layout's tagged views,
        // and the private constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RangeInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching registrations 0 to 2 in executeBindings.
        // bindings[1] goes to the superclass and is also kept below as titleText.
        super(bindingComponent, root, 3
            , (EditText) bindings[3]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate the views.
        this.minPriceInput.setTag(null);
        this.maxPriceInput.setTag(null);
        this.minPriceLayout.setTag(null);
        this.maxPriceLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static void setPrice(ObservableField<String> field, EditText input) {
        if (field != null) {
            field.set(TextViewBindingAdapter.getTextString(input));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, because the full-rebind bit alone already selects
            // every update in executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 3 is accepted, the same id that setViewModel announces; any other id returns
        // false.
        if (3 == variableId) {
            setViewModel((PriceFilterViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PriceFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Maps the registration index to its bit: title goes from 0 to 1, minPrice from 1 to
            // 2, and maxPrice from 2 to 4. Other indices do not belong to this binding.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives while views
            // are being written marks a new pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        PriceFilterViewModel viewModel = this.viewModel;
        ObservableField<String> title = viewModel == null ? null : viewModel.title;
        ObservableField<String> minPrice = viewModel == null ? null : viewModel.minPrice;
        ObservableField<String> maxPrice = viewModel == null ? null : viewModel.maxPrice;
        // Registers on the current fields and replaces the earlier ones, so a new view model's
        // fields are observed and the old ones stop triggering rebinds.
        updateRegistration(0, title);
        updateRegistration(1, minPrice);
        updateRegistration(2, maxPrice);
        if ((flags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title == null ? null : title.get());
        }
        // Example: a minPrice change sets bit 2. 2 & 0x1a is nonzero while 2 & 0x19 and 2 & 0x1c
        // are zero, so only minPriceInput is rewritten. setText leaves a view alone when its text
        // is unchanged, which stops a watcher's write-back from looping.
        if ((flags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.minPriceInput, minPrice == null ? null : minPrice.get());
        }
        if ((flags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.maxPriceInput, maxPrice == null ? null : maxPrice.get());
        }
        // Watchers are attached only on a full rebind, such as the one the constructor requests.
        if ((flags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.minPriceInput, null, null, null, minPriceListener);
            TextViewBindingAdapter.setTextWatcher(this.maxPriceInput, null, null, null, maxPriceListener);
        }
    }
}
