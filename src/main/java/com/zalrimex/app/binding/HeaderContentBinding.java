/*
 * Binds a layout made of an included header section, a background frame colored from the theme,
 * and a content column. The public constructor maps the root's views into four slots, and the
 * private one picks the views from those slots and calls invalidateAll. invalidateAll marks bit 4
 * and requests a rebind. executeBindings then takes and clears the pending bits under the lock,
 * paints the ThemeCache main color when bit 4 is set, and runs the header's bindings. Changes to
 * the view model or header only set bits 1 or 2.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.page.BindAccountViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.viewmodel.binding.SectionBinding;

public class HeaderContentBinding extends HeaderIncludeBinding {
    /**
     * Slot 1 is the frame that holds the include_header layout, whose binding goes into slot 2;
     * slot 3 is found by id.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout contentLayout;
    private final FrameLayout backgroundLayout;
    /**
     * Starts as -1 with every bit set, but the constructor's invalidateAll replaces it with 4
     * before any binding runs.
     */
    private long pending = -1L;


    public HeaderContentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing under the lock means a change flagged while bindings run is kept
            // for the next pass instead of being lost.
            dirtyFlags = this.pending;
            this.pending = 0L;
        }
        // The 0 is only read when bit 4 is set, and by then it has been replaced by the theme
        // color.
        int backgroundColor = 0;
        // bit 4 is only set by invalidateAll, so the theme color is applied on full rebinds
        boolean isDirty4 = (dirtyFlags & 4L) != 0L;

        if (isDirty4) {
            ThemeCache themeCache = ThemeCache.getInstance();
            backgroundColor = themeCache.getMainColor();
        }

        if (isDirty4) {
            ViewBindingAdapter.setBackground(this.backgroundLayout, Converters.convertColorToDrawable(backgroundColor));
        }

        // Runs the included header's bindings after this binding's own, so the header updates in
        // the same pass.
        executeBindingsOn(this.header);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first; only when none are set is the included header
            // asked.
            if (this.pending != 0L) {
                return true;
            }
        }

        return this.header.hasPendingBindings();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so bits 1 and 2 from earlier field changes are replaced by
            // the full-rebind bit.
            this.pending = 4L;
        }

        // The header is invalidated too, so parent and include rebind together.
        this.header.invalidateAll();
        this.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model and 1 is the header, matching the count of 2 passed to
        // the superclass; any other id returns false.
        switch(localFieldId) {
            case 0:
                return this.onViewModelChanged((BindAccountViewModel)object, fieldId);
            case 1:
                return this.onHeaderChanged((SectionBinding)object, fieldId);
            default:
                return false;
        }
    }


    private boolean onViewModelChanged(BindAccountViewModel viewModel, int fieldId) {
        // Only field id 0, which stands for the whole object, marks the binding dirty; a change to
        // a single property returns false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.pending |= 1L;
                return true;
            }
        }
    }


    private boolean onHeaderChanged(SectionBinding header, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.pending |= 2L;
                return true;
            }
        }
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same lifecycle owner, so observers inside it follow the
        // same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; for any other id the method returns false, so
        // the caller can tell the variable was not set.
        if (3 == variableId) {
            this.setViewModel((BindAccountViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }


    public void setViewModel(BindAccountViewModel viewModel) {

    }

    private HeaderContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the header and slot 3 the content layout; 2 is the local field count.
        super(bindingComponent, root, 2, (SectionBinding)bindings[2], (LinearLayout)bindings[3]);
        this.contentLayout = (LinearLayout)bindings[0];
        // Clears the tag that was read while mapping the views.
        this.contentLayout.setTag((Object)null);
        this.backgroundLayout = (FrameLayout)bindings[1];
        this.backgroundLayout.setTag((Object)null);
        // Tags the root with this binding, so the binding can be looked up from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes.setIncludes(1, new String[]{"include_header"}, new int[]{2}, new int[]{R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        // ll_content is mapped by id into slot 3, which the superclass exposes as llContent.
        sViewsWithIds.put(R.id.ll_content, 3);
    }
}
