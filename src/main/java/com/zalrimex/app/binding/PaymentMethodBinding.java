/*
 * Binds a PaymentMethodViewModel to one payment option row made of an icon, a title, a description
 * card and a selectable card over a container. The view model's checked, hidden, paymentMethod and
 * icon observables each set one dirty bit, and executeBindings repaints only the views those bits
 * cover. Selection switches the container background between the theme's promotion color and
 * transparent, and the card stroke between transparent and color_dddddd. Bit 0x20 is a full rebind
 * and is the only bit that sets the root background, the click listener and the promotion-colored
 * stroke and text.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.entity.CashierEntity;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.PaymentMethodViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.utils.util.StringUtils;

public class PaymentMethodBinding extends HeaderBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no unbound views with ids, so all seven slots come from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleText;
    /**
     * Wraps descriptionText; its visibility follows a noneBlank check on the description, and its
     * stroke uses the promotion color.
     */
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final TextView descriptionText;
    /**
     * Its stroke color reflects the selection state.
     */
    @NonNull
    private final MaterialCardView selectedCard;
    /**
     * Its background is the promotion color when the row is selected and transparent otherwise.
     */
    @NonNull
    private final LinearLayout containerLayout;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PaymentMethodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at slot 0 and the six bound views at slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching cases 0 to 4 of onFieldChange.
        super(bindingComponent, root, 5);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.cardView.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.selectedCard = (com.google.android.material.card.MaterialCardView) bindings[5];
        this.selectedCard.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[6];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // There is only one click source, so _internalCallbackOnClick ignores the id.
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so it stands for a full
            // rebind.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.item.PaymentMethodViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the view model as local slot 3 and sets bit 0x8. That bit is in every value mask,
     * so a new or null view model refreshes the row but leaves the root background, the click
     * listener and the promotion colors as they were.
     */
    public void setViewModel(@Nullable PaymentMethodViewModel viewModel) {
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCheckedChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onMethodChanged((ObservableField<CashierEntity.PaymentMethod>) object, fieldId);
            case 3:
                return onViewModelChanged((PaymentMethodViewModel) object, fieldId);
            case 4:
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onCheckedChanged(ObservableBoolean checked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedChanged(ObservableBoolean hidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onMethodChanged(ObservableField<CashierEntity.PaymentMethod> method, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(PaymentMethodViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconChanged(ObservableField<Drawable> icon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentMethodViewModel viewModel = mViewModel;
        int promotionColor;
        // The promotion color is read here on a full rebind, and again below when the selected
        // branch needs it; otherwise it stays 0.
        if ((dirtyFlags & 0x20L) != 0L) {
            promotionColor = ThemeCache.getInstance().getPromotionColor();
        } else {
            promotionColor = 0;
        }
        Drawable icon = null;
        boolean selected;
        int strokeColor;
        boolean visible;
        String methodDescription;
        String methodTitle;
        boolean hasDescription;
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x29 combines checked, the view model and the full-rebind bit.
            long selectedDirty = dirtyFlags & 0x29L;
            if (selectedDirty != 0L) {
                ObservableBoolean viewModelSelected;
                if (viewModel != null) {
                    viewModelSelected = viewModel.checked;
                } else {
                    viewModelSelected = null;
                }
                updateRegistration(0, viewModelSelected);
                if (viewModelSelected != null) {
                    selected = viewModelSelected.get();
                } else {
                    selected = false;
                }
                if (selectedDirty != 0L) {
                    // mark which branch of the selected state is in use
                    if (selected) {
                        // Bit 0x80 is set only on the selected branch and makes the step below
                        // read the promotion color for the container, even when this pass is not a
                        // full rebind.
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                    }
                }
                MaterialCardView selectedCard = this.selectedCard;
                // Selected gives a transparent stroke; not selected, or no view model, gives
                // color_dddddd.
                strokeColor = selected ? ViewDataBinding.getColorFromResource(selectedCard, R.color.transparent)
                        : ViewDataBinding.getColorFromResource(selectedCard, R.color.color_dddddd);
            } else {
                strokeColor = 0;
                selected = false;
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                ObservableBoolean hidden;
                if (viewModel != null) {
                    hidden = viewModel.hidden;
                } else {
                    hidden = null;
                }
                updateRegistration(1, hidden);
                // A null hidden field counts as not hidden, so the row is visible.
                visible = !(hidden != null ? hidden.get() : false);
            } else {
                visible = false;
            }
            if ((dirtyFlags & 0x2cL) != 0L) {
                ObservableField<CashierEntity.PaymentMethod> methodField;
                if (viewModel != null) {
                    methodField = viewModel.paymentMethod;
                } else {
                    methodField = null;
                }
                updateRegistration(2, methodField);
                CashierEntity.PaymentMethod method;
                if (methodField != null) {
                    method = methodField.get();
                } else {
                    method = null;
                }
                // With no method both texts are null, and the description card receives false.
                if (method != null) {
                    methodDescription = method.getDescribe();
                    methodTitle = method.getTitle();
                } else {
                    methodTitle = null;
                    methodDescription = null;
                }
                hasDescription = StringUtils.noneBlank(methodDescription);
            } else {
                methodTitle = null;
                methodDescription = null;
                hasDescription = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField<Drawable> iconField;
                if (viewModel != null) {
                    iconField = viewModel.icon;
                } else {
                    iconField = null;
                }
                updateRegistration(4, iconField);
                if (iconField != null) {
                    icon = iconField.get();
                }
            }
        } else {
            icon = null;
            methodTitle = null;
            methodDescription = null;
            strokeColor = 0;
            hasDescription = false;
            selected = false;
            visible = false;
        }
        // Example: checked turns true and the snapshot is 0x1; the selected branch adds 0x80, so
        // promotionColor is read here and becomes the container background.
        if ((dirtyFlags & 0x80L) != 0L) {
            promotionColor = ThemeCache.getInstance().getPromotionColor();
        }
        long selectedDirty = dirtyFlags & 0x29L;
        // Outside a selection change backgroundColor is 0, but it is then not written, because the
        // write below uses the same selectedDirty test.
        int backgroundColor = selectedDirty != 0L
                ? selected ? promotionColor : ViewDataBinding.getColorFromResource(this.containerLayout, R.color.transparent)
                : 0;
        // Theme colors are not observed, so the root stroke and the description text color change
        // only on a full rebind.
        if ((0x20L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(rootLayout, DrawableFactory.createItemBackground());
            this.rootLayout.setOnClickListener(clickListener);
            this.cardView.setStrokeColor(promotionColor);
            descriptionText.setTextColor(promotionColor);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            CommonBindingAdapters.bindVisibility(this.rootLayout, visible);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, methodTitle);
            CommonBindingAdapters.bindVisibility(this.cardView, hasDescription);
            TextViewBindingAdapter.setText(this.descriptionText, methodDescription);
        }
        if (selectedDirty != 0L) {
            selectedCard.setStrokeColor(strokeColor);
            ViewBindingAdapter.setBackground(containerLayout, Converters.convertColorToDrawable(backgroundColor));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        PaymentMethodViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.invokeCallback();
        }
    }
}
