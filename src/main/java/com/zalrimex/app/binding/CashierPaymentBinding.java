/*
 * Binds a cashier payment screen to a CashierViewModel. Changes to the view model, its cashier
 * entity and its two boolean flags set bits in bindingFlags, and executeBindings later reads and
 * clears those bits so it refreshes only the affected views. The cashier entity supplies a
 * formatted countdown, a spanned grand total with its currency symbol, and payment tips. The
 * expanded flag picks the up or down arrow, and hasHiddenMethods drives the toggle row's
 * visibility. invalidateAll must run once, which the constructor does, because only its 0x40 bit
 * applies the theme color and attaches the click listeners that call back into the view model.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.entity.CashierEntity;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.zalrimex.app.helper.TimeFormatter;
import com.zalrimex.app.ui.page.CashierViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.viewmodel.binding.SectionBinding;

public class CashierPaymentBinding extends ToolbarBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are twelve binding slots in total. The two included layouts sit in slots 9 and 10,
        // nested under the views in slots 0 and 1, and the constructor casts those slots to the
        // included binding types.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"include_header"}, new int[]{9}, new int[]{R.layout.include_header});
        includedLayouts.setIncludes(1, new String[]{"view_loading_state"}, new int[]{10}, new int[]{R.layout.view_loading_state});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The payment methods list is found by id and placed in slot 11, which the superclass
        // receives as its last argument.
        sparseIntArray.put(R.id.ll_payment_methods, 11);
    }

    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView grandTotalText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final LinearLayout payToggleLayout;
    @NonNull
    private final ImageView arrowIcon;
    @NonNull
    private final TextView cashierTipsText;
    @NonNull
    private final CardView payCard;
    @NonNull
    private final TextView summaryText;
    @NonNull
    private final View.OnClickListener onToggleClickListener;
    @NonNull
    private final View.OnClickListener onPayClickListener;
    /**
     * Dirty bits are 0x1 for the view model, 0x2 for the cashier field, 0x4 and 0x20 for the
     * included bindings, 0x8 for hasHiddenMethods, 0x10 for expanded and 0x40 for a full refresh;
     * the constructor replaces the initial -1 with 0x40 through invalidateAll.
     */
    private long bindingFlags = -1L;

    public CashierPaymentBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the 12 slots in the order the
        // private constructor casts them.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, includedLayouts, viewIdMap));
    }

    private CashierPaymentBinding(@NonNull DataBindingComponent component, @NonNull View root, @Nullable Object[] objects) {
        // The 6 is the number of local field ids that onFieldChange handles, 0 through 5.
        super(component, root, 6, (io.pritatec.viewmodel.binding.SectionBinding) objects[9], (com.zalrimex.app.binding.IncludeContainerBinding) objects[10], (android.widget.LinearLayout) objects[11]);
        this.rootLayout = (LinearLayout) objects[0];
        // Each captured view has its tag cleared right after it is stored in a field.
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) objects[1];
        this.frameLayout.setTag(null);
        this.grandTotalText = (TextView) objects[2];
        this.grandTotalText.setTag(null);
        this.amountText = (TextView) objects[3];
        this.amountText.setTag(null);
        this.payToggleLayout = (LinearLayout) objects[4];
        this.payToggleLayout.setTag(null);
        this.arrowIcon = (ImageView) objects[5];
        this.arrowIcon.setTag(null);
        this.cashierTipsText = (TextView) objects[6];
        this.cashierTipsText.setTag(null);
        this.payCard = (CardView) objects[7];
        this.payCard.setTag(null);
        this.summaryText = (TextView) objects[8];
        this.summaryText.setTag(null);
        setRootTag(root);
        // listeners
        this.onToggleClickListener = new ViewClickListener(this, 1);
        // Each ViewClickListener carries a source id, 1 for the toggle row and 2 for the pay card,
        // which _internalCallbackOnClick switches on to pick the view-model action.
        this.onPayClickListener = new ViewClickListener(this, 2);
        // Scheduling a full pass here makes the first executeBindings fill every view, set the
        // colors and attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigning rather than OR-ing is enough, since 0x40 falls inside every mask
                    // executeBindings tests, so all branches run whatever other bits were set.
                    bindingFlags = 64L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately;
        // executeBindings then runs them through executeBindingsOn.
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding or either included binding still has dirty bits.
            if (bindingFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false so the caller knows the
        // variable was not consumed.
        if (3 == variableId) {
            setViewModel((CashierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CashierViewModel ViewModel) {
        // Registering under local id 0 moves the change listener from any previous view model to
        // the new one, so its notifications reach onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 belongs to every data mask, so a new view model refreshes the texts, the
            // visibility and the arrow together.
            bindingFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed object, by the local id it was registered under, to the
        // handler that sets its dirty bit; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((CashierViewModel) object, fieldId);
            case 1 :
                return onCashierChanged((ObservableField<CashierEntity>) object, fieldId);
            case 2 :
                return onHeaderChanged((com.zalrimex.app.binding.IncludeContainerBinding) object, fieldId);
            case 3 :
                return onPayStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onExpandedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onLoadingChanged((io.pritatec.viewmodel.binding.SectionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(CashierViewModel ViewModel, int fieldId) {
        // Field id 0 signals a change to the whole object; other property ids are not tracked and
        // return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                    bindingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCashierChanged(ObservableField<CashierEntity> cashier, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Only 0x2 is set here, so the next pass redoes the cashier texts but leaves
                    // the visibility and the arrow as they are.
                    bindingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(IncludeContainerBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    bindingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPayStateChanged(ObservableBoolean payState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // 0x8 reaches only the 0x49 branch, which re-reads hasHiddenMethods.
                    bindingFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onExpandedChanged(ObservableBoolean expanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // 0x10 reaches only the 0x51 branch, which chooses the arrow drawable.
                    bindingFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(SectionBinding LoadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    bindingFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = bindingFlags;
            bindingFlags = 0L;
        }
        double cashierOrderGrandTotal = 0.0;
        CashierViewModel viewModel = this.viewModel;
        // 0x40 is only set by invalidateAll
        int promotionColor;
        if ((dirtyFlags & 0x40L) != 0L) {
            // The theme color is fetched only on a full refresh; the 0 fallback is never applied
            // because the color is used only inside the 0x40 branch below.
            promotionColor = ThemeCache.getInstance().getPromotionColor();
        } else {
            promotionColor = 0;
        }
        String convertSecondsToTimeStringCashierCountDownSeconds;
        CharSequence grandTotalTextJavaLangStringGrandTotal;
        boolean payStateGet;
        Drawable arrowIconBackground;
        String payCashierTips;
        // 0x5b is the union of the three data masks below. For example, after only
        // onExpandedChanged, dirtyFlags is 0x10: 0x10 & 0x5b is nonzero, 0x43 and 0x49 miss, and
        // 0x51 hits, so only the arrow is recomputed and applied.
        if ((dirtyFlags & 0x5bL) != 0L) {
            if ((dirtyFlags & 0x43L) != 0L) {
                ObservableField<CashierEntity> cashier;
                if (viewModel != null) {
                    cashier = viewModel.cashier;
                } else {
                    cashier = null;
                }
                // Re-registering the cashier field under id 1 on each pass follows the view
                // model's current field, so a later set on it marks 0x2.
                updateRegistration(1, cashier);
                CashierEntity cashierGetValue;
                if (cashier != null) {
                    cashierGetValue = cashier.get();
                } else {
                    cashierGetValue = null;
                }
                CashierEntity.Order cashierOrder;
                CashierEntity.Block cashierBlock;
                int countDownSeconds;
                if (cashierGetValue != null) {
                    cashierOrder = cashierGetValue.getOrder();
                    cashierBlock = cashierGetValue.getBlock();
                    countDownSeconds = cashierGetValue.getCountDownSeconds();
                } else {
                    // Without an entity the countdown formats 0 seconds and the total stays 0.0
                    // with a null symbol, so the text views are still rewritten with those
                    // defaults.
                    countDownSeconds = 0;
                    cashierOrder = null;
                    cashierBlock = null;
                }
                String cashierOrderOriginalSymbol;
                if (cashierOrder != null) {
                    cashierOrderGrandTotal = cashierOrder.getGrandTotal();
                    cashierOrderOriginalSymbol = cashierOrder.getOriginalSymbol();
                } else {
                    cashierOrderOriginalSymbol = null;
                }
                if (cashierBlock != null) {
                    payCashierTips = cashierBlock.getPayCashierTips();
                } else {
                    payCashierTips = null;
                }
                // The countdown and the spanned total are built only when 0x43 is set; the views
                // that receive them are chosen at the setText calls below.
                convertSecondsToTimeStringCashierCountDownSeconds = TimeFormatter.formatDurationLocalized(countDownSeconds);
                grandTotalTextJavaLangStringGrandTotal = SpannableTextHelper.buildSpannedText(cashierOrderGrandTotal, cashierOrderOriginalSymbol);
            } else {
                grandTotalTextJavaLangStringGrandTotal = null;
                convertSecondsToTimeStringCashierCountDownSeconds = null;
                payCashierTips = null;
            }
            if ((dirtyFlags & 0x49L) != 0L) {
                ObservableBoolean payState;
                if (viewModel != null) {
                    payState = viewModel.hasHiddenMethods;
                } else {
                    payState = null;
                }
                // Registered under id 3, so a change to hasHiddenMethods routes to
                // onPayStateChanged.
                updateRegistration(3, payState);
                if (payState != null) {
                    payStateGet = payState.get();
                } else {
                    // A missing view model or flag counts as false.
                    payStateGet = false;
                }
            } else {
                payStateGet = false;
            }
            long expandedFlags = dirtyFlags & 0x51L;
            if (expandedFlags != 0L) {
                ObservableBoolean expanded;
                if (viewModel != null) {
                    expanded = viewModel.expanded;
                } else {
                    expanded = null;
                }
                // Registered under id 4; a null view model leaves expanded false, which selects
                // the down arrow.
                updateRegistration(4, expanded);
                boolean expandedGet;
                if (expanded != null) {
                    expandedGet = expanded.get();
                } else {
                    expandedGet = false;
                }
                if (expandedFlags != 0L) {
                    dirtyFlags |= expandedGet ? 256L : 128L;
                }
                ImageView arrowView;
                int arrowResId;
                if (expandedGet) {
                    arrowView = this.arrowIcon;
                    arrowResId = R.drawable.ic_arrow_up_gray;
                } else {
                    arrowView = this.arrowIcon;
                    arrowResId = R.drawable.ic_arrow_down_gray;
                }
                // The drawable is resolved here against the arrow view's resources and applied
                // only when 0x51 is set.
                arrowIconBackground = getDrawableFromResource(arrowView, arrowResId);
            } else {
                arrowIconBackground = null;
            }
        } else {
            payCashierTips = null;
            grandTotalTextJavaLangStringGrandTotal = null;
            arrowIconBackground = null;
            convertSecondsToTimeStringCashierCountDownSeconds = null;
            payStateGet = false;
        }
        if ((dirtyFlags & 0x43L) != 0L) {
            // This branch matches the one that computed these three values, so a pass without 0x43
            // never writes the null placeholders into the views.
            TextViewBindingAdapter.setText(this.grandTotalText, convertSecondsToTimeStringCashierCountDownSeconds);
            TextViewBindingAdapter.setText(this.amountText, grandTotalTextJavaLangStringGrandTotal);
            TextViewBindingAdapter.setText(this.cashierTipsText, payCashierTips);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            this.grandTotalText.setTextColor(promotionColor);
            this.amountText.setTextColor(promotionColor);
            // Listeners are attached only on a full refresh; they read this.viewModel at click
            // time, so swapping the view model needs no reattachment.
            this.payToggleLayout.setOnClickListener(onToggleClickListener);
            this.payCard.setOnClickListener(onPayClickListener);
            // convertColorToDrawable wraps the color in a ColorDrawable for the summary
            // background.
            ViewBindingAdapter.setBackground(this.summaryText, Converters.convertColorToDrawable(promotionColor));
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            // The hasHiddenMethods value decides the toggle row's visibility through the library
            // adapter.
            CommonBindingAdapters.bindVisibility(this.payToggleLayout, payStateGet);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, arrowIconBackground);
        }
        // The included bindings run last, after this layout's own views are set.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(headerBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ViewClickListener in the constructor, 1 for the
        // toggle row and 2 for the pay card. A click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                com.zalrimex.app.ui.page.CashierViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleExpanded();
                }
                break;
            }
            case 2: {
                com.zalrimex.app.ui.page.CashierViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.startPayment();
                }
                break;
            }
        }
    }
}
