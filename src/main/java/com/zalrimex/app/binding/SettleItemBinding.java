/*
 * Binds a shopping cart footer to a ShopCartFooterViewModel. A price view takes its text,
 * background, click listener and enabled state from the view model; a total text shows the grand
 * total; a title text is shown only when its value is non-blank; and settleShadow's selected state
 * and visibility follow two observable booleans while its clicks submit. Six observables and the
 * view model each map to a dirty bit from 0x1 to 0x40, and 0x80 marks a full invalidation.
 * executeBindings snapshots the bits, reads only the observables whose bits are set, then writes
 * only the matching views. The theme font colour and the settleShadow click listener are applied
 * only on full invalidation.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wta.NewCloudApp.jiuwei207279.R;

public class SettleItemBinding extends ShopCartFooterBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views are found by id rather than by tag: sl_settle lands at bindings[5] and
        // lly_price at bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_settle, 5);
        sViewsWithIds.put(R.id.lly_price, 6);
    }
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long dirtyFlags = -1L;

    public SettleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of mapped views, indexes 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 is the count of local field ids, 0 to 6, one per watched observable including the
        // view model. The remaining arguments pass bindings 6, 5, 2, 4 and 3 to the superclass
        // views.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.zalrimex.app.view.widget.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // This class keeps its own priceText and rootLayout for bindings[1] and bindings[0].
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settleShadow.setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Source id 1 routes settleShadow clicks to _internalCallbackOnClick, which calls submit.
        mCallback2 = new com.zalrimex.app.click.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone triggers every group because every mask in executeBindings includes
                // it.
                dirtyFlags = 0x80L;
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
            // Only variable id 3 is handled; other ids return false and change nothing.
            if (3 == variableId) {
                setViewModel((com.zalrimex.app.viewmodel.view.ShopCartFooterViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrimex.app.viewmodel.view.ShopCartFooterViewModel ViewModel) {
        // Local field 2 is the view model itself. Its change events set 0x4, which every mask
        // except the theme-only 0x80 test includes, so all view-model-driven views refresh.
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
        // The pairing with view model fields is fixed by the ids passed to updateRegistration in
        // executeBindings: 0 loading, 1 hasCheckedItems, 2 view model, 3 grandTotalText, 4
        // settleEnabled, 5 discountText, 6 priceText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.zalrimex.app.viewmodel.view.ShopCartFooterViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelTotal((androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny>) object, fieldId);
            case 4 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        // Each handler acts only on fieldId 0 and otherwise returns false, leaving the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zalrimex.app.viewmodel.view.ShopCartFooterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelCheckedGet = false;
        android.graphics.drawable.Drawable viewModelCreateBackground = null;
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        int viewModelThemeFontColor = 0;
        com.binaryfork.spanny.Spanny viewModelTotalText = null;
        com.binaryfork.spanny.Spanny viewModelPriceGet = null;
        com.zalrimex.app.viewmodel.view.ShopCartFooterViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelTitleNoneBlank = false;
        android.view.View.OnClickListener viewModelCreateClickListener = null;
        boolean viewModelEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        boolean viewModelSelectedGet = false;
        androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny> viewModelTotal = null;
        androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny> viewModelPrice = null;

        // The theme colour comes from the ThemeCache singleton and is read only on full
        // invalidation, independent of the view model.
        if ((dirtyFlags & 0x80L) != 0) {

                // read the theme font color
                viewModelThemeFontColor = com.zalrimex.app.cache.ThemeCache.getInstance().getThemeFontColor();
        }
        // Example: if only discountText changed, flags are 0x20. Of the masks 0x84, 0x85, 0x86,
        // 0x8c, 0x94, 0xa4 and 0xc4, only 0xa4 shares a bit with it, so only titleText's text and
        // visibility are redone.
        if ((dirtyFlags & 0xffL) != 0) {

            // Background and click listener come from method calls, not observables. They refresh
            // only when the view model is set or signals a change (0x4), or on full invalidation.
            if ((dirtyFlags & 0x84L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createBackground()
                    viewModelCreateBackground = viewModel.createBackground();
                }
                if (viewModel != null) {
                    // read viewModel.createClickListener()
                    viewModelCreateClickListener = viewModel.createClickListener();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.loading;
                }
                // Registration runs even with a null observable, so the listener follows the
                // current view model's loading field; with no view model the flag reads false.
                updateRegistration(0, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }
            }
            if ((dirtyFlags & 0x86L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.hasCheckedItems;
                }
                updateRegistration(1, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.total
                    viewModelTotal = viewModel.grandTotalText;
                }
                // grandTotalText is watched as local field 3; with no view model totalText
                // receives null.
                updateRegistration(3, viewModelTotal);


                if (viewModelTotal != null) {
                    // read viewModel.total.get()
                    viewModelTotalText = viewModelTotal.get();
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.settleEnabled;
                }
                updateRegistration(4, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.discountText;
                }
                updateRegistration(5, viewModelTitle1);


                if (viewModelTitle1 != null) {
                    // read viewModel.title.get()
                    viewModelTitle = viewModelTitle1.get();
                }

                // read StringUtils.noneBlank(viewModel.title.get())
                viewModelTitleNoneBlank = io.pritatec.utils.util.StringUtils.noneBlank(viewModelTitle);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.priceText;
                }
                updateRegistration(6, viewModelPrice);


                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // priceText's click listener comes from the view model, while settleShadow's is
            // mCallback2, which calls submit.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.priceText, viewModelCreateBackground);
            this.priceText.setOnClickListener(viewModelCreateClickListener);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // priceText is enabled only while settleEnabled holds true; with no view model it is
            // disabled.
            this.priceText.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The loading flag drives settleShadow's selected state.
            io.pritatec.library.binding.CommonBindingAdapters.bindSelected(this.settleShadow, viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextColor(this.settleShadow, viewModelThemeFontColor);
            // The submit listener is installed once per full invalidation and reads this.viewModel
            // at click time.
            this.settleShadow.setOnClickListener(mCallback2);
            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextColor(this.totalText, viewModelThemeFontColor);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // hasCheckedItems drives settleShadow's visibility, and the value is false when there
            // is no view model.
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.settleShadow, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Visibility is set before the text; both come from the same 0xa4 group.
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.titleText, viewModelTitleNoneBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelTotalText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zalrimex.app.viewmodel.view.ShopCartFooterViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // A click with no view model is ignored; sourceId is not checked because mCallback2 is
            // the only click source.
            viewModel.submit();
        }
    }

}
