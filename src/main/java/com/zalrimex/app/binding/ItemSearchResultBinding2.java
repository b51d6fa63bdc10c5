/*
 * Binds one search-result row to a SearchResultItem. It shows the product image, name and tags, an
 * optional reference price, discount and subtitle, and a styled price, and it chooses which
 * add-to-cart and sold-out views are shown. The view model and four of its ObservableFields are
 * observed; their changes set bits in dirtyFlags and request a rebind. executeBindings takes a
 * snapshot of those bits, clears them, reads only the dirty values and updates the views. While
 * reading the product, it also sets extra flag bits that record whether the product is sold out.
 * Those bits choose which theme icon URLs are checked for emptiness, and that decides the
 * visibility of the badge, thumbnail, add-cart icon and content layout. Taps on addCartIcon (id 1)
 * and ivThumbnail (id 2) both end in addToCart, while the row tap uses a listener supplied by the
 * view model.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.entity.ProductEntity;
import com.zalrimex.app.viewmodel.item.SearchResultItem;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.library.binding.adapter.text.TextColorBinder;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.utils.util.StringUtils;
import com.binaryfork.spanny.Spanny;

public class ItemSearchResultBinding2 extends ItemSearchResultBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expressions and their array indexes: tv_sold_out 12, view_top 13,
     * fl_promotion 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_sold_out, 12);
        sViewsWithIds.put(R.id.view_top, 13);
        sViewsWithIds.put(R.id.fl_promotion, 14);
    }

    /**
     * These three views, at indexes 11, 3 and 8, are not passed to the superclass constructor, so
     * this class holds them itself.
     */
    private final ImageView ivThumbnail;
    private final ImageView ivSoldOutBadge;
    private final TextView tvTag;
    /**
     * Source id 2; attached to ivThumbnail on theme passes.
     */
    private final View.OnClickListener onSecondaryClickListener;
    /**
     * Source id 1; attached to addCartIcon on theme passes.
     */
    private final View.OnClickListener onPrimaryClickListener;

    // Bits 0-4: view model and its observable fields, bit 5: theme-dependent bindings,
    // higher bits: branches chosen by the product's sold-out state
    private long dirtyFlags = -1L;

    public ItemSearchResultBinding2(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array, covering indexes 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemSearchResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: the view model plus the four fields registered in executeBindings.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.flexbox.FlexboxLayout) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[13]
        );
        // The tags that mapBindings used to find these views are cleared once the views are
        // mapped.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.imageView.setTag(null);
        this.addCartIcon.setTag(null);
        this.ivThumbnail = (android.widget.ImageView) bindings[11];
        this.ivThumbnail.setTag(null);
        this.ivSoldOutBadge = (android.widget.ImageView) bindings[3];
        this.ivSoldOutBadge.setTag(null);
        this.tvTag = (android.widget.TextView) bindings[8];
        this.tvTag.setTag(null);
        this.discountText.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.tagsText.setTag(null);
        setRootTag(root);
        // listeners
        onSecondaryClickListener = new ViewClickListener(this, 2);
        onPrimaryClickListener = new ViewClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the theme bit 0x20 is set, but every mask tested later (0x21, 0x23, 0x25, 0x29,
            // 0x31, 0x3f) contains it, so a full refresh still touches every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the variable id for viewModel; other ids return false.
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.item.SearchResultItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SearchResultItem ViewModel) {
        // Moves slot 0 to the new model; the field slots 1 to 4 are moved during the next
        // executeBindings.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.zalrimex.app.viewmodel.item.SearchResultItem) object, fieldId);
            case 1:
                return onChangeNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeStyledText((androidx.databinding.ObservableField<Spanny>) object, fieldId);
            case 3:
                return onChangePriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeTagText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SearchResultItem ViewModel, int fieldId) {
        // Only whole-object notifications (fieldId 0) count in this and the next four handlers.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2, for slot 1, which holds viewModel.referencePriceText.
     */
    private boolean onChangeNameText(ObservableField<String> NameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4, for slot 2, which holds viewModel.priceSpan.
     */
    private boolean onChangeStyledText(ObservableField<Spanny> Spanny, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8, for slot 3, which holds viewModel.discountText.
     */
    private boolean onChangePriceText(ObservableField<String> PriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10, for slot 4, which holds viewModel.subtitle.
     */
    private boolean onChangeTagText(ObservableField<String> TagText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // A snapshot and clear under the lock, so a change during binding causes another pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchResultItem viewModel = this.viewModel;
        int promotionColor;
        String outOfStockIconUrl;
        String addCartIconUrl;
        // These theme values are used for the icon images and text colours set on theme passes.
        // The out-of-stock and add-cart URLs are read again below when the sold-out branches need
        // them.
        if ((dirtyFlags & 0x20L) != 0L) {
            outOfStockIconUrl = ThemeCache.getInstance().getOutOfStockIcon();
            promotionColor = ThemeCache.getInstance().getPromotionColor();
            addCartIconUrl = ThemeCache.getInstance().getAppProductListAddCartIcon();
        } else {
            outOfStockIconUrl = null;
            promotionColor = 0;
            addCartIconUrl = null;
        }
        boolean referencePriceNotEmpty;
        View.OnClickListener onItemClick;
        boolean soldOut;
        String productTags;
        boolean notSoldOut;
        boolean productTagsNotEmpty;
        String imageUrl;
        String name;
        Spanny priceSpanValue;
        String subtitleValue;
        boolean discountNotEmpty;
        boolean subtitleNotEmpty;
        String discountValue;
        String referencePriceValue;
        // 0x3f means any of the six low bits is set.
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x23 covers the view model, referencePriceText and the theme.
            if ((dirtyFlags & 0x23L) != 0L) {
                ObservableField<String> referencePriceText;
                if (viewModel != null) {
                    // read viewModel.referencePriceText
                    referencePriceText = viewModel.referencePriceText;
                } else {
                    referencePriceText = null;
                }
                // Re-registering slot 1 here keeps it observing the current model's field after
                // the model is replaced.
                updateRegistration(1, referencePriceText);
                if (referencePriceText != null) {
                    referencePriceValue = referencePriceText.get();
                } else {
                    referencePriceValue = null;
                }
                // A null or empty reference price hides tvTag later.
                referencePriceNotEmpty = StringUtils.isNotEmpty(referencePriceValue);
            } else {
                referencePriceValue = null;
                referencePriceNotEmpty = false;
            }
            // 0x21 means the view model or the theme changed; product is a plain field, so only
            // these bits reread it.
            long productDirty = dirtyFlags & 0x21L;
            if (productDirty != 0L) {
                ProductEntity product;
                if (viewModel != null) {
                    // read viewModel.product
                    product = viewModel.product;
                    // The row listener comes from the model; with no model it is null, and setting
                    // it later clears the row click.
                    onItemClick = viewModel.onItemClick();
                } else {
                    product = null;
                    onItemClick = null;
                }
                if (product != null) {
                    soldOut = product.isSoldOut();
                    imageUrl = product.getImageUrl();
                    name = product.getName();
                    productTags = product.getProductTags();
                } else {
                    productTags = null;
                    soldOut = false;
                    imageUrl = null;
                    name = null;
                }
                if (productDirty != 0L) {
                    // Records the sold-out state as flag bits for the icon checks below. A
                    // sold-out product adds 0x200 and 0x2000, which select the out-of-stock icon
                    // checks.
                    if (soldOut) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x1000L;
                    }
                }
                notSoldOut = !soldOut;
                productTagsNotEmpty = StringUtils.isNotEmpty(productTags);
                // This mask equals productDirty, so inside this branch it is always true. An
                // in-stock product adds 0x80 and 0x800, which select the add-cart icon checks.
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (notSoldOut) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                    }
                }
            } else {
                productTags = null;
                onItemClick = null;
                productTagsNotEmpty = false;
                notSoldOut = false;
                soldOut = false;
                imageUrl = null;
                name = null;
            }
            // 0x25 covers the view model, priceSpan and the theme.
            if ((dirtyFlags & 0x25L) != 0L) {
                ObservableField<Spanny> styledText;
                if (viewModel != null) {
                    // read viewModel.priceSpan
                    styledText = viewModel.priceSpan;
                } else {
                    styledText = null;
                }
                updateRegistration(2, styledText);
                if (styledText != null) {
                    priceSpanValue = styledText.get();
                } else {
                    priceSpanValue = null;
                }
            } else {
                priceSpanValue = null;
            }
            // 0x29 covers the view model, discountText and the theme.
            if ((dirtyFlags & 0x29L) != 0L) {
                ObservableField<String> discountField;
                if (viewModel != null) {
                    // read viewModel.discountText
                    discountField = viewModel.discountText;
                } else {
                    discountField = null;
                }
                updateRegistration(3, discountField);
                if (discountField != null) {
                    discountValue = discountField.get();
                } else {
                    discountValue = null;
                }
                discountNotEmpty = StringUtils.isNotEmpty(discountValue);
            } else {
                discountValue = null;
                discountNotEmpty = false;
            }
            // 0x31 covers the view model, subtitle and the theme.
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField<String> subtitle;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    subtitle = viewModel.subtitle;
                } else {
                    subtitle = null;
                }
                updateRegistration(4, subtitle);
                if (subtitle != null) {
                    subtitleValue = subtitle.get();
                } else {
                    subtitleValue = null;
                }
                subtitleNotEmpty = StringUtils.isNotEmpty(subtitleValue);
            } else {
                subtitleNotEmpty = false;
                subtitleValue = null;
            }
        } else {
            imageUrl = null;
            name = null;
            subtitleNotEmpty = false;
            discountValue = null;
            subtitleValue = null;
            productTags = null;
            onItemClick = null;
            priceSpanValue = null;
            discountNotEmpty = false;
            referencePriceValue = null;
            referencePriceNotEmpty = false;
            productTagsNotEmpty = false;
            notSoldOut = false;
            soldOut = false;
        }
        // Recomputed from the flags because the earlier productDirty is scoped to the block above.
        long productDirty = dirtyFlags & 0x21L;
        Drawable placeholder;
        if (productDirty != 0L) {
            placeholder = ThemeCache.getInstance().getPlaceholder();
        } else {
            placeholder = null;
        }
        boolean outOfStockIconEmpty;
        boolean outOfStockIconNotEmpty;
        // Runs only when this pass read a sold-out product.
        if ((dirtyFlags & 0x2200L) != 0L) {
            outOfStockIconUrl = ThemeCache.getInstance().getOutOfStockIcon();
            // True when the product is sold out and the theme has no out-of-stock icon URL.
            outOfStockIconEmpty = (dirtyFlags & 0x200L) != 0L ? StringUtils.isEmpty(outOfStockIconUrl) : false;
            if ((dirtyFlags & 0x2000L) != 0L) {
                outOfStockIconNotEmpty = StringUtils.isNotEmpty(outOfStockIconUrl);
            } else {
                outOfStockIconNotEmpty = false;
            }
        } else {
            outOfStockIconNotEmpty = false;
            outOfStockIconEmpty = false;
        }
        boolean inStockBadgeVisible;
        boolean addCartIconEmpty;
        boolean addCartIconNotEmpty;
        // Runs only when this pass read a product that is not sold out.
        if ((dirtyFlags & 0x880L) != 0L) {
            addCartIconUrl = ThemeCache.getInstance().getAppProductListAddCartIcon();
            if ((dirtyFlags & 0x80L) != 0L) {
                String[] addCartIconUrls = new String[1];
                // inStockBadgeVisible stays false in every branch, so an in-stock product never
                // shows the sold-out badge.
                inStockBadgeVisible = false;
                addCartIconUrls[0] = addCartIconUrl;
                addCartIconNotEmpty = StringUtils.isNotEmpty(addCartIconUrls);
            } else {
                inStockBadgeVisible = false;
                addCartIconNotEmpty = false;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                // True when the product is in stock and the theme has no add-cart icon URL.
                addCartIconEmpty = StringUtils.isEmpty(addCartIconUrl);
            } else {
                addCartIconEmpty = false;
            }
        } else {
            inStockBadgeVisible = false;
            addCartIconEmpty = false;
            addCartIconNotEmpty = false;
        }
        boolean soldOutBadgeVisible;
        boolean addCartIconVisible;
        boolean contentVisible;
        boolean thumbnailVisible;
        if (productDirty != 0L) {
            // Example: a sold-out product with an out-of-stock icon shows only the badge; without
            // that icon contentLayout is shown instead. An in-stock product shows ivThumbnail when
            // an add-cart icon URL exists, and addCartIcon when none does.
            soldOutBadgeVisible = soldOut ? outOfStockIconNotEmpty : inStockBadgeVisible;
            addCartIconVisible = !notSoldOut ? false : addCartIconEmpty;
            contentVisible = !soldOut ? false : outOfStockIconEmpty;
            thumbnailVisible = !notSoldOut ? false : addCartIconNotEmpty;
        } else {
            addCartIconVisible = false;
            thumbnailVisible = false;
            contentVisible = false;
            soldOutBadgeVisible = false;
        }
        if (productDirty != 0L) {
            // All product-driven views are updated together, because they share the 0x21 mask.
            this.rootLayout.setOnClickListener(onItemClick);
            CommonBindingAdapters.bindVisibility(this.contentLayout, contentVisible);
            // The theme placeholder is passed in both drawable positions of the product image.
            ImageBindingAdapters.bindImageUrl(this.imageView, imageUrl, placeholder, placeholder);
            CommonBindingAdapters.bindVisibility(this.addCartIcon, addCartIconVisible);
            CommonBindingAdapters.bindVisibility(this.ivThumbnail, thumbnailVisible);
            CommonBindingAdapters.bindVisibility(this.ivSoldOutBadge, soldOutBadgeVisible);
            TextViewBindingAdapter.setText(this.nameText, name);
            CommonBindingAdapters.bindVisibility(this.tagsText, productTagsNotEmpty);
            TextViewBindingAdapter.setText(this.tagsText, productTags);
        }
        // Theme-only work: the click listeners, the icon images (with no placeholders) and the
        // promotion colour on discount and price text.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.addCartIcon.setOnClickListener(onPrimaryClickListener);
            this.ivThumbnail.setOnClickListener(onSecondaryClickListener);
            ImageBindingAdapters.bindImageUrl(this.ivThumbnail, addCartIconUrl, null, null);
            ImageBindingAdapters.bindImageUrl(this.ivSoldOutBadge, outOfStockIconUrl, null, null);
            TextColorBinder.bindTextColor(this.discountText, promotionColor);
            TextColorBinder.bindTextColor(this.priceText, promotionColor);
        }
        if ((dirtyFlags & 0x23L) != 0L) {
            // tvTag shows the reference price and is hidden when that text is null or empty.
            CommonBindingAdapters.bindVisibility(this.tvTag, referencePriceNotEmpty);
            TextViewBindingAdapter.setText(this.tvTag, referencePriceValue);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            // The discount view is hidden when discountText is null or empty.
            CommonBindingAdapters.bindVisibility(this.discountText, discountNotEmpty);
            TextViewBindingAdapter.setText(this.discountText, discountValue);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The subtitle view is hidden when subtitle is null or empty.
            CommonBindingAdapters.bindVisibility(this.subtitleText, subtitleNotEmpty);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            // The styled price span goes into priceText with no visibility rule.
            TextViewBindingAdapter.setText(this.priceText, priceSpanValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SearchResultItem viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Both source ids call addToCart, so the thumbnail and the add-cart icon act the same;
        // with no model a tap does nothing.
        switch (sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.addToCart();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.addToCart();
                }
                break;
            }
        }
    }
}
