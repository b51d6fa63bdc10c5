/*
 * Binds a ProductDetailFooterViewModel into a footer with home, service and cart entries, an
 * add-to-cart button and an included badge. Observable slots 0 to 3 track the badge, the view
 * model, the button text and the button-enabled flag, and each change sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings reads and clears the bits, recomputes only the affected
 * values, writes them to the views, then rebinds the included badge. Icon URLs come from the
 * cached theme and are applied only on a full refresh.
 */
package com.zalrimex.app.binding;

import android.view.View;

import com.wta.NewCloudApp.jiuwei207279.R;

public class ViewProductDetailFooterBinding extends ProductDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots. View index 5 hosts the view_badge include, whose binding lands
        // in slot 9, and slots 10 to 12 are found by view id rather than by binding tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, 
            new String[] {"view_badge"},
            new int[] {9},
            new int[] {R.layout.view_badge});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider_home, 10);
        sViewsWithIds.put(R.id.view_divider_service, 11);
        sViewsWithIds.put(R.id.tv_shop_cart, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    private final android.widget.TextView shopCartTitleView;

    public ViewProductDetailFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 13 slots once. The private constructor casts them, passes most of
        // them to the superclass, and keeps slots 0 and 8 as its own root and button text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewProductDetailFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observable slots handled in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (BadgeBinding) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zalrimex.app.view.widget.ShadowLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.rootLayout.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.shopCartTitleView = (android.widget.TextView) bindings[8];
        this.shopCartTitleView.setTag(null);
        this.shadowLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because it schedules the first executeBindings
        // over all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 included badge, 0x2 view model, 0x4 buttonText, 0x8 buttonEnabled
                // and 0x10 full refresh. Every mask tested in executeBindings contains 0x10, so
                // assigning it alone rebinds everything, and it is the only bit that reloads the
                // theme icons.
                mDirtyFlags = 0x10L;
        }
        // The included badge keeps its own flags, so it is invalidated separately.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.view.ProductDetailFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.zalrimex.app.viewmodel.view.ProductDetailFooterViewModel ViewModel) {
        // Points slot 1 at the new view model, so its whole-object notifications reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0x12, 0x16 and 0x1a, so a new view model refreshes the
            // listeners, background, text and enabled state. It does not refresh the theme icons,
            // which need 0x10.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 badge, 1 view model, 2 buttonText, 3
        // buttonEnabled. Any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerState((BadgeBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zalrimex.app.viewmodel.view.ProductDetailFooterViewModel) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEnabledState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerState(BadgeBinding BannerState, int fieldId) {
        // Bit 0x1 appears in no mask that executeBindings tests, so a badge change only reaches
        // executeBindingsOn at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zalrimex.app.viewmodel.view.ProductDetailFooterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        // fieldId 0 is the notification an ObservableField sends when set. Property-specific ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledState(androidx.databinding.ObservableBoolean ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by changes during this pass
        // stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopCartTittle = null;
        boolean isEnabledState = false;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText = null;
        androidx.databinding.ObservableBoolean ViewModelButtonEnabled = null;
        android.view.View.OnClickListener cartClickListener = null;
        android.view.View.OnClickListener serviceClickListener = null;
        android.view.View.OnClickListener addToCartClickListener = null;
        android.view.View.OnClickListener homeClickListener = null;
        java.lang.String homeIcon = null;
        com.zalrimex.app.database.table.ThemeTable t = null;
        java.lang.String cartIcon = null;
        java.lang.String serviceIcon = null;
        com.zalrimex.app.viewmodel.view.ProductDetailFooterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1eL) != 0) {

                // The background and all four listeners come from the view model alone, so they
                // refresh on 0x2 or 0x10. With no view model they stay null, and the listeners are
                // cleared below.
                if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
                    backgroundDrawable = viewModel.createBackground();
                    homeClickListener = viewModel.getHomeClickListener();
                    serviceClickListener = viewModel.getServiceClickListener();
                    cartClickListener = viewModel.getCartClickListener();
                    addToCartClickListener = viewModel.getAddToCartClickListener();
                }
            // Example: setting buttonText marks 0x4. Because 0x4 & 0x16 is nonzero, the text is
            // reread and set, while the 0x12 and 0x1a blocks are skipped.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        ViewModelButtonText = viewModel.buttonText;
                    }
                // Re-registers slot 2 on each pass, so the listener follows the current view
                // model's field or is dropped when there is none.
                updateRegistration(2, ViewModelButtonText);


                if (ViewModelButtonText != null) {
                    shopCartTittle = ViewModelButtonText.get();
                }
            }
            // A missing view model or flag leaves isEnabledState false, which disables the button
            // text view below.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        ViewModelButtonEnabled = viewModel.buttonEnabled;
                    }
                updateRegistration(3, ViewModelButtonEnabled);


                if (ViewModelButtonEnabled != null) {
                    isEnabledState = ViewModelButtonEnabled.get();
                }
            }
        }
        // Only a full refresh reads the theme, so the icons are set on construction or
        // invalidateAll and do not change with the view model.
        if ((dirtyFlags & 0x10L) != 0) {

                // icons configured by the current theme
                t = com.zalrimex.app.cache.ThemeCache.getInstance().getTheme();

            // With no theme all three URLs stay null, and bindImageUrl still runs with the bundled
            // drawables.
            if (t != null) {
                homeIcon = t.appDetailPageHomeIcon;
                serviceIcon = t.appDetailPageServiceIcon;
                cartIcon = t.appDetailPageCartIcon;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.rootLayout.setOnClickListener(cartClickListener);
            this.layoutOne.setOnClickListener(serviceClickListener);
            this.layoutTwo.setOnClickListener(homeClickListener);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.shopCartTitleView, backgroundDrawable);
            this.shadowLayout.setOnClickListener(addToCartClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Each image gets its theme URL with a bundled drawable passed alongside: home to
            // imageOne, service to imageTwo, cart to imageThree.
            io.pritatec.library.binding.image.ImageBindingAdapters.bindImageUrl(this.imageOne, homeIcon, getDrawableFromResource(this.imageOne, R.drawable.ic_home), null);
            io.pritatec.library.binding.image.ImageBindingAdapters.bindImageUrl(this.imageTwo, serviceIcon, getDrawableFromResource(this.imageTwo, R.drawable.ic_custom_service), null);
            io.pritatec.library.binding.image.ImageBindingAdapters.bindImageUrl(this.imageThree, cartIcon, getDrawableFromResource(this.imageThree, R.drawable.ic_shopping_cart), null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.shopCartTitleView.setEnabled(isEnabledState);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopCartTitleView, shopCartTittle);
        }
        // The included badge runs its own pending bindings after the footer's views are set.
        executeBindingsOn(includedHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
