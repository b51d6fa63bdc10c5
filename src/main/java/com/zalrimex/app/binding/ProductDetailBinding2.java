/*
 * Binds a ProductDetailInfoViewModel to the product detail layout. It caches the layout's views,
 * listens to the view model's observable fields, and pushes their values into texts, visibility,
 * backgrounds, heights and click listeners. executeBindings gives each observable a slot number
 * when it registers it. A change arrives in onFieldChange, whose handler ORs that slot's bit into
 * mDirtyFlags and returns true so a rebind follows. executeBindings then snapshots and clears the
 * flags, recomputes only the sections whose mask matches, and writes those values to the views.
 * Theme values from ThemeCache and the two click callbacks are applied only on a full
 * invalidation, and clicks are routed through _internalCallbackOnClick to the view model.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.entity.ProductBrandEntity;
import com.zalrimex.app.entity.ProductDetailData;
import com.zalrimex.app.entity.ProductDetailEntity;
import com.zalrimex.app.entity.StoreSettingEntity;
import com.zalrimex.app.view.widget.JustifyTextView;
import com.zalrimex.app.viewmodel.view.ProductDetailInfoViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import com.binaryfork.spanny.Spanny;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.library.binding.adapter.text.TextColorBinder;
import io.pritatec.utils.util.StringUtils;

/**
 * The binding is handed to the two ViewClickListener instances it creates, with ids 1 and 2 that
 * match the cases of _internalCallbackOnClick. State lives in mDirtyFlags. Bits 0x1 to 0x80000
 * each stand for one observable slot (bit = 1 << slot), and 0x100000 marks a full invalidation.
 * Higher bits are set only on the local copy inside executeBindings to record derived choices.
 * After the field initializer, every read and write of mDirtyFlags is done under synchronized
 * (this).
 */
@SuppressWarnings("unchecked")
public class ProductDetailBinding2 extends ProductDetailInfoBinding implements ViewClickListener.ClickCallback {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps the resource id of each listed view to its slot in the bindings array; the ids listed
     * here fill slots 33 to 51, and slots below 33 are not in this table.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fly_banner, 33);
        viewsWithIds.put(R.id.tv_name, 34);
        viewsWithIds.put(R.id.view_divider_desc, 35);
        viewsWithIds.put(R.id.tv_pack_title, 36);
        viewsWithIds.put(R.id.view_divider_pack, 37);
        viewsWithIds.put(R.id.tv_promotion_title, 38);
        viewsWithIds.put(R.id.lly_promotion, 39);
        viewsWithIds.put(R.id.view_divider_promotion, 40);
        viewsWithIds.put(R.id.lly_activity, 41);
        viewsWithIds.put(R.id.lly_activity_content, 42);
        viewsWithIds.put(R.id.view_divider_activity, 43);
        viewsWithIds.put(R.id.view_divider_select, 44);
        viewsWithIds.put(R.id.tv_delivery_title, 45);
        viewsWithIds.put(R.id.view_divider_delivery, 46);
        viewsWithIds.put(R.id.tv_tax_title, 47);
        viewsWithIds.put(R.id.view_divider_tax, 48);
        viewsWithIds.put(R.id.tv_freight_title, 49);
        viewsWithIds.put(R.id.view_divider_freight, 50);
        viewsWithIds.put(R.id.tv_instruction_title, 51);
    }

    // holder for index flags
    private long mDirtyFlags = -1L;
    // views
    private final NestedScrollView scrollView;
    /**
     * Shows the pageIndicator span; it is made visible only while hasMultipleImages is true, and
     * its background comes from the view model's getIndicatorBackground.
     */
    private final TextView pageIndicatorText;
    /**
     * Bundle toggle: its clicks go through mCallback2 to toggleBundleExpanded, its selected state
     * mirrors bundleCollapsed, and its visibility follows bundleScrollable.
     */
    private final ImageView bundleToggleImage;
    /**
     * Visibility follows hasBundle.
     */
    private final Group bundleGroup;
    /**
     * Visibility follows hasMultiplyPromotion.
     */
    private final Group groupPromotion;
    /**
     * Displays the selectedAttr text.
     */
    private final TextView selectedAttrText;
    /**
     * groupDelivery, groupTax and groupFreight each follow the noneBlank check on the matching
     * store-setting description from productDetail.
     */
    private final Group groupDelivery;
    private final Group groupTax;
    private final Group groupFreight;
    /**
     * Visibility follows the noneBlank check on ThemeCache's instruction text, which is evaluated
     * only on a full invalidation.
     */
    private final Group instructionGroup;
    /**
     * Its text is promotionLabel, its text color is the ThemeCache promotion color, and its
     * background comes from the view model.
     */
    private final TextView promotionLabelText;
    /**
     * The brand icon is loaded from the brand's icon url, with the view model's brand placeholder.
     */
    private final ImageView iconImage;
    /**
     * Its visibility matches brandLayout's: both follow the noneBlank check on the brand name.
     */
    private final View brandView;
    /**
     * Displays remainText.
     */
    private final TextView remainTextView;
    /**
     * Displays saveText, is made visible only when that text passes noneBlank, and takes its
     * background from the view model.
     */
    private final TextView saveTextView;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * mCallback1 opens the promotion url and mCallback2 toggles the bundle. Both are created once
     * in the constructor and attached in executeBindings only when bit 0x100000 is set.
     */
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and returns a 52-slot array (indices 0 to 51) of the views this
     * binding uses, which the private constructor unpacks.
     */
    public ProductDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, includes, viewsWithIds));
    }

    /**
     * Passes 20 to the superclass as the number of observable slots, matching slot ids 0 to 19
     * used by updateRegistration and onFieldChange. Each cast must agree with the view type at
     * that index in the layout, or construction fails with ClassCastException.
     */
    private ProductDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
                , (FrameLayout) bindings[33]
                , (Group) bindings[17]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[45]
                , (TextView) bindings[20]
                , (TextView) bindings[11]
                , (TextView) bindings[25]
                , (TextView) bindings[49]
                , (TextView) bindings[24]
                , (TextView) bindings[51]
                , (TextView) bindings[27]
                , (JustifyTextView) bindings[34]
                , (TextView) bindings[8]
                , (TextView) bindings[36]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[38]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[47]
                , (TextView) bindings[22]
                , (View) bindings[43]
                , (View) bindings[46]
                , (View) bindings[35]
                , (View) bindings[50]
                , (View) bindings[29]
                , (View) bindings[37]
                , (View) bindings[40]
                , (View) bindings[44]
                , (View) bindings[48]
        );
        // Tags are cleared once the view has been located, so the binding markers that mapBindings
        // read do not stay on the views.
        this.activityGroup.setTag(null);
        this.brandLayout.setTag(null);
        this.bundleLayout.setTag(null);
        this.selectLayout.setTag(null);
        this.promotionLayout.setTag(null);
        // Slot 0 is the layout root, a NestedScrollView.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.pageIndicatorText = (TextView) bindings[1];
        this.pageIndicatorText.setTag(null);
        this.bundleToggleImage = (ImageView) bindings[13];
        this.bundleToggleImage.setTag(null);
        this.bundleGroup = (Group) bindings[15];
        this.bundleGroup.setTag(null);
        this.groupPromotion = (Group) bindings[16];
        this.groupPromotion.setTag(null);
        this.selectedAttrText = (TextView) bindings[19];
        this.selectedAttrText.setTag(null);
        this.groupDelivery = (Group) bindings[21];
        this.groupDelivery.setTag(null);
        this.groupTax = (Group) bindings[23];
        this.groupTax.setTag(null);
        this.groupFreight = (Group) bindings[26];
        this.groupFreight.setTag(null);
        this.instructionGroup = (Group) bindings[28];
        this.instructionGroup.setTag(null);
        this.promotionLabelText = (TextView) bindings[3];
        this.promotionLabelText.setTag(null);
        this.iconImage = (ImageView) bindings[31];
        this.iconImage.setTag(null);
        this.brandView = (View) bindings[32];
        this.brandView.setTag(null);
        this.remainTextView = (TextView) bindings[4];
        this.remainTextView.setTag(null);
        this.saveTextView = (TextView) bindings[9];
        this.saveTextView.setTag(null);
        this.currencySymbolText.setTag(null);
        this.deliveryText.setTag(null);
        this.shortDescText.setTag(null);
        this.freightRuleText.setTag(null);
        this.shippingText.setTag(null);
        this.instructionTextView.setTag(null);
        this.discountTextView.setTag(null);
        this.packText.setTag(null);
        this.finalPriceText.setTag(null);
        this.referencePriceText.setTag(null);
        this.discountTimerTextView.setTag(null);
        this.taxText.setTag(null);
        this.storeInfoDivider.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 2);
        // The id given to each listener is the sourceId that _internalCallbackOnClick switches on:
        // 1 for promotionLayout and 2 for bundleToggleImage.
        mCallback1 = new ViewClickListener(this, 1);
        // Replaces the initial all-ones mDirtyFlags with 0x100000 and requests a rebind. The first
        // executeBindings therefore runs every section, including the theme and click-listener
        // section that only this bit reaches.
        invalidateAll();
    }

    /**
     * Slot 1. Like every on...Changed handler here, it reacts only to fieldId 0, the whole-object
     * change that ObservableBoolean and ObservableField report from set(). It ORs the slot's bit
     * (0x2) into the flags and returns true so a rebind follows. Any other fieldId returns false,
     * and no rebind follows.
     */
    private boolean onHasActivitiesChanged(ObservableBoolean hasActivities, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3: a new ProductDetailData sets 0x8, which reruns the section that fills the brand, the
     * store-setting texts, the short description and the store info divider.
     */
    private boolean onProductDetailChanged(ObservableField<ProductDetailData> productDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles clicks from mCallback1 and mCallback2. When no view model is bound the click is
     * ignored, and ids other than 1 and 2 do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProductDetailInfoViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Id 1 comes from mCallback1 on promotionLayout, and id 2 from mCallback2 on
            // bundleToggleImage.
            switch (sourceId) {
                case 1: {
                    viewModel.openPromotionUrl();
                    break;
                }
                case 2: {
                    viewModel.toggleBundleExpanded();
                    break;
                }
            }
        }
    }

    /**
     * Slot 6: bit 0x40 reruns only the bundle toggle's visibility.
     */
    private boolean onBundleScrollableChanged(ObservableBoolean bundleScrollable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13: bit 0x2000 reruns promotionLayout's visibility and promotionLabelText's text.
     */
    private boolean onPromotionLabelChanged(ObservableField<String> promotionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7: bit 0x80 reruns discountTextView's visibility and text.
     */
    private boolean onDiscountTextChanged(ObservableField<String> discountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8: bit 0x100 reruns packText's Spanny text.
     */
    private boolean onPackLabelChanged(ObservableField<Spanny> packLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15: bit 0x8000 reruns finalPriceText's text; its color is set only from the theme.
     */
    private boolean onFinalPriceChanged(ObservableField<String> finalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4: bit 0x10 reruns referencePriceText's visibility and text.
     */
    private boolean onReferencePriceChanged(ObservableField<String> referencePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0: bit 0x1 reruns remainTextView's text.
     */
    private boolean onRemainTextChanged(ObservableField<String> remainText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 18: bit 0x40000 reruns discountTimerTextView's text.
     */
    private boolean onDiscountTimerTextChanged(ObservableField<String> discountTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2: bit 0x4 reruns selectedAttrText's text.
     */
    private boolean onSelectedAttrChanged(ObservableField<String> selectedAttr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10: bit 0x400 reruns currencySymbolText's text; its color is set only from the theme.
     */
    private boolean onCurrencySymbolChanged(ObservableField<String> currencySymbol, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5: bit 0x20 reruns the bundle toggle's selected state.
     */
    private boolean onBundleCollapsedChanged(ObservableBoolean bundleCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11: bit 0x800 reruns saveTextView's visibility and text.
     */
    private boolean onSaveTextChanged(ObservableField<String> saveText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14: bit 0x4000 reruns bundleGroup's visibility.
     */
    private boolean onHasBundleChanged(ObservableBoolean hasBundle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12: bit 0x1000 reruns groupPromotion's visibility.
     */
    private boolean onHasMultiplyPromotionChanged(ObservableBoolean hasMultiplyPromotion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 is the view model itself, registered in setViewModel. Its bit 0x200 is part of every
     * section mask, so a whole-object change on the view model refreshes every section except the
     * one gated by 0x100000 alone. Property-specific notifications from it (fieldId other than 0)
     * are ignored.
     */
    private boolean onViewModelChanged(ProductDetailInfoViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 16: bit 0x10000 reruns bundleLayout's height.
     */
    private boolean onBundleHeightChanged(ObservableInt bundleHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 17: bit 0x20000 reruns pageIndicatorText's text.
     */
    private boolean onPageIndicatorChanged(ObservableField<Spanny> pageIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 19: bit 0x80000 reruns pageIndicatorText's visibility.
     */
    private boolean onHasMultipleImagesChanged(ObservableBoolean hasMultipleImages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two passes. The first reads each observable only when its section mask matches the
     * snapshot, re-registering the listener for that field in the same step, and derives the
     * visibility flags. The second writes to the views under the same masks. Most masks have the
     * form 0x100000 | 0x200 | slot bit. A section therefore reruns on a full invalidation, on a
     * new view model, or on a change to its own field.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A change that arrives while
            // views are being written sets a bit in the cleared field, which leads to a later
            // pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every section in this pass works with the same view model even if
        // setViewModel replaces mViewModel meanwhile.
        ProductDetailInfoViewModel viewModel = mViewModel;
        String instructionText;
        boolean hasInstruction;
        int themeColor;
        // ThemeCache is not observed, so the instruction text and promotion color are read only on
        // a full invalidation; a theme change reaches the views only after invalidateAll.
        if ((dirtyFlags & 0x100000L) != 0L) {
            instructionText = ThemeCache.getInstance().getInstructionText();
            themeColor = ThemeCache.getInstance().getPromotionColor();
            hasInstruction = StringUtils.noneBlank(instructionText);
        } else {
            // Outside a full invalidation these defaults never reach a view, because every view
            // write that uses themeColor or instructionText sits under the same 0x100000 check.
            // hasInstruction may still be recomputed further down.
            instructionText = null;
            themeColor = 0;
            hasInstruction = false;
        }
        boolean hasDeliveryDesc;
        boolean viewModelHasMultipleImagesGet;
        String viewModelDiscountTimerTextGet;
        boolean hasPromotionLabel;
        boolean hasReferencePrice;
        String shortDesc;
        String viewModelRemainTextGet;
        Drawable indicatorBackground;
        Drawable promotionLabelBackground;
        View.OnClickListener selectClickListener;
        View.OnClickListener freightRuleClickListener;
        Drawable saveTextBackground;
        String shippingDesc;
        String deliveryDesc;
        boolean viewModelHasActivitiesGet;
        boolean hasShortDesc;
        String viewModelSelectedAttrText;
        boolean hasTaxDesc;
        boolean hasShippingDesc;
        boolean hasBrandName;
        boolean viewModelBundleCollapsedGet;
        boolean viewModelBundleScrollableGet;
        String viewModelReferencePriceGet;
        String viewModelDiscountText;
        Spanny viewModelPackLabelGet;
        String viewModelCurrencySymbolGet;
        boolean hasDiscountText;
        String viewModelSaveTextGet;
        boolean viewModelHasMultiplyPromotionGet;
        boolean hasSaveText;
        String viewModelPromotionLabelGet;
        boolean viewModelHasBundleGet;
        String viewModelFinalPriceGet;
        int viewModelBundleHeightGet;
        Spanny viewModelPageIndicatorGet;
        Drawable brandPlaceholder;
        String iconUrl;
        View.OnClickListener brandClickListener;
        String taxDesc;

        // 0x1fffff covers the slot bits 0x1 to 0x80000 plus 0x100000. When none of these is set,
        // every value takes its default in the else branch. Example: a pageIndicator change leaves
        // only 0x20000, which passes this test and then matches only the 0x120200 section.
        if ((dirtyFlags & 0x1fffffL) != 0L) {
            // These getters are not observable, so they are re-read only when the view model is
            // replaced (0x200) or on a full invalidation. A null view model yields null listeners
            // and backgrounds, which are then set on the views.
            if ((dirtyFlags & 0x100200L) != 0L && viewModel != null) {
                indicatorBackground = viewModel.getIndicatorBackground();
                promotionLabelBackground = viewModel.getPromotionLabelBackground();
                selectClickListener = viewModel.getSelectClickListener();
                brandClickListener = viewModel.getBrandClickListener();
                freightRuleClickListener = viewModel.getFreightRuleClickListener();
                saveTextBackground = viewModel.getSaveTextBackground();
            } else {
                indicatorBackground = null;
                promotionLabelBackground = null;
                selectClickListener = null;
                brandClickListener = null;
                freightRuleClickListener = null;
                saveTextBackground = null;
            }
            // This pattern repeats for every observable below. Take the field from the view model,
            // or null when there is none. updateRegistration moves this slot's listener to that
            // field and drops it from the field it previously watched. Then read the value,
            // falling back to null, false or 0. Slot numbers must match the cases in
            // onFieldChange.
            if ((dirtyFlags & 0x100201L) != 0L) {
                ObservableField<String> viewModelRemainText;
                if (viewModel != null) {
                    viewModelRemainText = viewModel.remainText;
                } else {
                    viewModelRemainText = null;
                }
                updateRegistration(0, viewModelRemainText);
                if (viewModelRemainText != null) {
                    viewModelRemainTextGet = viewModelRemainText.get();
                } else {
                    viewModelRemainTextGet = null;
                }
            } else {
                viewModelRemainTextGet = null;
            }
            // Slot 1: hasActivities feeds activityGroup's visibility; it becomes false when the
            // field or the view model is missing.
            if ((dirtyFlags & 0x100202L) != 0L) {
                ObservableBoolean viewModelHasActivities;
                if (viewModel != null) {
                    viewModelHasActivities = viewModel.hasActivities;
                } else {
                    viewModelHasActivities = null;
                }
                updateRegistration(1, viewModelHasActivities);
                if (viewModelHasActivities != null) {
                    viewModelHasActivitiesGet = viewModelHasActivities.get();
                } else {
                    viewModelHasActivitiesGet = false;
                }
            } else {
                viewModelHasActivitiesGet = false;
            }
            // Slot 2: the selected attribute text, null without a view model.
            if ((dirtyFlags & 0x100204L) != 0L) {
                ObservableField<String> viewModelSelectedAttr;
                if (viewModel != null) {
                    viewModelSelectedAttr = viewModel.selectedAttr;
                } else {
                    viewModelSelectedAttr = null;
                }
                updateRegistration(2, viewModelSelectedAttr);
                if (viewModelSelectedAttr != null) {
                    viewModelSelectedAttrText = viewModelSelectedAttr.get();
                } else {
                    viewModelSelectedAttrText = null;
                }
            } else {
                viewModelSelectedAttrText = null;
            }
            // Runs on a full invalidation, a new view model, or a change notification from the
            // productDetail field itself (0x8). Changes made inside a ProductDetailData that is
            // already set raise no bit here.
            long productDetailFlags = dirtyFlags & 0x100208L;
            if (productDetailFlags != 0L) {
                ObservableField<ProductDetailData> viewModelProductDetail;
                if (viewModel != null) {
                    viewModelProductDetail = viewModel.productDetail;
                    // The placeholder is read here, so it is refreshed together with the product
                    // detail rather than with the other view-model getters at the top.
                    brandPlaceholder = viewModel.getBrandPlaceholder();
                } else {
                    viewModelProductDetail = null;
                    brandPlaceholder = null;
                }
                // Slot 3 registration; the rest of the section only reads from the value returned
                // by get().
                updateRegistration(3, viewModelProductDetail);
                ProductDetailData viewModelProductDetailGet;
                if (viewModelProductDetail != null) {
                    viewModelProductDetailGet = viewModelProductDetail.get();
                } else {
                    viewModelProductDetailGet = null;
                }
                ProductDetailEntity viewModelProductDetailProduct;
                StoreSettingEntity viewModelProductDetailStoreSettings;
                ProductBrandEntity viewModelProductDetailBrand;
                // A null ProductDetailData nulls the product, the store settings and the brand.
                // That cascades to null strings and false flags, so every store-setting group and
                // the brand views receive false.
                if (viewModelProductDetailGet != null) {
                    viewModelProductDetailProduct = viewModelProductDetailGet.getProduct();
                    viewModelProductDetailStoreSettings = viewModelProductDetailGet.getStoreSettings();
                    viewModelProductDetailBrand = viewModelProductDetailGet.getBrand();
                } else {
                    viewModelProductDetailBrand = null;
                    viewModelProductDetailProduct = null;
                    viewModelProductDetailStoreSettings = null;
                }
                if (viewModelProductDetailProduct != null) {
                    shortDesc = viewModelProductDetailProduct.getShortDesc();
                } else {
                    shortDesc = null;
                }
                // Missing store settings leave all three descriptions null, and the checks below
                // turn that into false for each group.
                if (viewModelProductDetailStoreSettings != null) {
                    deliveryDesc = viewModelProductDetailStoreSettings.getDeliveryDesc();
                    taxDesc = viewModelProductDetailStoreSettings.getTaxDesc();
                    shippingDesc = viewModelProductDetailStoreSettings.getShippingDesc();
                } else {
                    shippingDesc = null;
                    deliveryDesc = null;
                    taxDesc = null;
                }
                String brandName;
                if (viewModelProductDetailBrand != null) {
                    iconUrl = viewModelProductDetailBrand.getIconUrl();
                    brandName = viewModelProductDetailBrand.getName();
                } else {
                    brandName = null;
                    iconUrl = null;
                }
                // Each flag holds the noneBlank result for its string. The flags drive visibility,
                // while the raw strings are still set as text even when they are blank or null.
                hasShortDesc = StringUtils.noneBlank(shortDesc);
                hasDeliveryDesc = StringUtils.noneBlank(deliveryDesc);
                hasTaxDesc = StringUtils.noneBlank(taxDesc);
                hasShippingDesc = StringUtils.noneBlank(shippingDesc);
                hasBrandName = StringUtils.noneBlank(brandName);
                // Records on the local copy which way the delivery check went, 0x1000000 when the
                // check passes and 0x800000 when it fails. These bits are never written back to
                // mDirtyFlags.
                if (productDetailFlags != 0L) {
                    dirtyFlags |= hasDeliveryDesc ? 0x1000000L : 0x800000L;
                }
            } else {
                // Without a product-detail bit these locals are only defaults. The views that use
                // them are written under the same 0x100208 mask, so they keep their previous
                // values.
                hasBrandName = false;
                shortDesc = null;
                hasDeliveryDesc = false;
                shippingDesc = null;
                deliveryDesc = null;
                taxDesc = null;
                iconUrl = null;
                brandPlaceholder = null;
                hasShortDesc = false;
                hasTaxDesc = false;
                hasShippingDesc = false;
            }
            // Slot 4: the reference price, whose noneBlank result decides referencePriceText's
            // visibility.
            if ((dirtyFlags & 0x100210L) != 0L) {
                ObservableField<String> viewModelReferencePrice;
                if (viewModel != null) {
                    viewModelReferencePrice = viewModel.referencePrice;
                } else {
                    viewModelReferencePrice = null;
                }
                updateRegistration(4, viewModelReferencePrice);
                if (viewModelReferencePrice != null) {
                    viewModelReferencePriceGet = viewModelReferencePrice.get();
                } else {
                    viewModelReferencePriceGet = null;
                }
                hasReferencePrice = StringUtils.noneBlank(viewModelReferencePriceGet);
            } else {
                viewModelReferencePriceGet = null;
                hasReferencePrice = false;
            }
            // Slot 5: bundleCollapsed, false by default.
            if ((dirtyFlags & 0x100220L) != 0L) {
                ObservableBoolean viewModelBundleCollapsed;
                if (viewModel != null) {
                    viewModelBundleCollapsed = viewModel.bundleCollapsed;
                } else {
                    viewModelBundleCollapsed = null;
                }
                updateRegistration(5, viewModelBundleCollapsed);
                if (viewModelBundleCollapsed != null) {
                    viewModelBundleCollapsedGet = viewModelBundleCollapsed.get();
                } else {
                    viewModelBundleCollapsedGet = false;
                }
            } else {
                viewModelBundleCollapsedGet = false;
            }
            // Slot 6: bundleScrollable, false by default.
            if ((dirtyFlags & 0x100240L) != 0L) {
                ObservableBoolean viewModelBundleScrollable;
                if (viewModel != null) {
                    viewModelBundleScrollable = viewModel.bundleScrollable;
                } else {
                    viewModelBundleScrollable = null;
                }
                updateRegistration(6, viewModelBundleScrollable);
                if (viewModelBundleScrollable != null) {
                    viewModelBundleScrollableGet = viewModelBundleScrollable.get();
                } else {
                    viewModelBundleScrollableGet = false;
                }
            } else {
                viewModelBundleScrollableGet = false;
            }
            // Slot 7: the discount text and its noneBlank flag.
            if ((dirtyFlags & 0x100280L) != 0L) {
                ObservableField<String> viewModelDiscountText1;
                if (viewModel != null) {
                    viewModelDiscountText1 = viewModel.discountText;
                } else {
                    viewModelDiscountText1 = null;
                }
                updateRegistration(7, viewModelDiscountText1);
                if (viewModelDiscountText1 != null) {
                    viewModelDiscountText = viewModelDiscountText1.get();
                } else {
                    viewModelDiscountText = null;
                }
                hasDiscountText = StringUtils.noneBlank(viewModelDiscountText);
            } else {
                viewModelDiscountText = null;
                hasDiscountText = false;
            }
            // Slot 8: the pack label as a Spanny.
            if ((dirtyFlags & 0x100300L) != 0L) {
                ObservableField<Spanny> viewModelPackLabel;
                if (viewModel != null) {
                    viewModelPackLabel = viewModel.packLabel;
                } else {
                    viewModelPackLabel = null;
                }
                updateRegistration(8, viewModelPackLabel);
                if (viewModelPackLabel != null) {
                    viewModelPackLabelGet = viewModelPackLabel.get();
                } else {
                    viewModelPackLabelGet = null;
                }
            } else {
                viewModelPackLabelGet = null;
            }
            // This uses slot 10, not 9, because slot 9 is held by the view model that setViewModel
            // registers.
            if ((dirtyFlags & 0x100600L) != 0L) {
                ObservableField<String> viewModelCurrencySymbol1;
                if (viewModel != null) {
                    viewModelCurrencySymbol1 = viewModel.currencySymbol;
                } else {
                    viewModelCurrencySymbol1 = null;
                }
                updateRegistration(10, viewModelCurrencySymbol1);
                if (viewModelCurrencySymbol1 != null) {
                    viewModelCurrencySymbolGet = viewModelCurrencySymbol1.get();
                } else {
                    viewModelCurrencySymbolGet = null;
                }
            } else {
                viewModelCurrencySymbolGet = null;
            }
            // Slot 11: the save text and its noneBlank flag.
            if ((dirtyFlags & 0x100a00L) != 0L) {
                ObservableField<String> viewModelSaveText;
                if (viewModel != null) {
                    viewModelSaveText = viewModel.saveText;
                } else {
                    viewModelSaveText = null;
                }
                updateRegistration(11, viewModelSaveText);
                if (viewModelSaveText != null) {
                    viewModelSaveTextGet = viewModelSaveText.get();
                } else {
                    viewModelSaveTextGet = null;
                }
                hasSaveText = StringUtils.noneBlank(viewModelSaveTextGet);
            } else {
                viewModelSaveTextGet = null;
                hasSaveText = false;
            }
            // Slot 12: hasMultiplyPromotion.
            if ((dirtyFlags & 0x101200L) != 0L) {
                ObservableBoolean viewModelHasMultiplyPromotion;
                if (viewModel != null) {
                    viewModelHasMultiplyPromotion = viewModel.hasMultiplyPromotion;
                } else {
                    viewModelHasMultiplyPromotion = null;
                }
                updateRegistration(12, viewModelHasMultiplyPromotion);
                if (viewModelHasMultiplyPromotion != null) {
                    viewModelHasMultiplyPromotionGet = viewModelHasMultiplyPromotion.get();
                } else {
                    viewModelHasMultiplyPromotionGet = false;
                }
            } else {
                viewModelHasMultiplyPromotionGet = false;
            }
            // Slot 13: the promotion label, whose noneBlank result controls promotionLayout's
            // visibility.
            if ((dirtyFlags & 0x102200L) != 0L) {
                ObservableField<String> viewModelPromotionLabel;
                if (viewModel != null) {
                    viewModelPromotionLabel = viewModel.promotionLabel;
                } else {
                    viewModelPromotionLabel = null;
                }
                updateRegistration(13, viewModelPromotionLabel);
                if (viewModelPromotionLabel != null) {
                    viewModelPromotionLabelGet = viewModelPromotionLabel.get();
                } else {
                    viewModelPromotionLabelGet = null;
                }
                hasPromotionLabel = StringUtils.noneBlank(viewModelPromotionLabelGet);
            } else {
                viewModelPromotionLabelGet = null;
                hasPromotionLabel = false;
            }
            // Slot 14: hasBundle.
            if ((dirtyFlags & 0x104200L) != 0L) {
                ObservableBoolean viewModelHasBundle;
                if (viewModel != null) {
                    viewModelHasBundle = viewModel.hasBundle;
                } else {
                    viewModelHasBundle = null;
                }
                updateRegistration(14, viewModelHasBundle);
                if (viewModelHasBundle != null) {
                    viewModelHasBundleGet = viewModelHasBundle.get();
                } else {
                    viewModelHasBundleGet = false;
                }
            } else {
                viewModelHasBundleGet = false;
            }
            // Slot 15: the final price text.
            if ((dirtyFlags & 0x108200L) != 0L) {
                ObservableField<String> viewModelFinalPrice1;
                if (viewModel != null) {
                    viewModelFinalPrice1 = viewModel.finalPrice;
                } else {
                    viewModelFinalPrice1 = null;
                }
                updateRegistration(15, viewModelFinalPrice1);
                if (viewModelFinalPrice1 != null) {
                    viewModelFinalPriceGet = viewModelFinalPrice1.get();
                } else {
                    viewModelFinalPriceGet = null;
                }
            } else {
                viewModelFinalPriceGet = null;
            }
            // Slot 16: bundleHeight as an int.
            if ((dirtyFlags & 0x110200L) != 0L) {
                ObservableInt viewModelBundleHeight;
                if (viewModel != null) {
                    viewModelBundleHeight = viewModel.bundleHeight;
                } else {
                    viewModelBundleHeight = null;
                }
                updateRegistration(16, viewModelBundleHeight);
                if (viewModelBundleHeight != null) {
                    viewModelBundleHeightGet = viewModelBundleHeight.get();
                } else {
                    // Without a field, the height falls back to 0, which is then passed to
                    // setHeight for bundleLayout.
                    viewModelBundleHeightGet = 0;
                }
            } else {
                viewModelBundleHeightGet = 0;
            }
            // Slot 17: the page indicator as a Spanny.
            if ((dirtyFlags & 0x120200L) != 0L) {
                ObservableField<Spanny> viewModelPageIndicator1;
                if (viewModel != null) {
                    viewModelPageIndicator1 = viewModel.pageIndicator;
                } else {
                    viewModelPageIndicator1 = null;
                }
                updateRegistration(17, viewModelPageIndicator1);
                if (viewModelPageIndicator1 != null) {
                    viewModelPageIndicatorGet = viewModelPageIndicator1.get();
                } else {
                    viewModelPageIndicatorGet = null;
                }
            } else {
                viewModelPageIndicatorGet = null;
            }
            // Slot 18: the discount timer text.
            if ((dirtyFlags & 0x140200L) != 0L) {
                ObservableField<String> viewModelDiscountTimerText;
                if (viewModel != null) {
                    viewModelDiscountTimerText = viewModel.discountTimerText;
                } else {
                    viewModelDiscountTimerText = null;
                }
                updateRegistration(18, viewModelDiscountTimerText);
                if (viewModelDiscountTimerText != null) {
                    viewModelDiscountTimerTextGet = viewModelDiscountTimerText.get();
                } else {
                    viewModelDiscountTimerTextGet = null;
                }
            } else {
                viewModelDiscountTimerTextGet = null;
            }
            // Slot 19: hasMultipleImages.
            if ((dirtyFlags & 0x180200L) != 0L) {
                ObservableBoolean viewModelHasMultipleImages;
                if (viewModel != null) {
                    viewModelHasMultipleImages = viewModel.hasMultipleImages;
                } else {
                    viewModelHasMultipleImages = null;
                }
                updateRegistration(19, viewModelHasMultipleImages);
                if (viewModelHasMultipleImages != null) {
                    viewModelHasMultipleImagesGet = viewModelHasMultipleImages.get();
                } else {
                    viewModelHasMultipleImagesGet = false;
                }
            } else {
                viewModelHasMultipleImagesGet = false;
            }
        } else {
            // No relevant bit is set, so every local gets a default to satisfy Java's
            // definite-assignment rule. None of them reaches a view, because every write below is
            // guarded by a mask inside 0x1fffff.
            hasShippingDesc = false;
            deliveryDesc = null;
            hasBrandName = false;
            viewModelHasActivitiesGet = false;
            shortDesc = null;
            brandPlaceholder = null;
            brandClickListener = null;
            hasTaxDesc = false;
            hasDeliveryDesc = false;
            shippingDesc = null;
            iconUrl = null;
            taxDesc = null;
            hasShortDesc = false;
            selectClickListener = null;
            indicatorBackground = null;
            promotionLabelBackground = null;
            saveTextBackground = null;
            freightRuleClickListener = null;
            viewModelBundleHeightGet = 0;
            hasPromotionLabel = false;
            viewModelPromotionLabelGet = null;
            viewModelHasMultipleImagesGet = false;
            viewModelPageIndicatorGet = null;
            viewModelBundleCollapsedGet = false;
            viewModelBundleScrollableGet = false;
            viewModelHasBundleGet = false;
            viewModelHasMultiplyPromotionGet = false;
            viewModelSelectedAttrText = null;
            viewModelRemainTextGet = null;
            hasSaveText = false;
            viewModelSaveTextGet = null;
            viewModelCurrencySymbolGet = null;
            hasDiscountText = false;
            viewModelDiscountText = null;
            viewModelPackLabelGet = null;
            viewModelFinalPriceGet = null;
            hasReferencePrice = false;
            viewModelReferencePriceGet = null;
            viewModelDiscountTimerTextGet = null;
        }
        // hasDeliveryOrTax is hasDeliveryDesc || hasTaxDesc, and the tax flag is consulted only
        // when delivery fails its check. The branch taken is recorded on the local flags as
        // 0x4000000 or 0x2000000.
        long deliveryTaxFlags = dirtyFlags & 0x100208L;
        boolean hasDeliveryOrTax;
        if (deliveryTaxFlags != 0L) {
            if (hasDeliveryDesc) {
                hasDeliveryOrTax = true;
            } else {
                hasDeliveryOrTax = hasTaxDesc;
            }
            if (deliveryTaxFlags != 0L) {
                dirtyFlags |= hasDeliveryOrTax ? 0x4000000L : 0x2000000L;
            }
        } else {
            hasDeliveryOrTax = false;
        }
        // hasStoreDesc is hasDeliveryOrTax || hasShippingDesc. Example: delivery and tax blank
        // with shipping text present gives true and sets 0x400000. All three blank gives false and
        // sets 0x200000, which the next block tests.
        long storeDescFlags = dirtyFlags & 0x100208L;
        boolean hasStoreDesc;
        if (storeDescFlags != 0L) {
            if (hasDeliveryOrTax) {
                hasStoreDesc = true;
            } else {
                hasStoreDesc = hasShippingDesc;
            }
            if (storeDescFlags != 0L) {
                if (hasStoreDesc) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            hasStoreDesc = false;
        }
        // without any store description the instruction text decides whether the divider shows
        if ((dirtyFlags & 0x200000L) != 0L) {
            instructionText = ThemeCache.getInstance().getInstructionText();
            hasInstruction = StringUtils.noneBlank(instructionText);
        }
        // showStoreInfo is hasStoreDesc || hasInstruction. Example: all three store texts blank
        // plus an instruction text that passes noneBlank gives true for storeInfoDivider. All
        // blank and no instruction text gives false.
        long storeInfoFlags = dirtyFlags & 0x100208L;
        boolean showStoreInfo;
        if (storeInfoFlags != 0L) {
            showStoreInfo = hasStoreDesc ? true : hasInstruction;
        } else {
            showStoreInfo = false;
        }
        // Only activityGroup's visibility depends on hasActivities.
        if ((dirtyFlags & 0x100202L) != 0L) {
            CommonBindingAdapters.setVisible(this.activityGroup, viewModelHasActivitiesGet);
        }
        // Uses the same mask as the product-detail section (0x100208), so the brand, the
        // store-setting texts and the divider are rewritten together whenever any of them may have
        // changed.
        if (storeInfoFlags != 0L) {
            CommonBindingAdapters.setVisible(this.brandLayout, hasBrandName);
            CommonBindingAdapters.setVisible(this.groupDelivery, hasDeliveryDesc);
            CommonBindingAdapters.setVisible(this.groupTax, hasTaxDesc);
            CommonBindingAdapters.setVisible(this.groupFreight, hasShippingDesc);
            // brandPlaceholder is passed for both drawable arguments; with no brand, the url is
            // null as well.
            ImageBindingAdapters.loadImage(this.iconImage, iconUrl, brandPlaceholder, brandPlaceholder);
            CommonBindingAdapters.setVisible(this.brandView, hasBrandName);
            TextViewBindingAdapter.setText(this.deliveryText, deliveryDesc);
            // The short description gets both its visibility flag and its text; the text is set
            // even when the flag is false.
            CommonBindingAdapters.setVisible(this.shortDescText, hasShortDesc);
            TextViewBindingAdapter.setText(this.shortDescText, shortDesc);
            TextViewBindingAdapter.setText(this.shippingText, shippingDesc);
            TextViewBindingAdapter.setText(this.taxText, taxDesc);
            CommonBindingAdapters.setVisible(this.storeInfoDivider, showStoreInfo);
        }
        // Non-observable view-model getters, applied when the view model is replaced or on a full
        // invalidation. With no view model bound, these backgrounds and listeners are set to null.
        if ((dirtyFlags & 0x100200L) != 0L) {
            this.brandLayout.setOnClickListener(brandClickListener);
            this.selectLayout.setOnClickListener(selectClickListener);
            ViewBindingAdapter.setBackground(this.pageIndicatorText, indicatorBackground);
            ViewBindingAdapter.setBackground(this.promotionLabelText, promotionLabelBackground);
            ViewBindingAdapter.setBackground(this.saveTextView, saveTextBackground);
            this.freightRuleText.setOnClickListener(freightRuleClickListener);
        }
        // bundleHeight from slot 16 sets bundleLayout's height; a missing view model gives 0.
        if ((dirtyFlags & 0x110200L) != 0L) {
            CommonBindingAdapters.setHeight(this.bundleLayout, viewModelBundleHeightGet);
        }
        // Runs only on a full invalidation. It applies the theme color to promotionLayout's
        // background and to the promotion label, currency symbol and final price text colors. It
        // sets the instruction group and text and attaches both click callbacks. Replacing the
        // view model alone does not repeat this.
        if ((dirtyFlags & 0x100000L) != 0L) {
            // convertColorToDrawable wraps the theme color in a ColorDrawable for the background.
            ViewBindingAdapter.setBackground(this.promotionLayout, Converters.convertColorToDrawable(themeColor));
            this.promotionLayout.setOnClickListener(mCallback1);
            this.bundleToggleImage.setOnClickListener(mCallback2);
            CommonBindingAdapters.setVisible(this.instructionGroup, hasInstruction);
            this.promotionLabelText.setTextColor(themeColor);
            this.currencySymbolText.setTextColor(themeColor);
            TextViewBindingAdapter.setText(this.instructionTextView, instructionText);
            TextColorBinder.setTextColor(this.finalPriceText, themeColor);
        }
        // promotionLayout is made visible only when the label passes noneBlank; the label text is
        // set even when blank or null.
        if ((dirtyFlags & 0x102200L) != 0L) {
            CommonBindingAdapters.setVisible(this.promotionLayout, hasPromotionLabel);
            TextViewBindingAdapter.setText(this.promotionLabelText, viewModelPromotionLabelGet);
        }
        // The page indicator's visibility and its text come from different slots, so each has its
        // own mask.
        if ((dirtyFlags & 0x180200L) != 0L) {
            CommonBindingAdapters.setVisible(this.pageIndicatorText, viewModelHasMultipleImagesGet);
        }
        if ((dirtyFlags & 0x120200L) != 0L) {
            TextViewBindingAdapter.setText(this.pageIndicatorText, viewModelPageIndicatorGet);
        }
        // bundleCollapsed becomes the toggle image's selected state.
        if ((dirtyFlags & 0x100220L) != 0L) {
            CommonBindingAdapters.setSelected(this.bundleToggleImage, viewModelBundleCollapsedGet);
        }
        // The toggle's visibility follows bundleScrollable alone, independent of hasBundle.
        if ((dirtyFlags & 0x100240L) != 0L) {
            CommonBindingAdapters.setVisible(this.bundleToggleImage, viewModelBundleScrollableGet);
        }
        // bundleGroup follows hasBundle.
        if ((dirtyFlags & 0x104200L) != 0L) {
            CommonBindingAdapters.setVisible(this.bundleGroup, viewModelHasBundleGet);
        }
        // groupPromotion follows hasMultiplyPromotion.
        if ((dirtyFlags & 0x101200L) != 0L) {
            CommonBindingAdapters.setVisible(this.groupPromotion, viewModelHasMultiplyPromotionGet);
        }
        // selectedAttrText receives the attribute text, null without a view model.
        if ((dirtyFlags & 0x100204L) != 0L) {
            TextViewBindingAdapter.setText(this.selectedAttrText, viewModelSelectedAttrText);
        }
        // remainTextView receives remainText, null without a view model.
        if ((dirtyFlags & 0x100201L) != 0L) {
            TextViewBindingAdapter.setText(this.remainTextView, viewModelRemainTextGet);
        }
        // saveTextView's visibility follows the noneBlank check on its text; the text is set
        // either way.
        if ((dirtyFlags & 0x100a00L) != 0L) {
            CommonBindingAdapters.setVisible(this.saveTextView, hasSaveText);
            TextViewBindingAdapter.setText(this.saveTextView, viewModelSaveTextGet);
        }
        // Only the currency symbol's text changes here; its color comes from the theme section.
        if ((dirtyFlags & 0x100600L) != 0L) {
            TextViewBindingAdapter.setText(this.currencySymbolText, viewModelCurrencySymbolGet);
        }
        // discountTextView's visibility follows the noneBlank check on its text; the text is set
        // either way.
        if ((dirtyFlags & 0x100280L) != 0L) {
            CommonBindingAdapters.setVisible(this.discountTextView, hasDiscountText);
            TextViewBindingAdapter.setText(this.discountTextView, viewModelDiscountText);
        }
        // packText receives the Spanny from packLabel.
        if ((dirtyFlags & 0x100300L) != 0L) {
            TextViewBindingAdapter.setText(this.packText, viewModelPackLabelGet);
        }
        // Only the final price text changes here; its color comes from the theme section.
        if ((dirtyFlags & 0x108200L) != 0L) {
            TextViewBindingAdapter.setText(this.finalPriceText, viewModelFinalPriceGet);
        }
        // referencePriceText's visibility follows the noneBlank check on its text; the text is set
        // either way.
        if ((dirtyFlags & 0x100210L) != 0L) {
            CommonBindingAdapters.setVisible(this.referencePriceText, hasReferencePrice);
            TextViewBindingAdapter.setText(this.referencePriceText, viewModelReferencePriceGet);
        }
        // discountTimerTextView receives the timer text, null without a view model.
        if ((dirtyFlags & 0x140200L) != 0L) {
            TextViewBindingAdapter.setText(this.discountTimerTextView, viewModelDiscountTimerTextGet);
        }
    }

    /**
     * Replaces the bound view model. updateRegistration(9, ...) moves the slot-9 listener from the
     * old model to the new one. Bit 0x200 marks every view-model-dependent section dirty.
     * notifyPropertyChanged(3) reports variable id 3, the id setVariable accepts, and
     * requestRebind schedules executeBindings. Passing null unregisters slot 9 here and, on the
     * next pass, every other slot.
     */
    public void setViewModel(ProductDetailInfoViewModel viewModel) {
        updateRegistration(9, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * True while any bit is set, including after construction until the first executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x100000 rather than ORing it in, since every view-writing mask
     * contains that bit. Pending slot bits are dropped because the full pass rereads every value
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Variable id 3 is the view model; any other id returns false so the caller knows the variable
     * is not part of this layout. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((ProductDetailInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Routes a change from a registered observable to its handler by slot number. The slots are
     * those passed to updateRegistration in executeBindings and setViewModel, and the casts rely
     * on each slot always holding the same observable type.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onRemainTextChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onHasActivitiesChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onSelectedAttrChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onProductDetailChanged((ObservableField<ProductDetailData>) object, fieldId);
            case 4:
                return onReferencePriceChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onBundleCollapsedChanged((ObservableBoolean) object, fieldId);
            case 6:
                return onBundleScrollableChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onDiscountTextChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onPackLabelChanged((ObservableField<Spanny>) object, fieldId);
            // Slot 9 carries the view model itself, registered in setViewModel rather than in
            // executeBindings.
            case 9:
                return onViewModelChanged((ProductDetailInfoViewModel) object, fieldId);
            case 10:
                return onCurrencySymbolChanged((ObservableField<String>) object, fieldId);
            case 11:
                return onSaveTextChanged((ObservableField<String>) object, fieldId);
            case 12:
                return onHasMultiplyPromotionChanged((ObservableBoolean) object, fieldId);
            case 13:
                return onPromotionLabelChanged((ObservableField<String>) object, fieldId);
            case 14:
                return onHasBundleChanged((ObservableBoolean) object, fieldId);
            case 15:
                return onFinalPriceChanged((ObservableField<String>) object, fieldId);
            case 16:
                return onBundleHeightChanged((ObservableInt) object, fieldId);
            case 17:
                return onPageIndicatorChanged((ObservableField<Spanny>) object, fieldId);
            case 18:
                return onDiscountTimerTextChanged((ObservableField<String>) object, fieldId);
            case 19:
                return onHasMultipleImagesChanged((ObservableBoolean) object, fieldId);
            // An unknown slot leads to no rebind.
            default:
                return false;
        }
    }

}
