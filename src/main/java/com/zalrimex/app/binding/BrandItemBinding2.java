/*
 * Binds one brand list item: a row layout whose text view shows the brand's name in a colour read
 * from an ObservableInt on the AllBrandItem view model, and whose row click toggles the item's
 * selection. Observer callbacks and setViewModel only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes to the views
 * only the values whose bits were set. Bit 0x1 is the colour observable, 0x2 the view model, and
 * 0x4 a full rebind from invalidateAll.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.AllBrandItem;

public class BrandItemBinding2 extends SingleFieldBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 0x4
     * before any binding runs.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView brandNameText;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener;

    public BrandItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the two tagged views of this layout into bindings[0] and bindings[1];
        // there are no included layouts or id-only views here, so both lookup tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private BrandItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: slot 0 holds the colour ObservableInt and
        // slot 1 the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandNameText = (android.widget.TextView) bindings[1];
        this.brandNameText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes every mask in
                // executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 3 is accepted; any other id returns false so the caller can tell it
            // was not bound.
            if (3 == variableId) {
                setViewModel((com.zalrimex.app.viewmodel.item.AllBrandItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrimex.app.viewmodel.item.AllBrandItem ViewModel) {
        // Registers the new view model in slot 1 and drops the listener on the previous one, so
        // its whole-object notifications reach onViewModelChanged.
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
        switch (localFieldId) {
            case 0 :
                return onBrandIdChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onViewModelChanged((AllBrandItem) object, fieldId);
        }
        return false;
    }
    private boolean onBrandIdChanged(androidx.databinding.ObservableInt brandId, int fieldId) {
        // Field id 0 is data binding's notification for a change to the whole observable;
        // notifications for single properties are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(AllBrandItem viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelBrandIdGet = 0;
        androidx.databinding.ObservableInt viewModelBrandId = null;
        com.zalrimex.app.entity.BrandEntity viewModelBrandName = null;
        java.lang.String viewModelBrandNameName = null;
        com.zalrimex.app.viewmodel.item.AllBrandItem viewModel = null;
        viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {




            // Only a view model change or a full rebind re-reads the brand name. Example: a
            // colour-only change gives flags 0x1, and 0x1 & 0x6 is 0, so the name text is left as
            // it was.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.brand
                        viewModelBrandName = viewModel.brand;
                    }


                    if (viewModelBrandName != null) {
                        // read viewModel.brand.name
                        viewModelBrandNameName = viewModelBrandName.getName();
                    }
            }
                if (viewModel != null) {
                    // read viewModel.brandId
                    viewModelBrandId = viewModel.textColor;
                }
                // Re-registers slot 0 on every pass so the listener follows the ObservableInt of
                // the current view model; passing null unregisters the old one, and the colour
                // then stays 0.
                updateRegistration(0, viewModelBrandId);


                if (viewModelBrandId != null) {
                    // read viewModel.brandId.get()
                    viewModelBrandIdGet = viewModelBrandId.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextColor(this.brandNameText, viewModelBrandIdGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameText, viewModelBrandNameName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel
        com.zalrimex.app.viewmodel.item.AllBrandItem viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks that arrive while no view model is set are ignored; sourceId is not checked
        // because this binding creates a single listener.
        if (viewModelJavaLangObjectNull) {

        viewModel.toggleSelected();
        }
    }
}
