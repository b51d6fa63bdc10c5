/*
 * Binds a page made of a header, a horizontal tab strip and a reusable view pager, each one an
 * included layout. The public constructor maps six slots from the root view. The private one
 * passes slots 3 to 5 as the three includes, keeps slots 0 to 2 as containers and calls
 * invalidateAll. A change on each of the four local fields sets its own bit (1, 2, 4 or 8), and
 * invalidateAll sets 16. executeBindings clears every bit without testing any, then runs the three
 * includes' bindings in order.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.ui.page.OrderListViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.viewmodel.binding.SectionBinding;
import io.pritatec.viewmodel.binding.TabHorizontalLayoutBinding;
import io.pritatec.viewmodel.binding.ViewPagerBindingBase;

public class HeaderTabPagerBinding extends HeaderTabPagerBaseBinding {
    /**
     * Six slots: three containers at 0 to 2 and their three included bindings at 3 to 5.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout tabLayout2;
    private final FrameLayout viewPagerContainer;
    private final FrameLayout reuseContainer;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 16.
     */
    private long pending = -1L;

    public HeaderTabPagerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed under the lock, so flags raised while bindings run survive to the next pass;
            // no bit selects any work here.
            this.pending = 0L;
        }

        // Order is header, then tabs, then pager.
        executeBindingsOn(this.header);
        executeBindingsOn(this.tabLayout);
        executeBindingsOn(this.viewPager);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.pending != 0L) {
                return true;
            }
        }

        // Short-circuits: own bits first, then header, tabs and pager, stopping at the first one
        // with pending work.
        return this.header.hasPendingBindings() || this.tabLayout.hasPendingBindings() || this.viewPager.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 lies outside the four field-change bits 1, 2, 4 and 8, so it marks a full rebind
            // apart from any single field change.
            this.pending = 16L;
        }

        // Each include is invalidated as well, so one call refreshes the whole page.
        this.header.invalidateAll();
        this.tabLayout.invalidateAll();
        this.viewPager.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 3 are tab layout, pager, view model and header, matching the count of
        // 4 given to the superclass.
        switch(localFieldId) {
            case 0:
                return this.onTabLayoutChanged((TabHorizontalLayoutBinding)object, fieldId);
            case 1:
                return this.onPagerChanged((ViewPagerBindingBase)object, fieldId);
            case 2:
                return this.onViewModelChanged((OrderListViewModel)object, fieldId);
            case 3:
                return this.onHeaderChanged((SectionBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTabLayoutChanged(TabHorizontalLayoutBinding tabLayout, int fieldId) {
        // Only field id 0, a change of the whole object, sets a bit; the other three handlers
        // below follow the same rule with bits 2, 4 and 8.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.pending |= 1L;
                return true;
            }
        }
    }

    private boolean onPagerChanged(ViewPagerBindingBase viewPager, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.pending |= 2L;
                return true;
            }
        }
    }

    private boolean onViewModelChanged(OrderListViewModel viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.pending |= 4L;
                return true;
            }
        }
    }

    private boolean onHeaderChanged(SectionBinding header, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.pending |= 8L;
                return true;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner, so observers inside them follow the same
        // lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
        this.tabLayout.setLifecycleOwner(lifecycleOwner);
        this.viewPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one handled; any other id returns false.
        if (3 == variableId) {
            this.setViewModel((OrderListViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(OrderListViewModel viewModel) {

    }

    private HeaderTabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 5 become header, tab layout and view pager; 4 is the local field count.
        super(bindingComponent, root, 4, (SectionBinding)bindings[3], (TabHorizontalLayoutBinding)bindings[4], (ViewPagerBindingBase)bindings[5]);
        this.tabLayout2 = (LinearLayout)bindings[0];
        // Clears the tag that was read while mapping; the same is done for the other two
        // containers.
        this.tabLayout2.setTag((Object)null);
        this.viewPagerContainer = (FrameLayout)bindings[1];
        this.viewPagerContainer.setTag((Object)null);
        this.reuseContainer = (FrameLayout)bindings[2];
        this.reuseContainer.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Container slot 0 holds include_header, whose binding goes to slot 3; likewise, slot 1
        // holds the tab layout include (slot 4) and slot 2 holds the view pager include (slot 5).
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{3}, new int[]{R.layout.include_header});
        sIncludes.setIncludes(1, new String[]{"include_tab_horizontal_layout_view_model"}, new int[]{4}, new int[]{R.layout.include_tab_horizontal_layout_view_model});
        sIncludes.setIncludes(2, new String[]{"include_reuse_view_pager"}, new int[]{5}, new int[]{R.layout.include_reuse_view_pager});
        // With a null map, no view in this layout is looked up by id; views are found only through
        // tags and includes.
        sViewsWithIds = null;
    }
}
