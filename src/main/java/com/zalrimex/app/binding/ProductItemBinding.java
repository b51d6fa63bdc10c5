/*
 * Binds a HomeSmallProductViewModel to a product card layout. The constructor wires the view
 * fields from the mapped view array. Setters and observable-field callbacks set bits in
 * mDirtyFlags, and executeBindings later reads and clears those bits to decide which viewModel
 * values to read and which views to update. Bits 0x1 to 0x8 track the viewModel and its three
 * registered ObservableFields in slots 0 to 3, and 0x10 forces a full rebind; higher bits exist
 * only in a local copy inside executeBindings, to remember which way a condition went. Taps on the
 * card and its cart button come back through _internalCallbackOnClick, which forwards them to the
 * current viewModel.
 */
package com.zalrimex.app.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.ProductEntity;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.HomeSmallProductViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.library.binding.adapter.text.TextColorBinder;
import io.pritatec.utils.util.StringUtils;
import com.binaryfork.spanny.Spanny;

public class ProductItemBinding extends HomeSmallProductBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    /**
     * Maps the lly_tags view id to index 11 of the bindings array, so mapBindings collects that
     * view even though no expression binds it; it is handed to the superclass as the LinearLayout
     * argument.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_tags, 11);
    }

    /**
     * The views at indexes 0, 2 and 3 are kept here because the super call does not receive them;
     * the other views are superclass fields filled through that call.
     */
    private final ConstraintLayout rootLayout;
    private final TextView titleText;
    private final ImageView coverImage;
    /**
     * Both listeners are created once, in the constructor, with source ids 1 and 2, which
     * _internalCallbackOnClick switches on; they are attached to views only when executeBindings
     * sees the full-rebind bit 0x10.
     */
    private final View.OnClickListener itemClickCallback;
    private final View.OnClickListener buyClickCallback;
    /**
     * Pending-change bits, read and written only inside synchronized (this): 0x1 means the
     * viewModel was replaced or all its properties changed, 0x2, 0x4 and 0x8 mean the fields
     * registered in slots 1, 2 and 3 changed, and 0x10 means a full rebind.
     */
    private long mDirtyFlags;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array: the tagged views at indexes 0 to 10 plus the
        // lly_tags view at 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots the base binding keeps, matching the
        // updateRegistration ids 0 to 3 used in this class.
        super(bindingComponent, root, 4
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
        );
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with just 0x10.
        this.mDirtyFlags = -1;
        // mapBindings located these views through their tags; clearing the tags leaves the views
        // untagged once they are mapped.
        this.productImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.coverImage = (ImageView) bindings[3];
        this.coverImage.setTag(null);
        this.activityText.setTag(null);
        this.cartButton.setTag(null);
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.labelText.setTag(null);
        this.referencePriceText.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be looked up from
        // the view.
        setRootTag(root);
        // listeners
        this.itemClickCallback = new ViewClickListener(this, 1);
        this.buyClickCallback = new ViewClickListener(this, 2);
        // Schedules a full pass, which is the pass that attaches the click listeners, the sold-out
        // icon and the theme colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by the full-rebind bit. Each
            // viewModel-dependent mask tested in executeBindings (0x11, 0x13, 0x15, 0x19) includes
            // 0x10, so this rereads everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((HomeSmallProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HomeSmallProductViewModel viewModel) {
        // Registers slot 0 to listen on the new viewModel in place of any listener on the previous
        // one, so later property notifications from it reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that variable id 3 changed, then asks for a
        // rebind driven by the 0x1 bit.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the viewModel, 1 is
        // referencePriceText, 2 is priceText and 3 is discountLabel, as registered in
        // executeBindings. Each handler sets the matching bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HomeSmallProductViewModel) object, fieldId);
            case 1:
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPriceText((ObservableField<Spanny>) object, fieldId);
            case 3:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(HomeSmallProductViewModel viewModel, int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabel(ObservableField<String> viewModelLabel, int fieldId) {
        // Slot 1 holds viewModel.referencePriceText, so a set() on it marks 0x2, and
        // executeBindings then redoes only the 0x13 block.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceText(ObservableField<Spanny> viewModelPriceText, int fieldId) {
        // Slot 2 holds viewModel.priceText; marking 0x4 reruns the 0x15 block, which sets the text
        // of labelText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
        // Slot 3 holds viewModel.discountLabel; marking 0x8 reruns the 0x19 block, which sets the
        // text and visibility of priceText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change that arrives while the
            // views are updating sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSmallProductViewModel viewModel = mViewModel;
        int themePromotionColor;
        String outOfStockIcon;
        // The theme icon and promotion colour are read only on a full rebind. On partial passes
        // they stay null and 0 and are not applied, because the view block that uses them tests
        // the same 0x10 bit.
        if ((dirtyFlags & 0x10L) != 0) {
            outOfStockIcon = ThemeCache.getInstance().getOutOfStockIcon();
            themePromotionColor = ThemeCache.getInstance().getPromotionColor();
        } else {
            outOfStockIcon = null;
            themePromotionColor = 0;
        }
        Drawable viewModelCoverBackground;
        boolean viewModelDiscountVisible;
        boolean productSoldOut;
        boolean viewModelActivityVisible;
        String productActivityDesc;
        Spanny viewModelPriceTextGet;
        Drawable viewModelCartBackground;
        Drawable viewModelCardBackground;
        int viewModelCoverDivider;
        float imageRadius;
        String viewModelReferencePriceTextGet;
        boolean referencePriceVisible;
        int viewModelNameSize;
        int viewModelCartHeight;
        Drawable viewModelMaskBackground;
        boolean cartEnabled;
        int viewModelPadding;
        String productImageUrl;
        int viewModelCoverSize;
        int viewModelWidth;
        boolean discountLabelVisible;
        boolean viewModelCartVisible;
        String viewModelDiscountLabelGet;
        Drawable viewModelImageBackground;
        String productName;
        String viewModelDiscountText;

        // 0x1f covers the viewModel bit, the three slot bits and the full-rebind bit, so the else
        // branch runs only when nothing was pending.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Plain viewModel fields and product data are reread only when the viewModel itself
            // changed or on a full rebind; a change in one ObservableField alone skips this part.
            long viewModelDirtyFlags = dirtyFlags & 0x11L;
            if (viewModelDirtyFlags != 0) {
                ProductEntity viewModelProduct;
                boolean viewModelRoundStyle;
                if (viewModel != null) {
                    viewModelCoverBackground = viewModel.getCoverBackground();
                    viewModelCoverSize = viewModel.coverSize;
                    viewModelActivityVisible = viewModel.activityVisible;
                    viewModelCartHeight = viewModel.cartHeight;
                    viewModelCartVisible = viewModel.cartVisible;
                    viewModelMaskBackground = viewModel.getMaskBackground();
                    viewModelCoverDivider = viewModel.coverDivider;
                    viewModelNameSize = viewModel.nameSize;
                    viewModelImageBackground = viewModel.getImageBackground();
                    viewModelProduct = viewModel.product;
                    viewModelCartBackground = viewModel.getCartBackground();
                    viewModelRoundStyle = viewModel.roundStyle;
                    viewModelDiscountText = viewModel.discountText;
                    viewModelWidth = viewModel.width;
                    viewModelPadding = viewModel.padding;
                    viewModelDiscountVisible = viewModel.discountVisible;
                    viewModelCardBackground = viewModel.getCardBackground();
                } else {
                    viewModelDiscountVisible = false;
                    viewModelDiscountText = null;
                    viewModelProduct = null;
                    viewModelNameSize = 0;
                    viewModelCartHeight = 0;
                    viewModelActivityVisible = false;
                    viewModelCoverDivider = 0;
                    viewModelCoverBackground = null;
                    viewModelCoverSize = 0;
                    viewModelCartVisible = false;
                    viewModelMaskBackground = null;
                    viewModelImageBackground = null;
                    viewModelCartBackground = null;
                    viewModelRoundStyle = false;
                    viewModelWidth = 0;
                    viewModelPadding = 0;
                    viewModelCardBackground = null;
                }
                if (viewModelDirtyFlags != 0) {
                    // 0x40 marks visible activity, so the activity text is checked for content
                    // only in that case; 0x20 marks the opposite.
                    if (viewModelActivityVisible) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= viewModelRoundStyle ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    // 0x400 marks a visible discount, so discountTextPresent is computed only
                    // then.
                    if (viewModelDiscountVisible) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.roundStyle ? @dimen/dp_8 : @dimen/dp_0
                Resources resources;
                int dimenId;
                // Round style selects R.dimen.dp_8 as the image corner radius; otherwise
                // R.dimen.dp_0 is used. Either value is read from the resources of productImage.
                if (viewModelRoundStyle) {
                    resources = this.productImage.getResources();
                    dimenId = R.dimen.dp_8;
                } else {
                    resources = this.productImage.getResources();
                    dimenId = R.dimen.dp_0;
                }
                imageRadius = resources.getDimension(dimenId);
                // A null product leaves soldOut false, so the cart button stays enabled and
                // neither sold-out view is shown.
                if (viewModelProduct != null) {
                    productActivityDesc = viewModelProduct.getActivityDesc();
                    productSoldOut = viewModelProduct.isSoldOut();
                    productImageUrl = viewModelProduct.getImageUrl();
                    productName = viewModelProduct.getName();
                } else {
                    productActivityDesc = null;
                    productName = null;
                    productSoldOut = false;
                    productImageUrl = null;
                }
                // Sold out sets both 0x100 and 0x4000, the bits that the out-of-stock icon check
                // tests; in stock sets 0x80 and 0x2000 instead, so that check is skipped.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productSoldOut) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
                    }
                }
                cartEnabled = !productSoldOut;
            } else {
                viewModelCoverDivider = 0;
                productName = null;
                imageRadius = 0.0F;
                viewModelNameSize = 0;
                viewModelCartHeight = 0;
                productActivityDesc = null;
                viewModelActivityVisible = false;
                viewModelCoverBackground = null;
                viewModelCoverSize = 0;
                viewModelCartVisible = false;
                viewModelMaskBackground = null;
                viewModelDiscountVisible = false;
                viewModelImageBackground = null;
                viewModelCartBackground = null;
                viewModelDiscountText = null;
                viewModelWidth = 0;
                viewModelPadding = 0;
                viewModelCardBackground = null;
                productSoldOut = false;
                productImageUrl = null;
                cartEnabled = false;
            }
            // 0x13 means a viewModel swap, a referencePriceText change or a full rebind. The slot
            // is re-registered each time so it follows whichever field the current viewModel
            // holds.
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableField<String> viewModelReferencePriceText;
                if (viewModel != null) {
                    // read viewModel.referencePriceText
                    viewModelReferencePriceText = viewModel.referencePriceText;
                } else {
                    viewModelReferencePriceText = null;
                }
                updateRegistration(1, viewModelReferencePriceText);
                if (viewModelReferencePriceText != null) {
                    viewModelReferencePriceTextGet = viewModelReferencePriceText.get();
                } else {
                    viewModelReferencePriceTextGet = null;
                }
                // The visibility of referencePriceText follows StringUtils.noneBlank applied to
                // the current text.
                referencePriceVisible = StringUtils.noneBlank(viewModelReferencePriceTextGet);
            } else {
                viewModelReferencePriceTextGet = null;
                referencePriceVisible = false;
            }
            // 0x15 covers slot 2, whose Spanny value is shown in labelText.
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<Spanny> viewModelPriceText;
                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.priceText;
                } else {
                    viewModelPriceText = null;
                }
                updateRegistration(2, viewModelPriceText);
                if (viewModelPriceText != null) {
                    viewModelPriceTextGet = viewModelPriceText.get();
                } else {
                    viewModelPriceTextGet = null;
                }
            } else {
                viewModelPriceTextGet = null;
            }
            // 0x19 covers slot 3; discountLabel drives both the text and the visibility of
            // priceText.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelDiscountLabel;
                if (viewModel != null) {
                    // read viewModel.discountLabel
                    viewModelDiscountLabel = viewModel.discountLabel;
                } else {
                    viewModelDiscountLabel = null;
                }
                updateRegistration(3, viewModelDiscountLabel);
                if (viewModelDiscountLabel != null) {
                    viewModelDiscountLabelGet = viewModelDiscountLabel.get();
                } else {
                    viewModelDiscountLabelGet = null;
                }
                discountLabelVisible = StringUtils.noneBlank(viewModelDiscountLabelGet);
            } else {
                viewModelDiscountLabelGet = null;
                discountLabelVisible = false;
            }
        } else {
            viewModelDiscountText = null;
            viewModelCartVisible = false;
            viewModelImageBackground = null;
            viewModelCardBackground = null;
            cartEnabled = false;
            viewModelCartBackground = null;
            viewModelCartHeight = 0;
            viewModelMaskBackground = null;
            viewModelPadding = 0;
            viewModelCoverSize = 0;
            productActivityDesc = null;
            viewModelActivityVisible = false;
            viewModelCoverBackground = null;
            viewModelWidth = 0;
            productName = null;
            viewModelDiscountVisible = false;
            viewModelReferencePriceTextGet = null;
            referencePriceVisible = false;
            viewModelDiscountLabelGet = null;
            discountLabelVisible = false;
            viewModelNameSize = 0;
            productSoldOut = false;
            productImageUrl = null;
            imageRadius = 0.0F;
            viewModelPriceTextGet = null;
            viewModelCoverDivider = 0;
        }

        // Recomputed from the local dirtyFlags, which may now carry branch bits; it is the same
        // 0x11 test, so the placeholder is read only when the image is rebound.
        long viewModelDirtyFlags = dirtyFlags & 0x11L;
        // read ThemeCache.getInstance().getPlaceholder()
        Drawable placeholder;
        if (viewModelDirtyFlags != 0) {
            placeholder = ThemeCache.getInstance().getPlaceholder();
        } else {
            placeholder = null;
        }

        boolean outOfStockIconBlank;
        boolean outOfStockIconPresent;
        // True only on a pass where the sold-out branch ran, since 0x100 and 0x4000 are set
        // together there; the theme icon is reread here even on passes without a full rebind.
        if ((dirtyFlags & 0x4100L) != 0) {
            outOfStockIcon = ThemeCache.getInstance().getOutOfStockIcon();
            // Worked case: a sold-out product with a blank theme icon gives outOfStockIconBlank
            // true and outOfStockIconPresent false, so titleText shows with the mask background
            // and coverImage stays hidden. A non-blank icon reverses both.
            outOfStockIconBlank = (dirtyFlags & 0x100L) != 0 ? StringUtils.anyBlank(outOfStockIcon) : false;
            if ((dirtyFlags & 0x4000L) != 0) {
                outOfStockIconPresent = StringUtils.noneBlank(outOfStockIcon);
            } else {
                outOfStockIconPresent = false;
            }
        } else {
            outOfStockIconPresent = false;
            outOfStockIconBlank = false;
        }
        boolean discountTextPresent;
        if ((dirtyFlags & 0x400L) != 0) {
            discountTextPresent = StringUtils.noneBlank(viewModelDiscountText);
        } else {
            discountTextPresent = false;
        }
        // Checked only when the branch bit 0x40 was set, that is, when activityVisible is true.
        boolean activityDescPresent = (dirtyFlags & 0x40L) != 0 ? StringUtils.noneBlank(productActivityDesc) : false;

        boolean activityTextVisible;
        boolean soldOutIconVisible;
        boolean soldOutTextVisible;
        boolean discountTextVisible;
        // Each visibility needs both the viewModel flag and the content. For example,
        // discountVisible true with a blank discountText still hides subtitleText.
        if (viewModelDirtyFlags != 0) {
            activityTextVisible = viewModelActivityVisible ? activityDescPresent : false;
            soldOutIconVisible = !productSoldOut ? false : outOfStockIconPresent;
            discountTextVisible = !viewModelDiscountVisible ? false : discountTextPresent;
            soldOutTextVisible = !productSoldOut ? false : outOfStockIconBlank;
        } else {
            discountTextVisible = false;
            soldOutTextVisible = false;
            soldOutIconVisible = false;
            activityTextVisible = false;
        }

        if (viewModelDirtyFlags != 0) {
            // productImage gets coverSize as both height and width, so the image is square; its
            // margins use the padding value on three sides and 0 on the fourth.
            CommonBindingAdapters.bindViewHeight(this.productImage, viewModelCoverSize);
            CommonBindingAdapters.bindViewWidth(this.productImage, viewModelCoverSize);
            ImageBindingAdapters.bindImageRoundUrl(this.productImage, productImageUrl, imageRadius, placeholder, placeholder, null);
            CommonBindingAdapters.bindMargins(this.productImage, viewModelPadding, viewModelPadding, viewModelPadding, 0);
            ViewBindingAdapter.setBackground(this.rootLayout, viewModelCardBackground);
            CommonBindingAdapters.bindViewWidth(this.rootLayout, viewModelWidth);
            CommonBindingAdapters.bindPadding(this.rootLayout, 0, 0, 0, viewModelPadding);
            ViewBindingAdapter.setBackground(this.titleText, viewModelMaskBackground);
            CommonBindingAdapters.bindVisibility(this.titleText, soldOutTextVisible);
            CommonBindingAdapters.bindVisibility(this.coverImage, soldOutIconVisible);
            ViewBindingAdapter.setBackground(this.activityText, viewModelCoverBackground);
            CommonBindingAdapters.bindVisibility(this.activityText, activityTextVisible);
            TextViewBindingAdapter.setText(this.activityText, productActivityDesc);
            ViewBindingAdapter.setBackground(this.cartButton, viewModelCartBackground);
            CommonBindingAdapters.bindViewHeight(this.cartButton, viewModelCartHeight);
            CommonBindingAdapters.bindVisibility(this.cartButton, viewModelCartVisible);
            // The cart button is disabled when the product is sold out; whether it is shown
            // depends separately on cartVisible.
            this.cartButton.setEnabled(cartEnabled);
            ViewBindingAdapter.setBackground(this.subtitleText, viewModelImageBackground);
            CommonBindingAdapters.bindVisibility(this.subtitleText, discountTextVisible);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelDiscountText);
            TextViewBindingAdapter.setText(this.nameText, productName);
            CommonBindingAdapters.bindMargins(this.nameText, viewModelPadding, viewModelCoverDivider, viewModelPadding, 0);
            TextColorBinder.bindTextSize(this.nameText, 0, viewModelNameSize);
        }
        // Listeners, the sold-out icon URL and the theme colour of labelText are applied only on a
        // full rebind. A viewModel swap keeps the same listeners, because they read mViewModel at
        // the time of the tap.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(this.itemClickCallback);
            ImageBindingAdapters.bindImageUrl(this.coverImage, outOfStockIcon, null, null);
            this.cartButton.setOnClickListener(this.buyClickCallback);
            TextColorBinder.bindTextColor(this.labelText, themePromotionColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CommonBindingAdapters.bindVisibility(this.priceText, discountLabelVisible);
            TextViewBindingAdapter.setText(this.priceText, viewModelDiscountLabelGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // labelText receives the Spanny from priceText, passed as a CharSequence.
            TextViewBindingAdapter.setText(this.labelText, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            CommonBindingAdapters.bindVisibility(this.referencePriceText, referencePriceVisible);
            TextViewBindingAdapter.setText(this.referencePriceText, viewModelReferencePriceTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId 1 is the card root and 2 is the cart button. mViewModel is read at tap time, so
        // a replaced viewModel receives the call, and a null one makes the tap do nothing.
        switch (sourceId) {
            case 1: {
                // mViewModel
                HomeSmallProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openDetail();
                }
                break;
            }
            case 2: {
                // mViewModel
                HomeSmallProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.addToShopCart();
                }
                break;
            }
        }
    }

}
