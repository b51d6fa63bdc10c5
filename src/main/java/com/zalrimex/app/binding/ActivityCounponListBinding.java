/*
 * Binds a coupon-list screen made of a root linear layout, two frames and three included layouts
 * (header, tab strip, view pager), whose bindings are handed up to CouponListBinding. The
 * constructor maps the views by binding index, clears their tags and calls invalidateAll, which
 * sets dirty flag 0x10 and invalidates each included binding. executeBindings takes and clears the
 * flags under the lock, sets the first frame's background when 0x10 is set, then runs the three
 * included bindings. The onFieldChange callbacks for the tab layout, view pager, item or header OR
 * their bit into mDirtyFlags and return true to ask for a rebind.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.wta.NewCloudApp.jiuwei207279.R;

public class ActivityCounponListBinding extends CouponListBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: 0 to 2 are the root layout and the two frames, and 3 to 5 are the
        // included layouts, matching the count given to mapBindings.
        sIncludes = new IncludedLayouts(6);
        // The first argument is the slot of the view that holds the include. The header sits
        // inside slot 0 and fills slot 3, the tab layout sits in frameOne and fills slot 4, and
        // the view pager sits in frameTwo and fills slot 5.
        sIncludes.setIncludes(0, new String[] {"include_header"}, new int[] {3}, new int[] {R.layout.include_header});
        sIncludes.setIncludes(1, new String[] {"include_tab_horizontal_layout_view_model"}, new int[] {4}, new int[] {R.layout.include_tab_horizontal_layout_view_model});
        sIncludes.setIncludes(2, new String[] {"include_reuse_view_pager"}, new int[] {5}, new int[] {R.layout.include_reuse_view_pager});
        // No views are mapped by id, so all six slots come from tagged views and includes.
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.FrameLayout frameOne;
    private final android.widget.FrameLayout frameTwo;

    public ActivityCounponListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCounponListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one for each observed object id 0 to 3 handled in
        // onFieldChange. Slots 3 to 5 are passed in the order CouponListBinding stores them.
        super(bindingComponent, root, 4
            , (io.pritatec.viewmodel.binding.SectionBinding) bindings[3]
            , (io.pritatec.viewmodel.binding.ObservableStateB) bindings[4]
            , (io.pritatec.viewmodel.binding.ViewPagerBindingBase) bindings[5]
            );
        // Each mapped view has its tag cleared once it is cast, and setRootTag then marks the root
        // with this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameOne = (android.widget.FrameLayout) bindings[1];
        this.frameOne.setTag(null);
        this.frameTwo = (android.widget.FrameLayout) bindings[2];
        this.frameTwo.setTag(null);
        setRootTag(root);
        // invalidateAll calls into the included bindings, so it must run after the super
        // constructor has stored them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits for observed objects are dropped and only
                // 0x10, the bit executeBindings checks for the frame background, remains.
                mDirtyFlags = 0x10L;
        }
        // Each included binding is invalidated too, so each of them fully rebinds when
        // executeBindingsOn runs it.
        includeHeader.invalidateAll();
        includeTabLayout.invalidateAll();
        includeViewPager.invalidateAll();
        // Schedules the binding pass instead of running it now.
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit, or if the header, tab or pager binding, checked in
     * that order, still has pending work. Only this binding's own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeTabLayout.hasPendingBindings()) {
            return true;
        }
        if (includeViewPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable accepted, as the item. Any other id returns false, so the
        // caller knows this layout has no such variable.
        if (3 == variableId) {
            setItem((com.zalrimex.app.ui.page.CouponListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the item is accepted but not bound to any view
    public void setItem(com.zalrimex.app.ui.page.CouponListViewModel item) {
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included binding so they all observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeTabLayout.setLifecycleOwner(lifecycleOwner);
        includeViewPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed object: 0 is the tab layout, 1 the view pager, 2 the
        // item and 3 the header. An unknown id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onIncludeTabLayoutChanged((io.pritatec.viewmodel.binding.ObservableStateB) object, fieldId);
            case 1 :
                return onIncludeViewPagerChanged((io.pritatec.viewmodel.binding.ViewPagerBindingBase) object, fieldId);
            case 2 :
                return onItemChanged((com.zalrimex.app.ui.page.CouponListViewModel) object, fieldId);
            case 3 :
                return onIncludeHeaderChanged((io.pritatec.viewmodel.binding.SectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeHeaderChanged(io.pritatec.viewmodel.binding.SectionBinding includeHeader, int fieldId) {
        // Only fieldId 0, which data binding uses for a change of the whole object, marks the
        // header dirty, and returning true makes the base class request a rebind. For example, a
        // header change with fieldId 0 turns flags 0x10 into 0x18.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeTabLayoutChanged(io.pritatec.viewmodel.binding.ObservableStateB includeTabLayout, int fieldId) {
        // Same pattern with bit 0x1. A change to one property, meaning a non-zero fieldId, is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeViewPagerChanged(io.pritatec.viewmodel.binding.ViewPagerBindingBase includeViewPager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.zalrimex.app.ui.page.CouponListViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x10 is the only bit that updates a view here. After invalidateAll, the first frame
        // gets a new inset divider drawable as its background.
        if ((dirtyFlags & 0x10L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frameOne, com.zalrimex.app.ui.DrawableFactory.createInsetDividerDrawable());
        }
        // The included bindings run on each pass whatever this binding's flags are, so their own
        // pending changes apply in this pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeTabLayout);
        executeBindingsOn(includeViewPager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTabLayout
        flag 1 (0x2L): includeViewPager
        flag 2 (0x4L): item
        flag 3 (0x8L): includeHeader
        flag 4 (0x10L): null
    flag mapping end*/
}
