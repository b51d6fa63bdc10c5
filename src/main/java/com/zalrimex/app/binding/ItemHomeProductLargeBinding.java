/*
 * Binds a ProductLargeViewModel to a large product card. The card shows a background and click
 * target, a rounded product image, the name, an activity tag, a subtitle, a price, a reference
 * price, discount text, an add button, and a sold-out label or badge. Setting the view model, or a
 * change in any of its six watched observable fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under a lock and refreshes only the
 * views whose inputs changed. Add-button taps go through a ViewClickListener to
 * _internalCallbackOnClick.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.ProductEntity;
import com.zalrimex.app.viewmodel.item.ProductLargeViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.library.binding.adapter.text.TextColorBinder;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.utils.util.StringUtils;
import com.binaryfork.spanny.Spanny;

/**
 * Implements ClickCallback so the single mCallback listener can route add-button taps back here;
 * cardLayout, productImage, the text views and the viewModel field are inherited from
 * ProductLargeBinding.
 */
public class ItemHomeProductLargeBinding extends com.zalrimex.app.binding.ProductLargeBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, with their slot in the bindings
     * array; only the tag row is listed, at slot 11, so the superclass still receives a reference
     * to it.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lly_tags, 11);
    }
    /**
     * Pending work bits: 0x1 view model, 0x2 visible, 0x4 referencePriceText, 0x8 priceText, 0x10
     * discountText, 0x20 subtitle, 0x40 addButtonVisible, 0x80 full refresh. Bits from 0x100 up
     * are only ever added to the local copy in executeBindings, to record which branch of a
     * condition was taken. Every access is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.TextView tvSoldOutLabel;
    private final android.widget.ImageView ivBadge;
    // variables
    private final android.view.View.OnClickListener mCallback;

    public ItemHomeProductLargeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 12-slot array with the views it finds; the private
        // constructor then casts each slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeProductLargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can watch, matching localFieldId 0 to 6
        // in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.cardLayout.setTag(null);
        this.productImage.setTag(null);
        this.addButton.setTag(null);
        // Slots 2 and 3 are not passed to the superclass constructor, so this class keeps its own
        // references to them.
        this.tvSoldOutLabel = (android.widget.TextView) bindings[2];
        this.tvSoldOutLabel.setTag(null);
        this.ivBadge = (android.widget.ImageView) bindings[3];
        this.ivBadge.setTag(null);
        this.activityText.setTag(null);
        this.discountText.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.referencePriceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.zalrimex.app.click.ViewClickListener(this, 1);
        // Schedules the first bind with every expression marked dirty; the views stay as inflated
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because every mask tested against the
                // stored bits in executeBindings includes 0x80, so all blocks run anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since the layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout. A value of the wrong type throws ClassCastException
        // at the cast.
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.item.ProductLargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.zalrimex.app.viewmodel.item.ProductLargeViewModel ViewModel) {
        // Slot 0 observes the view model object itself; binding a new model moves the listener off
        // the old one, and null stops observing.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 3 changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 view model, 1 visible, 2
        // referencePriceText, 3 priceText, 4 discountText, 5 subtitle, 6 addButtonVisible.
        // Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.zalrimex.app.viewmodel.item.ProductLargeViewModel) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onCaptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPriceChanged((androidx.databinding.ObservableField<Spanny>) object, fieldId);
            case 4 :
                return onTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.zalrimex.app.viewmodel.item.ProductLargeViewModel object, int fieldId) {
        // Field id 0 is the whole-object change notification; single-property notifications from
        // the model return false. The card's plain, non-observable reads therefore refresh only on
        // setViewModel or on such a whole-object change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.visible, so bit 0x2 reruns only the add-button visibility block.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.referencePriceText; bit 0x4 reruns that view's text and visibility.
     */
    private boolean onCaptionChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.priceText; bit 0x8 reruns only the price setText.
     */
    private boolean onPriceChanged(androidx.databinding.ObservableField<Spanny> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.discountText; bit 0x10 reruns its text through mask 0x91 and its
     * visibility through mask 0xd1.
     */
    private boolean onTagChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.subtitle; bit 0x20 reruns the subtitle text and visibility.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.addButtonVisible; bit 0x40 only feeds the discount-text visibility
     * through mask 0xd1.
     */
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. Changes that arrive while this pass runs set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel call during the pass does not mix fields from
        // two models.
        ProductLargeViewModel viewModel = this.viewModel;
        int propertyColor = 0;
        String themeCacheOutOfStockIcon = null;
        Drawable viewModelRoundBackgroundViewModelGet = null;
        Drawable viewModelScrimBackgroundViewModelGet = null;
        Drawable viewModelHighlightBackgroundViewModelGet = null;
        Drawable viewModelStrokeBackgroundViewModelGet = null;
        Drawable viewModelOutlineBackgroundViewModelGet = null;
        View.OnClickListener viewModelClickListener = null;
        ProductEntity viewModelProduct = null;
        boolean viewModelSelectedGet = false;
        String viewModelProductActivityDesc = null;
        boolean viewModelProductSoldOut = false;
        String viewModelProductImageUrl = null;
        String viewModelProductName = null;
        float productImageResourcesGetDimensionProductImageResourcesGetDimension = 0;
        boolean viewModelProductActivityDescNoneBlank = false;
        boolean viewModelProductSoldOutInverse = false;
        ObservableBoolean viewModelVisible = null;
        boolean viewModelVisibleGet = false;
        ObservableField<String> viewModelReferencePriceText = null;
        String viewModelReferencePriceTextGet = null;
        boolean viewModelReferencePriceTextGetNoneBlankViewModelReferencePriceTextGet = false;
        ObservableField<Spanny> viewModelPriceText = null;
        Spanny viewModelPriceTextGet = null;
        ObservableField<String> viewModelDiscountText = null;
        String viewModelDiscountTextGet = null;
        boolean viewModelDiscountTextGetNoneBlankViewModelDiscountTextGet = false;
        ObservableField<String> viewModelSubtitle = null;
        String viewModelSubtitleGet = null;
        boolean viewModelSubtitleGetNoneBlankViewModelSubtitleGet = false;
        ObservableBoolean viewModelAddButtonVisible = null;
        boolean viewModelAddButtonVisibleGet = false;
        Drawable themeCachePlaceholder = null;
        boolean themeCacheOutOfStockIconAnyBlank = false;
        boolean themeCacheOutOfStockIconNoneBlank = false;
        boolean soldOutLabelVisible = false;
        boolean badgeVisible = false;
        boolean discountTextVisible = false;

        // Price color and the badge icon URL come from ThemeCache only here, so they refresh only
        // after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            // read ThemeCache.getInstance().getOutOfStockIcon()
            themeCacheOutOfStockIcon = ThemeCache.getInstance().getOutOfStockIcon();
            // read ThemeCache.getInstance().getPromotionColor()
            propertyColor = ThemeCache.getInstance().getPromotionColor();
        }

        if ((dirtyFlags & 0xffL) != 0) {

            // All plain reads from the model and its product sit under 0x81, so they run only for
            // a new or wholly changed model, or a full refresh.
            if ((dirtyFlags & 0x81L) != 0) {
                if(viewModel != null) {
                    // read viewModel.roundBackground
                    viewModelRoundBackgroundViewModelGet = viewModel.getRoundBackground();
                    // read viewModel.scrimBackground
                    viewModelScrimBackgroundViewModelGet = viewModel.getScrimBackground();
                    // read viewModel.highlightBackground
                    viewModelHighlightBackgroundViewModelGet = viewModel.getHighlightBackground();
                    // read viewModel.product
                    viewModelProduct = viewModel.product;
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.getClickListener();
                    // read viewModel.strokeBackground
                    viewModelStrokeBackgroundViewModelGet = viewModel.getStrokeBackground();
                    // read viewModel.highlighted
                    viewModelSelectedGet = viewModel.highlighted;
                    // read viewModel.outlineBackground
                    viewModelOutlineBackgroundViewModelGet = viewModel.getOutlineBackground();
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // With a null model or product, the strings stay null and soldOut stays false. The
                // name and activity text are then cleared, the activity tag is hidden and the add
                // button is left enabled.
                if(viewModelProduct != null) {
                    // read viewModel.product.activityDesc
                    viewModelProductActivityDesc = viewModelProduct.getActivityDesc();
                    // read viewModel.product.soldOut
                    viewModelProductSoldOut = viewModelProduct.isSoldOut();
                    // read viewModel.product.imageUrl
                    viewModelProductImageUrl = viewModelProduct.getImageUrl();
                    // read viewModel.product.name
                    viewModelProductName = viewModelProduct.getName();
                }
                if((dirtyFlags & 0x81L) != 0) {
                    // A sold-out product adds 0x200 and 0x8000 so that both blank checks on the
                    // out-of-stock icon run below. Otherwise both checks are skipped and both
                    // results stay false.
                    if(viewModelProductSoldOut) {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                    }
                }
                // Corner radius for the product image: the dp_8 resource when highlighted, dp_0
                // otherwise. getDimension returns the value in pixels for the image view's
                // resources.
                if(viewModelSelectedGet) {
                        // read highlighted ? R.dimen.dp_8 : R.dimen.dp_0
                        productImageResourcesGetDimensionProductImageResourcesGetDimension = (this.productImage.getResources().getDimension(R.dimen.dp_8));
                }
                else {
                        // read highlighted ? R.dimen.dp_8 : R.dimen.dp_0
                        productImageResourcesGetDimensionProductImageResourcesGetDimension = (this.productImage.getResources().getDimension(R.dimen.dp_0));
                }

                    // read viewModel.product.activityDesc.noneBlank()
                    viewModelProductActivityDescNoneBlank = StringUtils.noneBlank(viewModelProductActivityDesc);

                    // read !viewModel.product.soldOut
                    viewModelProductSoldOutInverse = !viewModelProductSoldOut;
            }

            if ((dirtyFlags & 0x83L) != 0) {
                if(viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                }
                // Registering again on each pass moves the listener to whichever ObservableBoolean
                // the current model holds; a null model stops observation of slot 1.
                updateRegistration(1, viewModelVisible);
                if(viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
            }

            if ((dirtyFlags & 0x85L) != 0) {
                if(viewModel != null) {
                    // read viewModel.referencePriceText
                    viewModelReferencePriceText = viewModel.referencePriceText;
                }
                updateRegistration(2, viewModelReferencePriceText);
                if(viewModelReferencePriceText != null) {
                    // read viewModel.referencePriceText.get()
                    viewModelReferencePriceTextGet = viewModelReferencePriceText.get();
                }

                    // read viewModel.referencePriceText.get().noneBlank()
                    viewModelReferencePriceTextGetNoneBlankViewModelReferencePriceTextGet = StringUtils.noneBlank(viewModelReferencePriceTextGet);
            }

            if ((dirtyFlags & 0x89L) != 0) {
                if(viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.priceText;
                }
                updateRegistration(3, viewModelPriceText);
                if(viewModelPriceText != null) {
                    // read viewModel.priceText.get()
                    viewModelPriceTextGet = viewModelPriceText.get();
                }
            }

            if ((dirtyFlags & 0x91L) != 0) {
                if(viewModel != null) {
                    // read viewModel.discountText
                    viewModelDiscountText = viewModel.discountText;
                }
                updateRegistration(4, viewModelDiscountText);
                if(viewModelDiscountText != null) {
                    // read viewModel.discountText.get()
                    viewModelDiscountTextGet = viewModelDiscountText.get();
                }
            }

            if ((dirtyFlags & 0xa1L) != 0) {
                if(viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(5, viewModelSubtitle);
                if(viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }

                    // read viewModel.subtitle.get().noneBlank()
                    viewModelSubtitleGetNoneBlankViewModelSubtitleGet = StringUtils.noneBlank(viewModelSubtitleGet);
            }

            if ((dirtyFlags & 0xd1L) != 0) {
                if(viewModel != null) {
                    // read viewModel.addButtonVisible
                    viewModelAddButtonVisible = viewModel.addButtonVisible;
                }
                updateRegistration(6, viewModelAddButtonVisible);
                if(viewModelAddButtonVisible != null) {
                    // read viewModel.addButtonVisible.get()
                    viewModelAddButtonVisibleGet = viewModelAddButtonVisible.get();
                }
                // Records the addButtonVisible outcome as 0x800 (true) or 0x400 (false), so the
                // discount string is only fetched and checked when it could be shown.
                if((dirtyFlags & 0xd1L) != 0) {
                    if(viewModelAddButtonVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // The placeholder is read whenever the image URL is rebound, so both are taken in the same
        // pass.
        if ((dirtyFlags & 0x81L) != 0) {
                // read ThemeCache.getInstance().getPlaceholder()
                themeCachePlaceholder = ThemeCache.getInstance().getPlaceholder();
        }
        // 0x8200 is only set in the sold-out branch, which reads the icon URL again. Without
        // sold-out, the variable keeps the full-refresh value or null.
        if ((dirtyFlags & 0x8200L) != 0) {
            // read ThemeCache.getInstance().getOutOfStockIcon()
            themeCacheOutOfStockIcon = ThemeCache.getInstance().getOutOfStockIcon();

            if ((dirtyFlags & 0x200L) != 0) {
                // read ThemeCache.getInstance().getOutOfStockIcon().anyBlank()
                themeCacheOutOfStockIconAnyBlank = StringUtils.anyBlank(themeCacheOutOfStockIcon);
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // read ThemeCache.getInstance().getOutOfStockIcon().noneBlank()
                themeCacheOutOfStockIconNoneBlank = StringUtils.noneBlank(themeCacheOutOfStockIcon);
            }
        }
        // discountText is read again because the 0x91 block may have been skipped. Example: only
        // addButtonVisible changed and is now true, so dirtyFlags is 0x40. 0x40 & 0x91 is 0, but
        // 0x40 & 0xd1 is not, and 0x800 gets set, so the string is fetched here.
        if ((dirtyFlags & 0x800L) != 0) {
            if(viewModel != null) {
                // read viewModel.discountText
                viewModelDiscountText = viewModel.discountText;
            }
            updateRegistration(4, viewModelDiscountText);
            if(viewModelDiscountText != null) {
                // read viewModel.discountText.get()
                viewModelDiscountTextGet = viewModelDiscountText.get();
            }

            // read viewModel.discountText.get().noneBlank()
            viewModelDiscountTextGetNoneBlankViewModelDiscountTextGet = StringUtils.noneBlank(viewModelDiscountTextGet);
        }
        // Example: soldOut with a blank icon gives anyBlank true and noneBlank false, so the label
        // is shown and the badge hidden. A non-blank icon reverses that. A product that is not
        // sold out hides both.
        if ((dirtyFlags & 0x81L) != 0) {
            // the badge shows when an out-of-stock icon is set, the text label otherwise
            badgeVisible = ((viewModelProductSoldOut) ? (themeCacheOutOfStockIconNoneBlank) : (false));
            soldOutLabelVisible = ((viewModelProductSoldOut) ? (themeCacheOutOfStockIconAnyBlank) : (false));
        }
        // The discount text shows only when addButtonVisible is true and the discount string is
        // non-blank. When addButtonVisible is false, the noneBlank result keeps its false default.
        if ((dirtyFlags & 0xd1L) != 0) {
            // read viewModel.addButtonVisible ? viewModel.discountText.noneBlank() : false
            discountTextVisible = ((viewModelAddButtonVisibleGet) ? (viewModelDiscountTextGetNoneBlankViewModelDiscountTextGet) : (false));
        }

        // Trace for a priceText-only change: dirtyFlags is 0x8, so among the writes below only the
        // priceText setText under 0x89 runs.
        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindingAdapter.setBackground(this.cardLayout, viewModelOutlineBackgroundViewModelGet);
            this.cardLayout.setOnClickListener(viewModelClickListener);
            // The same placeholder drawable is passed for both drawable arguments; the radius
            // comes from the highlighted branch above.
            ImageBindingAdapters.setRoundImageUrl(this.productImage, viewModelProductImageUrl, productImageResourcesGetDimensionProductImageResourcesGetDimension, themeCachePlaceholder, themeCachePlaceholder, null);
            ViewBindingAdapter.setBackground(this.addButton, viewModelStrokeBackgroundViewModelGet);
            // A sold-out product gets a disabled add button.
            this.addButton.setEnabled(viewModelProductSoldOutInverse);
            ViewBindingAdapter.setBackground(this.tvSoldOutLabel, viewModelScrimBackgroundViewModelGet);
            CommonBindingAdapters.bindVisibility(this.tvSoldOutLabel, soldOutLabelVisible);
            CommonBindingAdapters.bindVisibility(this.ivBadge, badgeVisible);
            ViewBindingAdapter.setBackground(this.activityText, viewModelRoundBackgroundViewModelGet);
            CommonBindingAdapters.bindVisibility(this.activityText, viewModelProductActivityDescNoneBlank);
            TextViewBindingAdapter.setText(this.activityText, viewModelProductActivityDesc);
            ViewBindingAdapter.setBackground(this.discountText, viewModelHighlightBackgroundViewModelGet);
            TextViewBindingAdapter.setText(this.nameText, viewModelProductName);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Add-button visibility follows viewModel.visible, while addButtonVisible only gates
            // the discount text.
            CommonBindingAdapters.bindVisibility(this.addButton, viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The click listener, badge image and price color do not depend on the view model, so
            // they are set only on a full refresh.
            this.addButton.setOnClickListener(mCallback);
            ImageBindingAdapters.setImageUrl(this.ivBadge, themeCacheOutOfStockIcon, null, null);
            TextColorBinder.setTextColor(this.priceText, propertyColor);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            CommonBindingAdapters.bindVisibility(this.discountText, discountTextVisible);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The text is set under 0x91 even while the view is hidden, so it is already in place
            // if discountTextVisible turns true later.
            TextViewBindingAdapter.setText(this.discountText, viewModelDiscountTextGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            CommonBindingAdapters.bindVisibility(this.subtitleText, viewModelSubtitleGetNoneBlankViewModelSubtitleGet);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            CommonBindingAdapters.bindVisibility(this.referencePriceText, viewModelReferencePriceTextGetNoneBlankViewModelReferencePriceTextGet);
            TextViewBindingAdapter.setText(this.referencePriceText, viewModelReferencePriceTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Reads viewModel once and calls addToCart only when a model is bound, so a tap before
        // setViewModel does nothing.
        com.zalrimex.app.viewmodel.item.ProductLargeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.addToCart



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.addToCart();
        }
    }
}
