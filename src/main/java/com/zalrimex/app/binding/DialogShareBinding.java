/*
 * Keeps a share dialog's views in step with a ShareDialogVModel. The view model and six of its
 * observable fields are watched in slots 0 to 6. A change to any of them sets its own bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and refreshes only the views tied to the set bits. Bit 0x80 means a full refresh and is part of
 * every mask, so the constructor's invalidateAll pushes all values, theme colors and click
 * listeners at once. Clicks go through six numbered ViewClickListener instances into
 * _internalCallbackOnClick, which forwards each one to the view model.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.database.table.ThemeTable;
import com.zalrimex.app.entity.ProductDetailEntity;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.dialog.ShareDialogVModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.library.binding.adapter.text.TextColorBinder;
import io.pritatec.utils.util.StringUtils;
import com.binaryfork.spanny.Spanny;

public class DialogShareBinding extends ProductPickDialogBinding
        implements ViewClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings finds only the views of this layout itself.
     */
    @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to binding slots for the views that are found by id. The static block fills it
     * before any constructor can use it.
     */
    @Nullable private static final SparseIntArray sparseIntArray = new SparseIntArray();

    /**
     * Pending-change bits, read and written only under the lock on this instance: 0x1 view model,
     * 0x2 reference price, 0x4 poster mode, 0x8 image size, 0x10 price, 0x20 promotion flag, 0x40
     * detail text and 0x80 full refresh. It starts at -1, with every bit set, until the
     * constructor's invalidateAll narrows it to 0x80.
     */
    private long dirtyFlags = -1;

    /**
     * Slot 0 of the bindings array. Tapping it dismisses the dialog through source id 1.
     */
    @NonNull private final ConstraintLayout rootLayout;

    /**
     * Each click listener carries the source id that _internalCallbackOnClick switches on: back 1,
     * moments 2, save 3, QR 4, WeChat 5 and close 6.
     */
    @NonNull private final View.OnClickListener onSaveClickListener;

    @NonNull private final LinearLayout actionLayout;

    @NonNull private final View.OnClickListener onQrClickListener;

    @NonNull private final TextView titleText;

    @NonNull private final View.OnClickListener onBackClickListener;

    @NonNull private final TextView subtitleText;

    @NonNull private final View.OnClickListener onWeChatClickListener;

    @NonNull private final View.OnClickListener onMomentsClickListener;

    @NonNull private final View.OnClickListener onCloseClickListener;

    static {
        // Together with the views cast in the private constructor, these fill every index from 0
        // to 19, which is why mapBindings is asked for 20 slots.
        sparseIntArray.put(R.id.cv_share, 17);
        sparseIntArray.put(R.id.view_divider_share, 18);
        sparseIntArray.put(R.id.iv_qr, 19);
    }

    /**
     * Locates the 20 views under root and hands the resulting array to the private constructor.
     */
    public DialogShareBinding(
            @Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        20,
                        includedLayouts,
                        sparseIntArray));
    }

    private DialogShareBinding(
            @Nullable DataBindingComponent bindingComponent,
            @Nullable View root,
            @Nullable Object[] bindings) {
        // The 7 tells the base class how many watch slots, 0 to 6, onFieldChange can receive. Each
        // cast picks one view out of its slot for the parent's fields.
        super(
                bindingComponent,
                root,
                7,
                (androidx.cardview.widget.CardView) bindings[7],
                (androidx.cardview.widget.CardView) bindings[17],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[16],
                (android.widget.ImageView) bindings[19],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.LinearLayout) bindings[13],
                (android.widget.LinearLayout) bindings[2],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[11],
                (android.view.View) bindings[18],
                (android.view.View) bindings[15]);
        // Clears the tag left on each bound view once the view has been located.
        this.cardView.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        this.fourthRow.setTag(null);
        this.fifthRow.setTag(null);
        this.rootLayout =
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionLayout =
                (android.widget.LinearLayout) bindings[1];
        this.actionLayout.setTag(null);
        this.titleText =
                (android.widget.TextView) bindings[12];
        this.titleText.setTag(null);
        this.subtitleText =
                (android.widget.TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // The listeners are created once and reused. executeBindings attaches them only on a full
        // refresh (0x80).
        this.onSaveClickListener = new ViewClickListener(this, 3);
        this.onQrClickListener = new ViewClickListener(this, 4);
        this.onBackClickListener = new ViewClickListener(this, 1);
        this.onWeChatClickListener = new ViewClickListener(this, 5);
        this.onMomentsClickListener = new ViewClickListener(this, 2);
        this.onCloseClickListener = new ViewClickListener(this, 6);
        // Marks a full refresh, so the first executeBindings sets every view.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing them. 0x80 alone is enough because every mask tested in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from a change until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted and routed to setViewModel. Any other id leaves the binding
     * untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((ShareDialogVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model in slot 0, so its whole-object notifications set 0x1, then
     * marks 0x1 and requests a rebind. Passing null also sets the bit; executeBindings then sets
     * texts to null, rows to hidden and the padding to 0.
     */
    public void setViewModel(@Nullable ShareDialogVModel ViewModel) {
        updateRegistration(0, ViewModel);
        super.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a change from watch slot localFieldId to its handler. Each handler reacts only to
     * fieldId 0, which data binding sends when the whole observable changed, and returns whether a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ShareDialogVModel) object, fieldId);
            case 1 :
                return onChangeReferencePrice((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePosterMode((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeImageSize((ObservableInt) object, fieldId);
            case 4 :
                return onChangePrice((ObservableField<Spanny>) object, fieldId);
            case 5 :
                return onChangeHasPromotion((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDetailText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of the view model sets 0x1. Every field mask below contains 0x1, so
     * all view-model values are reread.
     */
    private boolean onChangeViewModel(ShareDialogVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 1 to 6 each set one bit, in order 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40.
     */
    private boolean onChangeReferencePrice(ObservableField<String> ReferencePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePosterMode(ObservableBoolean PosterMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageSize(ObservableInt ImageSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice(ObservableField<Spanny> Price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasPromotion(ObservableBoolean HasPromotion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailText(ObservableField<String> DetailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags to a local and zeroes the field in one locked step. A change that arrives
     * during the pass therefore sets fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShareDialogVModel viewModel = this.viewModel;
        int promotionColor;
        String appShareImageSiteIcon;
        // Theme values are read only on a full refresh. Later changes in the theme cache reach the
        // views only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            promotionColor = ThemeCache.getInstance().getPromotionColor();
            ThemeTable theme = ThemeCache.getInstance().getTheme();
            // Without a theme, the site icon URL stays null.
            if (theme != null) {
                appShareImageSiteIcon = theme.appShareImageSiteIcon;
            } else {
                appShareImageSiteIcon = null;
            }
        } else {
            promotionColor = 0;
            appShareImageSiteIcon = null;
        }
        Drawable viewModelGetLightBackground;
        String viewModelReferencePriceGet;
        boolean referencePriceNotEmpty;
        boolean notPosterMode;
        boolean viewModelPosterModeGet;
        boolean viewModelShowPriceHint;
        boolean viewModelHasPromotionGet;
        boolean detailTextNotEmpty;
        Spanny viewModelPriceGet;
        String viewModelProductBaseImageUrl;
        Drawable viewModelGetBorderBackground;
        int viewModelImageSizeGet;
        String viewModelProductName;
        String viewModelDetailTextGet;

        // 0xff is the union of all bits; if none is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {
            // Product name, image URL and both drawables come from plain getters, not observables.
            // They are reread only when the view model is replaced (0x1) or on a full refresh
            // (0x80).
            if ((dirtyFlags & 0x81L) != 0) {
                ProductDetailEntity viewModelProduct;
                if (viewModel != null) {
                    viewModelProduct = viewModel.product;
                    viewModelGetLightBackground = viewModel.getLightBackground();
                    viewModelGetBorderBackground = viewModel.getBorderBackground();
                } else {
                    viewModelProduct = null;
                    viewModelGetLightBackground = null;
                    viewModelGetBorderBackground = null;
                }
                if (viewModelProduct != null) {
                    viewModelProductName = viewModelProduct.getName();
                    viewModelProductBaseImageUrl = viewModelProduct.getBaseImageUrl();
                } else {
                    viewModelProductBaseImageUrl = null;
                    viewModelProductName = null;
                }
            } else {
                viewModelProductBaseImageUrl = null;
                viewModelGetLightBackground = null;
                viewModelGetBorderBackground = null;
                viewModelProductName = null;
            }
            // Mask 0x83 is reference price (0x2) plus view model (0x1) plus full refresh (0x80).
            // The other field masks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x83L) != 0) {
                ObservableField<String> viewModelReferencePrice;
                if (viewModel != null) {
                    viewModelReferencePrice = viewModel.referencePrice;
                } else {
                    viewModelReferencePrice = null;
                }
                // Re-registering slot 1 moves the listener to the field object of the current view
                // model. A null field drops the listener.
                updateRegistration(1, viewModelReferencePrice);
                if (viewModelReferencePrice != null) {
                    viewModelReferencePriceGet = viewModelReferencePrice.get();
                } else {
                    viewModelReferencePriceGet = null;
                }
                referencePriceNotEmpty = StringUtils.isNotEmpty(viewModelReferencePriceGet);
            } else {
                viewModelReferencePriceGet = null;
                referencePriceNotEmpty = false;
            }
            // showPriceHint is a plain field read only together with posterMode, so changing it
            // alone does not refresh the hint row.
            long posterModeDirty = dirtyFlags & 0x85L;
            if (posterModeDirty != 0) {
                ObservableBoolean viewModelPosterMode;
                if (viewModel != null) {
                    viewModelPosterMode = viewModel.posterMode;
                    viewModelShowPriceHint = viewModel.showPriceHint;
                } else {
                    viewModelPosterMode = null;
                    viewModelShowPriceHint = false;
                }
                updateRegistration(2, viewModelPosterMode);
                if (posterModeDirty != 0) {
                    dirtyFlags |= viewModelShowPriceHint ? 0x200L : 0x100L;
                }
                if (viewModelPosterMode != null) {
                    viewModelPosterModeGet = viewModelPosterMode.get();
                } else {
                    viewModelPosterModeGet = false;
                }
                notPosterMode = !viewModelPosterModeGet;
            } else {
                viewModelShowPriceHint = false;
                viewModelPosterModeGet = false;
                notPosterMode = false;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                ObservableInt viewModelImageSize;
                if (viewModel != null) {
                    viewModelImageSize = viewModel.imageSize;
                } else {
                    viewModelImageSize = null;
                }
                updateRegistration(3, viewModelImageSize);
                if (viewModelImageSize != null) {
                    viewModelImageSizeGet = viewModelImageSize.get();
                } else {
                    viewModelImageSizeGet = 0;
                }
            } else {
                viewModelImageSizeGet = 0;
            }
            if ((dirtyFlags & 0x91L) != 0) {
                ObservableField<Spanny> viewModelPrice;
                if (viewModel != null) {
                    viewModelPrice = viewModel.price;
                } else {
                    viewModelPrice = null;
                }
                updateRegistration(4, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                } else {
                    viewModelPriceGet = null;
                }
            } else {
                viewModelPriceGet = null;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableBoolean viewModelHasPromotion;
                if (viewModel != null) {
                    viewModelHasPromotion = viewModel.hasPromotion;
                } else {
                    viewModelHasPromotion = null;
                }
                updateRegistration(5, viewModelHasPromotion);
                if (viewModelHasPromotion != null) {
                    viewModelHasPromotionGet = viewModelHasPromotion.get();
                } else {
                    viewModelHasPromotionGet = false;
                }
            } else {
                viewModelHasPromotionGet = false;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelDetailText;
                if (viewModel != null) {
                    viewModelDetailText = viewModel.detailText;
                } else {
                    viewModelDetailText = null;
                }
                updateRegistration(6, viewModelDetailText);
                if (viewModelDetailText != null) {
                    viewModelDetailTextGet = viewModelDetailText.get();
                } else {
                    viewModelDetailTextGet = null;
                }
                detailTextNotEmpty = StringUtils.isNotEmpty(viewModelDetailTextGet);
            } else {
                viewModelDetailTextGet = null;
                detailTextNotEmpty = false;
            }
        } else {
            viewModelProductName = null;
            viewModelHasPromotionGet = false;
            viewModelImageSizeGet = 0;
            viewModelReferencePriceGet = null;
            referencePriceNotEmpty = false;
            viewModelShowPriceHint = false;
            viewModelPosterModeGet = false;
            viewModelDetailTextGet = null;
            viewModelGetLightBackground = null;
            notPosterMode = false;
            detailTextNotEmpty = false;
            viewModelProductBaseImageUrl = null;
            viewModelGetBorderBackground = null;
            viewModelPriceGet = null;
        }
        // The mask is computed again here because the field block above is skipped when no bit is
        // set.
        long posterModeDirty = dirtyFlags & 0x85L;
        // the price hint row shows only when the hint is on and the poster mode is off
        boolean showPriceHintRow = posterModeDirty != 0 && viewModelShowPriceHint ? notPosterMode : false;
        // Example: posterMode true shows cardView and hides firstRow and secondRow. posterMode
        // false with showPriceHint true hides the card and shows both rows.
        if (posterModeDirty != 0) {
            CommonBindingAdapters.setVisible(this.cardView, viewModelPosterModeGet);
            CommonBindingAdapters.setVisible(this.firstRow, showPriceHintRow);
            CommonBindingAdapters.setVisible(this.secondRow, notPosterMode);
        }
        // The dp_10 dimension is passed in pixels, as getDimension returns, and the border
        // drawable is passed twice.
        if ((dirtyFlags & 0x81L) != 0) {
            ImageView firstIcon = this.firstIcon;
            ImageBindingAdapters.loadRoundImage(firstIcon, viewModelProductBaseImageUrl,
                    firstIcon.getResources().getDimension(R.dimen.dp_10), viewModelGetBorderBackground,
                    viewModelGetBorderBackground, null);
            TextViewBindingAdapter.setText(this.firstLabel, viewModelProductName);
            ViewBindingAdapter.setBackground(this.divider, viewModelGetLightBackground);
        }
        // The listeners are attached here only, on a full refresh. They are final, so the same
        // instances stay in use for the life of the binding. Taps on the root and on the subtitle
        // both end in dismiss.
        if ((dirtyFlags & 0x80L) != 0) {
            ImageView secondIcon = this.secondIcon;
            ImageBindingAdapters.loadImage(secondIcon, appShareImageSiteIcon,
                    ViewDataBinding.getDrawableFromResource(secondIcon, R.drawable.ic_share_logo), null);
            this.firstRow.setOnClickListener(onQrClickListener);
            this.secondRow.setOnClickListener(onWeChatClickListener);
            this.thirdRow.setOnClickListener(onSaveClickListener);
            this.fifthRow.setOnClickListener(onMomentsClickListener);
            this.rootLayout.setOnClickListener(onBackClickListener);
            this.subtitleText.setOnClickListener(onCloseClickListener);
            TextColorBinder.bindTextColor(this.thirdLabel, promotionColor);
        }
        // fourthRow is shown only while hasPromotion is true; a null view model or null field
        // hides it.
        if ((dirtyFlags & 0xa1L) != 0) {
            CommonBindingAdapters.setVisible(this.fourthRow, viewModelHasPromotionGet);
        }
        // imageSize becomes equal left and right padding of actionLayout, with zero top and
        // bottom. A null field gives 0.
        if ((dirtyFlags & 0x89L) != 0) {
            CommonBindingAdapters.setPadding(this.actionLayout, viewModelImageSizeGet, 0, viewModelImageSizeGet, 0);
        }
        // titleText and fourthLabel share one visibility, so both are hidden when the reference
        // price is empty.
        if ((dirtyFlags & 0x83L) != 0) {
            CommonBindingAdapters.setVisible(this.titleText, referencePriceNotEmpty);
            CommonBindingAdapters.setVisible(this.fourthLabel, referencePriceNotEmpty);
            TextViewBindingAdapter.setText(this.fourthLabel, viewModelReferencePriceGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            CommonBindingAdapters.setVisible(this.secondLabel, detailTextNotEmpty);
            TextViewBindingAdapter.setText(this.secondLabel, viewModelDetailTextGet);
        }
        // The price is passed as a Spanny, so its styling reaches the label. The label's color was
        // set from the theme's promotion color on the full-refresh pass.
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, viewModelPriceGet);
        }
    }

    /**
     * Dispatches by source id and reads the view model at click time, so a click while it is null
     * does nothing. Ids 1 (root) and 6 (subtitle) both dismiss.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                ShareDialogVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                ShareDialogVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.shareToMoments();
                }
                break;
            }
            case 3: {
                ShareDialogVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.savePoster();
                }
                break;
            }
            case 4: {
                ShareDialogVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.shareQrCode();
                }
                break;
            }
            case 5: {
                ShareDialogVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.shareToWeChat();
                }
                break;
            }
            case 6: {
                ShareDialogVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
                break;
            }
            default:
                break;
        }
    }
}
