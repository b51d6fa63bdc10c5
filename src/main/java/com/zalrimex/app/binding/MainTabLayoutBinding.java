/*
 * Binds a tabbed screen built from three included layouts, a header, a horizontal tab strip and a
 * reusable view pager. These sit inside a root LinearLayout with a frame container and a tab
 * container. Each included binding is invalidated, checked for pending work, executed and given
 * the lifecycle owner together with this one. The parent's own work is limited to backgrounds: on
 * a full invalidation it paints the frame container with the theme's main color and the tab
 * container with an inset divider drawable.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.page.LoginPageViewModel;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.viewmodel.binding.ObservableStateB;
import io.pritatec.viewmodel.binding.SectionBinding;
import io.pritatec.viewmodel.binding.ViewPagerBindingBase;

public class MainTabLayoutBinding extends MultiIncludeBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final FrameLayout viewPagerContainer;

    @NonNull
    private final LinearLayout tabContainer;

    /**
     * Bits 0x1 to 0x8 come from local slots 0 to 3 in onFieldChange, and 0x10 from invalidateAll;
     * -1 leaves every bit set until the first pass.
     */
    private long dirtyFlags = -1L;

    public MainTabLayoutBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(
                component,
                view,
                mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("all")
    private MainTabLayoutBinding(
            DataBindingComponent component, View view, Object[] object) {
        // There are six bound objects: 0 root, 1 frame container, 2 tab container, and 3, 4, 5 the
        // header, horizontal tab and reusable view pager bindings. The 4 is the observable slot
        // count matching local ids 0 to 3.
        super(component, view, 4, (SectionBinding) object[3]
                , (ObservableStateB) object[4]
                , (ViewPagerBindingBase) object[5]

        );

        rootLayout = (LinearLayout) object[0];
        rootLayout.setTag(null);

        viewPagerContainer = (FrameLayout) object[1];
        viewPagerContainer.setTag(null);

        tabContainer = (LinearLayout) object[2];
        tabContainer.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 drops any slot bits, which changes nothing here because the pass
            // re-executes every included binding regardless of bits.
            dirtyFlags = 1 << 4;
        }
        // Each included binding is invalidated too, so a full refresh reaches all three included
        // layouts.
        header.invalidateAll();
        tabHorizontal.invalidateAll();
        reuseViewPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the same order executeBindings runs them; any child with pending work makes
        // this binding pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (tabHorizontal.hasPendingBindings()) {
            return true;
        }
        if (reuseViewPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((LoginPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoginPageViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map 0 to onHeaderChange, 1 to onTabChange, 2 to onViewModelChange and 3 to
        // onReuseChange; each sets only its own bit, and only for fieldId 0.
        switch (localFieldId) {
            case 0:
                return onHeaderChange((ObservableStateB) object, fieldId);
            case 1:
                return onTabChange((ViewPagerBindingBase) object, fieldId);
            case 2:
                return onViewModelChange((LoginPageViewModel) object, fieldId);
            case 3:
                return onReuseChange((SectionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChange(ObservableStateB Header, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onTabChange(ViewPagerBindingBase Tab, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onViewModelChange(LoginPageViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onReuseChange(SectionBinding ReuseViewPager, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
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
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDividerColor = 0;

        // Only bit 0x10 matters here: for example, a slot change that sets only 0x4 skips both
        // backgrounds and goes straight to the included bindings.
        if ((dirtyFlags & 0x10L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxViewModelDividerColor = ThemeCache.getInstance().getMainColor();
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The main color int is wrapped into a drawable before it is used as the frame
            // container's background.
            ViewBindingAdapter.setBackground(this.viewPagerContainer, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelDividerColor));
            ViewBindingAdapter.setBackground(this.tabContainer, DrawableFactory.createInsetDividerDrawable());
        }
        // The included bindings run on every pass, whatever bits were set, in header, tab, view
        // pager order.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(tabHorizontal);
        ViewDataBinding.executeBindingsOn(reuseViewPager);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        tabHorizontal.setLifecycleOwner(lifecycleOwner);
        reuseViewPager.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // The root (0) includes the reusable view pager at 5, the frame container (1) the header
        // at 3, and the tab container (2) the horizontal tab layout at 4; no views are found by id
        // alone.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[] {"include_reuse_view_pager"}
                , new int[] {5}
                , new int[] { R.layout.include_reuse_view_pager});
        sIncludes.setIncludes(1
                , new String[] {"include_header"}
                , new int[] {3}
                , new int[] { R.layout.include_header});
        sIncludes.setIncludes(2
                , new String[] {"include_tab_horizontal_layout_view_model"}
                , new int[] {4}
                , new int[] { R.layout.include_tab_horizontal_layout_view_model});
        sViewsWithIds = null;
    }
}
