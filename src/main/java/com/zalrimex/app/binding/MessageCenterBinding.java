/*
 * Binds the message center page to a MessageCenterViewModel. Two cards show the latest order
 * message and the latest system message, each with a title, a formatted time and a theme-provided
 * icon, and a loading view follows the view model's loading flag. Five observable slots feed
 * onFieldChange, which turns each notification into a dirty bit (0x1 order message, 0x2 view
 * model, 0x4 system message, 0x8 header, 0x10 loading), while invalidateAll sets 0x20.
 * executeBindings snapshots these bits, recomputes only the groups whose mask they hit, and then
 * runs the included header and loading bindings. Card clicks go through ViewClickListener to
 * _internalCallbackOnClick, which opens system or order messages.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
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

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.database.table.ThemeTable;
import com.zalrimex.app.entity.MessageCenterEntity;
import com.zalrimex.app.ui.page.MessageCenterViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.viewmodel.binding.SectionBinding;

public class MessageCenterBinding extends ContainerBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        // The header layout is included at the root (index 0) and gets binding index 10; the
        // loading layout is included in the view at index 9 and gets index 11.
        includedLayouts.setIncludes(0, new String[]{"include_header"}, new int[]{10}, new int[]{R.layout.include_header});
        includedLayouts.setIncludes(9, new String[]{"include_loading"}, new int[]{11}, new int[]{R.layout.include_loading});
        viewIdMap = new SparseIntArray();
        // These two ids have no binding expressions; the map lets mapBindings place their views at
        // indices 12 and 13 so they can be passed to the superclass.
        viewIdMap.put(R.id.fl_activity_badge, 12);
        viewIdMap.put(R.id.fl_asset_badge, 13);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout headerLayout;

    @NonNull
    private final CardView promotionBadgeCard;
    @NonNull
    private final ImageView promotionBadgeIcon;
    @NonNull
    private final TextView promotionTime;
    @NonNull
    private final TextView promotionTitle;
    @NonNull
    private final CardView assetBadgeCard;
    @NonNull
    private final ImageView assetBadgeIcon;
    @NonNull
    private final TextView assetTime;
    @NonNull
    private final TextView assetTitle;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout loadingView;
    @androidx.annotation.NonNull
    private final io.pritatec.library.databinding.ProgressBarBinding loadingInclude;
    @Nullable
    private final View.OnClickListener promotionClickListener;
    @Nullable
    private final View.OnClickListener assetClickListener;

    public MessageCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private MessageCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one per case in onFieldChange. The superclass also
        // takes the two badge frames and the header binding from bindings[10].
        super(bindingComponent, root, 5
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
                , (SectionBinding) bindings[10]
        );
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.promotionBadgeCard = (androidx.cardview.widget.CardView) bindings[1];
        this.promotionBadgeCard.setTag(null);
        this.promotionBadgeIcon = (android.widget.ImageView) bindings[2];
        this.promotionBadgeIcon.setTag(null);
        this.promotionTime = (android.widget.TextView) bindings[3];
        this.promotionTime.setTag(null);
        this.promotionTitle = (android.widget.TextView) bindings[4];
        this.promotionTitle.setTag(null);
        this.assetBadgeCard = (androidx.cardview.widget.CardView) bindings[5];
        this.assetBadgeCard.setTag(null);
        this.assetBadgeIcon = (android.widget.ImageView) bindings[6];
        this.assetBadgeIcon.setTag(null);
        this.assetTime = (android.widget.TextView) bindings[7];
        this.assetTime.setTag(null);
        this.assetTitle = (android.widget.TextView) bindings[8];
        this.assetTitle.setTag(null);
        this.loadingView = (android.widget.LinearLayout) bindings[9];
        this.loadingView.setTag(null);
        this.loadingInclude = (io.pritatec.library.databinding.ProgressBarBinding) bindings[11];
        // Marks the loading include as contained in this binding, which data binding uses to route
        // the child's rebind requests through this parent.
        setContainedBinding(this.loadingInclude);
        setRootTag(root);
        // listeners
        promotionClickListener = new ViewClickListener(this, 1);
        assetClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind bit. The two included bindings keep their own dirty bits, so each is
            // invalidated separately.
            dirtyFlags = 0x20L;
        }
        this.headerBinding.invalidateAll();
        this.loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending while either included binding still has work, even when this
        // binding's bits are clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.ui.page.MessageCenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalrimex.app.ui.page.MessageCenterViewModel ViewModel) {
        // Slot 1 now observes the new view model, and whole-object notifications from it set 0x2
        // through onViewModelChanged.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so their LiveData observation follows this
        // page's lifecycle.
        loadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each cast relies on its slot being registered with the type that case expects.
                // Slots 0 and 2 both hold ObservableField<MessageCenterEntity> and are told apart
                // only by slot number.
                return onAssetEntityChanged((ObservableField<MessageCenterEntity>) object, fieldId);
            case 1:
                return onViewModelChanged((MessageCenterViewModel) object, fieldId);
            case 2:
                return onPromotionEntityChanged((ObservableField<MessageCenterEntity>) object, fieldId);
            case 3:
                return onHeaderChanged((SectionBinding) object, fieldId);
            case 4:
                return onLoadingFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(MessageCenterViewModel viewModel, int fieldId) {
        // Only field id 0, the whole-observable notification, marks the view model dirty; a
        // notification for a single property returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAssetEntityChanged(ObservableField<MessageCenterEntity> assetEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPromotionEntityChanged(ObservableField<MessageCenterEntity> promotionEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(SectionBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingFlagChanged(ObservableBoolean loadingFlag, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under one lock. A notification that arrives mid-pass sets bits on
            // the field and triggers another pass instead of being dropped.
            this.dirtyFlags = 0;
        }
        com.zalrimex.app.ui.page.MessageCenterViewModel viewModel = this.viewModel;
        java.lang.String assetEntityTitle = null;
        java.lang.String assetTime = null;
        boolean assetIsNullOrBlank = false;
        long assetEntityReceivedAt = 0;
        com.zalrimex.app.entity.MessageCenterEntity assetEntityPojo = null;
        androidx.databinding.ObservableField<MessageCenterEntity> assetEntity = null;
        java.lang.String promotionEntityTitle = null;
        java.lang.String promotionTime = null;
        boolean promotionIsNullOrBlank = false;
        long promotionEntityReceivedAt = 0;
        com.zalrimex.app.entity.MessageCenterEntity promotionEntityPojo = null;
        androidx.databinding.ObservableField<MessageCenterEntity> promotionEntity = null;
        boolean loadingFlagGet = false;
        androidx.databinding.ObservableBoolean loadingFlag = null;
        ThemeTable themeTable = null;
        java.lang.String latestSystemMessageImageIcon = null;
        java.lang.String latestOrderMessageImageIcon = null;
        java.lang.String assetTitle = null;
        java.lang.String promotionTitle = null;

        // 0x20 marks a full rebind; 0x1, 0x4 and 0x10 mark the observed view model fields
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x23 is a full rebind, a view model change or an order-message change. Example: a
            // new order message gives flags 0x1; 0x1 & 0x23 is nonzero while 0x26 and 0x32 miss,
            // so only the order card's title and time are recomputed and set.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read latestOrderMessage
                    assetEntity = viewModel.latestOrderMessage;
                }
                // Re-registers slot 0 on each pass so the listener follows whichever
                // ObservableField the current view model holds; a null here unregisters the
                // previous one.
                updateRegistration(0, assetEntity);

                if (assetEntity != null) {
                    // read latestOrderMessage.get()
                    assetEntityPojo = assetEntity.get();
                }
                // With no entity the title stays null and the time is formatted from 0.
                if (assetEntityPojo != null) {
                    // read latestOrderMessage.get().title
                    assetEntityTitle = assetEntityPojo.getTitle();
                    // read latestOrderMessage.get().receivedAt
                    assetEntityReceivedAt = assetEntityPojo.getReceivedAt();
                }

                assetIsNullOrBlank = io.pritatec.utils.util.StringUtils.anyBlank(assetEntityTitle);
                assetTime = com.zalrimex.app.helper.TimeFormatter.formatTimestamp(assetEntityReceivedAt);
                // These bits are set only on the local copy and record which title branch applies.
                // The field was already cleared, so they never carry into a later pass.
                if (assetIsNullOrBlank) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read latestSystemMessage
                    promotionEntity = viewModel.latestSystemMessage;
                }
                updateRegistration(2, promotionEntity);

                if (promotionEntity != null) {
                    // read latestSystemMessage.get()
                    promotionEntityPojo = promotionEntity.get();
                }
                if (promotionEntityPojo != null) {
                    // read latestSystemMessage.get().title
                    promotionEntityTitle = promotionEntityPojo.getTitle();
                    // read latestSystemMessage.get().receivedAt
                    promotionEntityReceivedAt = promotionEntityPojo.getReceivedAt();
                }

                promotionIsNullOrBlank = io.pritatec.utils.util.StringUtils.anyBlank(promotionEntityTitle);
                promotionTime = com.zalrimex.app.helper.TimeFormatter.formatTimestamp(promotionEntityReceivedAt);
                if (promotionIsNullOrBlank) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // 0x32 is a full rebind, a view model change or a loading change. This block
            // re-registers slot 4 and reads the flag, which stays false when there is no view
            // model.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read loading
                    loadingFlag = viewModel.loading;
                }
                updateRegistration(4, loadingFlag);

                if (loadingFlag != null) {
                    // read loading.get()
                    loadingFlagGet = loadingFlag.get();
                }
            }
        }
        // The theme is read only on a full rebind, and only invalidateAll sets 0x20, so a theme
        // change shows after the next invalidateAll and not on a view model change.
        if ((dirtyFlags & 0x20L) != 0) {
            themeTable = ThemeCache.getInstance().getTheme();
            if (themeTable != null) {
                // read theme.appMessagePagePromotionIcon
                latestSystemMessageImageIcon = themeTable.appMessagePagePromotionIcon;
                // read theme.appMessagePageAssetIcon
                latestOrderMessageImageIcon = themeTable.appMessagePageAssetIcon;
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // A title that anyBlank reports as blank is replaced by a fixed string resource read
            // through the view's resources; otherwise the entity's title is shown as is.
            assetTitle = assetIsNullOrBlank ? this.assetTitle.getResources().getString(R.string.str_click_to_view_my_asset) : assetEntityTitle;
        }
        if ((dirtyFlags & 0x26L) != 0) {
            promotionTitle = promotionIsNullOrBlank ? this.promotionTitle.getResources().getString(R.string.str_click_to_view_my_promotion_activity) : promotionEntityTitle;
        }
        // Listeners and icons depend only on the theme, so they are set together on full rebinds.
        // Each icon gets the theme's URL, or null when no theme is cached, plus a bundled drawable
        // resource as the next argument.
        if ((dirtyFlags & 0x20L) != 0) {
            this.promotionBadgeCard.setOnClickListener(promotionClickListener);
            io.pritatec.library.binding.image.ImageBindingAdapters.bindImageUrl(promotionBadgeIcon, latestSystemMessageImageIcon, androidx.databinding.ViewDataBinding.getDrawableFromResource(promotionBadgeIcon, R.drawable.ic_activity), null);
            this.assetBadgeCard.setOnClickListener(assetClickListener);
            io.pritatec.library.binding.image.ImageBindingAdapters.bindImageUrl(assetBadgeIcon, latestOrderMessageImageIcon, androidx.databinding.ViewDataBinding.getDrawableFromResource(assetBadgeIcon, R.drawable.ic_asset), null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionTime, promotionTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionTitle, promotionTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetTime, assetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetTitle, assetTitle);
        }
        // A loading-only change (0x10) reaches only this visibility update.
        if ((dirtyFlags & 0x32L) != 0) {
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.loadingView, loadingFlagGet);
        }
        // The included header and loading bindings run on every pass, after this binding's own
        // views, whatever bits were set.
        executeBindingsOn(headerBinding);
        executeBindingsOn(loadingInclude);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel
        com.zalrimex.app.ui.page.MessageCenterViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Case 1 comes from the system-message card and case 2 from the order-message card; with
        // no view model a click does nothing.
        switch(sourceId){ 
            case 1: {
                // viewModel

                viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSystemMessages();
                }
                break;
            }

            case 2: {
                // viewModel

                viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

        viewModel.openOrderMessages();
                }
                break;
            }
        }
    }
}
