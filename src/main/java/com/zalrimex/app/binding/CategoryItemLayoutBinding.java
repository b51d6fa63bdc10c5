/*
 * Binds a SecondLevelCategoryItem to a row made of an icon, a title and a clickable root layout.
 * Setters and observable callbacks only set bits in dirtyFlags and request a rebind. Later,
 * executeBindings swaps the flags to zero, reads the item's observable category tree and pushes
 * its image URL and name into the views. Bit 0x1 marks a change of the tree field, 0x2 a change of
 * the item, and 0x4 a full invalidation, which is the only case that also attaches the click
 * listener.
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
import androidx.databinding.ObservableField;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.CategoriesEntity;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.SecondLevelCategoryItem;

import io.pritatec.library.binding.image.ImageBindingAdapters;

public class CategoryItemLayoutBinding extends CategoryItemBaseBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final View.OnClickListener mCallback1;

    /**
     * Starts at -1 so every bit is set and hasPendingBindings is already true before the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public CategoryItemLayoutBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(
                component,
                view,
                mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("all")
    private CategoryItemLayoutBinding(
            DataBindingComponent component, View view, Object[] object) {
        // Three bound views are mapped: index 0 is the root, 1 the icon and 2 the title. The 2
        // passed here is the count of observable slots, used as local ids 0 and 1 in
        // onFieldChange.
        super(component, view, 2, (ImageView) object[1]
                , (TextView) object[2]);

        icon.setTag(null);

        rootLayout = (LinearLayout) object[0];
        rootLayout.setTag(null);

        title.setTag(null);

        setRootTag(view);

        // listeners
        mCallback1 = new ViewClickListener(this, 1);

        // Marks the binding dirty with bit 0x4 so the first executeBindings sets the texts, the
        // image and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped; 0x4 alone still passes
            // both the 0x7 and the 0x4 checks in executeBindings.
            dirtyFlags = 1 << 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id setCategory reports through
        // notifyPropertyChanged; any other id returns false and stores nothing.
        if (3 == variableId) {
            setCategory((SecondLevelCategoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable SecondLevelCategoryItem Category) {
        // Moves observation of local slot 1 to the new item, so later whole-object change
        // notifications from it reach onCategoryChange and set bit 0x2.
        updateRegistration(1, Category);
        this.category = Category;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the item's category tree field, registered in executeBindings, and 1
        // is the item itself; unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onNameChange((ObservableField) object, fieldId);
            case 1:
                return onCategoryChange((SecondLevelCategoryItem) object, fieldId);
        }
        return false;
    }

    private boolean onNameChange(ObservableField<CategoriesEntity.CategoryTree> Name, int fieldId) {
        // Only fieldId 0 marks the binding dirty; notifications for any other property id return
        // false and trigger no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onCategoryChange(SecondLevelCategoryItem Category, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means changes arriving during this pass
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String categoryNameName = null;
        Drawable viewModelImageOverlay = null;
        java.lang.String categoryNameImageUrl = null;
        SecondLevelCategoryItem category = this.category;

        // Any of the three bits recomputes everything: for example, a change of only the tree
        // field (0x1) still re-reads the item and re-registers both observable slots.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelImageOverlay = ThemeCache.getInstance().getPlaceholderDrawable();
            // Registration is refreshed here because the item may now hold a different category
            // field; slot 0 follows whichever field is current, or null when the item is null.
            updateRegistration(1, category);
            ObservableField<CategoriesEntity.CategoryTree> categoryTree = null;
            if (category != null) {
                categoryTree = category.category;
            }
            updateRegistration(0, categoryTree);
            CategoriesEntity.CategoryTree tree = null;
            if (categoryTree != null) {
                tree = categoryTree.get();
            }
            // With a null item, field or tree, the URL and name stay null and are passed to the
            // adapters as null, with the placeholder drawable still supplied.
            if (tree != null) {
                categoryNameImageUrl = tree.getImageUrl();
                categoryNameName = tree.getName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapters.bindImageUrl(this.icon, categoryNameImageUrl, viewModelImageOverlay, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, categoryNameName);
        }
        // Only a full invalidation (0x4) attaches the click listener; setting a new item needs no
        // reattach because the callback reads category at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SecondLevelCategoryItem category = this.category;
        boolean categoryJavaLangObjectNull = false;

        // A click while no item is set does nothing; otherwise openSearchResult runs on the item
        // read at click time, and sourceId is not consulted.
        categoryJavaLangObjectNull = (category) != (null);
        if (categoryJavaLangObjectNull) {
            category.openSearchResult();
        }
    }

    static {
        // There are no included layouts and no views found by id alone, so mapBindings finds only
        // the three tagged bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
