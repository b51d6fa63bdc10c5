/*
 * Binds a settings layout to a SettingViewModel. It shows the version name and the cache size,
 * shows a card only while the user is logged in, and sends three clicks to the view model. Changes
 * from the view model, from its observable fields and from the included header each set one bit of
 * dirtyFlags through onFieldChange. executeBindings takes a snapshot of those bits, clears them,
 * and updates only the views whose mask overlaps the snapshot. Bit 32 means a full refresh, and it
 * is the only bit that attaches the click listeners and the tags background.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.ui.page.SettingViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.viewmodel.binding.SectionBinding;

/**
 * 设置页布局绑定。
 * Settings page layout binding.
 */
public class PaymentDetailBinding extends ActivitySettingBinding implements ViewClickListener.ClickCallback {

    /**
     * Tells mapBindings that root view 0 includes include_header, whose binding is placed at index
     * 6 of the seven-slot bindings array.
     */
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private final FlexboxLayout chipsLayout;
    private final View.OnClickListener clearClickListener;
    private final MaterialCardView panelCard;
    private final View.OnClickListener exitClickListener;
    private final View.OnClickListener logoutClickListener;
    private final android.widget.LinearLayout rootLayout;
    private final TextView subtitleText;
    private final FlexboxLayout tagsLayout;
    private final TextView titleText;
    /**
     * Pending-change bits: 1 version field, 2 logged-in flag, 4 view model, 8 header binding, 16
     * cache size, 32 full refresh; read and written only under the instance lock.
     */
    private long dirtyFlags;

    static {
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"include_header"}, new int[]{6}, new int[]{R.layout.include_header});
        VIEW_IDS = null;
    }

    public PaymentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a seven-element array: indexes 0 to 5 hold this
        // layout's views and index 6 holds the included header binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private PaymentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, ids 0 to 4, that onFieldChange dispatches on.
        super(bindingComponent, root, 5, (SectionBinding) bindings[6]);
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.tagsLayout = (FlexboxLayout) bindings[2];
        this.tagsLayout.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.chipsLayout = (FlexboxLayout) bindings[4];
        this.chipsLayout.setTag(null);
        this.panelCard = (MaterialCardView) bindings[5];
        this.panelCard.setTag(null);
        setRootTag(root);
        // These source ids must match the branches in _internalCallbackOnClick: 1 clears the
        // cache, 2 logs out, 3 exits the account.
        this.logoutClickListener = new ViewClickListener(this, 2);
        this.exitClickListener = new ViewClickListener(this, 3);
        this.clearClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Each handler reacts only to fieldId 0, the catch-all property id, and returns true to ask
     * for a rebind; any other property id is ignored.
     */
    private boolean onTitleFieldChange(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onFlagFieldChange(ObservableBoolean field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onViewModelFieldChange(SettingViewModel field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Records a change reported by the included header. Bit 8 is in none of the masks read by
     * executeBindings, so it only keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onStateFieldChange(SectionBinding field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onSubtitleFieldChange(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Also counts work still pending in the header, so a rebind flushes the header as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'd, because 32 is part of every mask (37, 38, 52, 55) and so
            // covers any partial bit.
            this.dirtyFlags = 32L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 version, 1 logged-in flag, 2
        // view model, 3 header, 4 cache size.
        switch (localFieldId) {
            case 0:
                return onTitleFieldChange((ObservableField<String>) object, fieldId);
            case 1:
                return onFlagFieldChange((ObservableBoolean) object, fieldId);
            case 2:
                return onViewModelFieldChange((SettingViewModel) object, fieldId);
            case 3:
                return onStateFieldChange((SectionBinding) object, fieldId);
            case 4:
                return onSubtitleFieldChange((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    public void setViewModel(SettingViewModel viewModel) {
        // Slot 2 watches the view model itself, so a whole-object change on it sets bit 4 and
        // re-reads all three fields.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // 3 is the same variable id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 != variableId) {
            return false;
        }
        setViewModel((SettingViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        boolean isLoggedInValue;
        String subtitleValue;
        String versionValue;
        // The flags are copied and cleared under the lock, so a change raised while views are
        // being set marks its bit again and is handled in a later pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingViewModel viewModelObj = this.viewModel;
        // 55 is the union of the three read masks 37, 38 and 52. When none of them overlap, all
        // values stay at their defaults and no registration changes.
        if ((dirtyFlags2 & 55) != 0) {
            // 37 = 32 | 4 | 1: the version is re-read after a full refresh, a new view model or a
            // version change. Re-registering slot 0 moves the listener to the current view model's
            // field.
            if ((dirtyFlags2 & 37) != 0) {
                ObservableField<String> versionField = null;
                if (viewModelObj != null) {
                    versionField = viewModelObj.versionName;
                }
                updateRegistration(0, versionField);
                if (versionField != null) {
                    versionValue = versionField.get();
                } else {
                    versionValue = null;
                }
            } else {
                versionValue = null;
            }
            // 38 = 32 | 4 | 2. A null view model or a null field gives false, which hides the
            // panel card.
            if ((dirtyFlags2 & 38) != 0) {
                ObservableBoolean loggedInField = null;
                if (viewModelObj != null) {
                    loggedInField = viewModelObj.isLoggedIn;
                }
                updateRegistration(1, loggedInField);
                isLoggedInValue = loggedInField != null && loggedInField.get();
            } else {
                isLoggedInValue = false;
            }
            // 52 = 32 | 4 | 16. Example: if only the cache field changed, the flags are 16; then
            // 16 & 37 and 16 & 38 are both 0, so only the subtitle is set.
            if ((dirtyFlags2 & 52) != 0) {
                ObservableField<String> cacheField = null;
                if (viewModelObj != null) {
                    cacheField = viewModelObj.cacheSize;
                }
                updateRegistration(4, cacheField);
                if (cacheField != null) {
                    subtitleValue = cacheField.get();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
        } else {
            versionValue = null;
            isLoggedInValue = false;
            subtitleValue = null;
        }
        // Each setter uses the same mask as its read, so a view is touched only when its value was
        // actually computed, and a default null never overwrites an unchanged view.
        if ((dirtyFlags2 & 37) != 0) {
            TextViewBindingAdapter.setText(this.titleText, versionValue);
        }
        // These calls do not depend on the view model, so they run only on a full refresh.
        if ((dirtyFlags2 & 32) != 0) {
            ViewBindingAdapter.setBackground(this.tagsLayout, DrawableFactory.createInsetDividerDrawable());
            this.tagsLayout.setOnClickListener(this.clearClickListener);
            this.chipsLayout.setOnClickListener(this.logoutClickListener);
            this.panelCard.setOnClickListener(this.exitClickListener);
        }
        if ((dirtyFlags2 & 52) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if ((dirtyFlags2 & 38) != 0) {
            CommonBindingAdapters.bindVisibility(this.panelCard, isLoggedInValue);
        }
        // Runs the header's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each branch drops the click when no view model is set, and an unknown source id does
        // nothing.
        boolean canExecuteAction = false;
        if (sourceId == 1) {
            SettingViewModel vm1 = this.viewModel;
            if (vm1 != null) {
                canExecuteAction = true;
            }
            if (canExecuteAction) {
                vm1.clearCache();
            }
        } else if (sourceId == 2) {
            SettingViewModel vm2 = this.viewModel;
            if (vm2 != null) {
                canExecuteAction = true;
            }
            if (canExecuteAction) {
                vm2.logout();
            }
        } else if (sourceId == 3) {
            SettingViewModel vm3 = this.viewModel;
            if (vm3 != null) {
                canExecuteAction = true;
            }
            if (canExecuteAction) {
                vm3.exitAccount();
            }
        }
    }
}
