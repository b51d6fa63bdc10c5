/*
 * Binds one search-recommendation row with two views: a text view showing the view model's hint
 * text, and an image view loaded from the theme cache's empty-search icon URL. Change
 * notifications from the view model (slot 1) and from its hintText field (slot 0) set bits 2 and 1
 * in dirtyFlags, and invalidateAll sets bit 4. executeBindings takes a snapshot of the bits,
 * clears them and refreshes only the views whose mask matches. The text appears only after a view
 * model is set through setViewModel or through setVariable with id 3.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.viewmodel.item.SearchRecommendItem;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import com.binaryfork.spanny.Spanny;

public class ItemSearchRecommendBinding extends SettingsBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    private long dirtyFlags;

    public ItemSearchRecommendBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings collects the layout's three views into an array that the private constructor
        // reads by index: 0 is the root layout, 1 the icon and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSearchRecommendBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // The 2 matches the two observable slots, ids 0 and 1, that updateRegistration uses below.
        super(bindingComponent, root, 2, (LinearLayout) bindings[0]);
        // invalidateAll at the end overwrites this with 4. Both the icon mask (4) and the text
        // mask (7) include that bit, so the first pass fills both views.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setViewModel(@Nullable SearchRecommendItem settingsData) {
        // This replaces any earlier registration in slot 1, so field-id-0 notifications from the
        // new model reach onViewModelChanged.
        this.updateRegistration(1, settingsData);
        this.settingsData = settingsData;
        synchronized (this) {
            // Bit 2 is inside mask 7, so the next pass re-reads hintText from the new model. It is
            // outside mask 4, so the icon is not reloaded.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A notification that arrives while
            // the views are being updated sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchRecommendItem settingsData = this.settingsData;
        String iconUrl = null;
        if ((dirtyFlags & 4L) != 0L) {
            // The icon URL comes from the theme cache rather than the view model, so it is read
            // only when bit 4 is set, which happens only after invalidateAll.
            iconUrl = ThemeCache.getInstance().getSearchResultEmptyIcon();
        }
        Spanny hint = null;
        if ((dirtyFlags & 7L) != 0L) {
            ObservableField<Spanny> fieldObserve = null;
            if (settingsData != null) {
                fieldObserve = settingsData.hintText;
            }
            // Slot 0 is re-registered on every pass so it follows the current model's hintText.
            // With a null model, null is registered, hint stays null and setText receives null.
            this.updateRegistration(0, fieldObserve);
            if (fieldObserve != null) {
                hint = fieldObserve.get();
            }
        }
        if ((dirtyFlags & 4L) != 0L) {
            ImageBindingAdapters.bindImageUrl(this.iconView, iconUrl, null, null);
        }
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, hint);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the hintText field and slot 1 the view model. Any other id returns
                // false, which means there is nothing to rebind.
                return this.onTitleChanged((ObservableField<Spanny>) object, fieldId);
            case 1:
                return this.onViewModelChanged((SearchRecommendItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleChanged(ObservableField<Spanny> object, int fieldId) {
        // Only field id 0 sets bit 1. The true result marks the binding dirty; any other field id
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(SearchRecommendItem object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            this.setViewModel((SearchRecommendItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        // The layout uses no included layouts and no id-to-index map, so mapBindings gets null for
        // both.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
