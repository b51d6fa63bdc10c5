/*
 * Binds a dialog with a back button, three shortcut entries and an included badge layout to a
 * DirectFunctionDialogViewModel through Android data binding. Setters and observable callbacks OR
 * bits into mDirtyFlags under the object lock, and requestRebind schedules executeBindings.
 * executeBindings takes and clears the flags, then re-applies only the groups whose bits are set.
 * Clicks on the four click targets pass through _internalCallbackOnClick, which dispatches by
 * numeric source id to the view model. The nested footer binding shares this binding's lifecycle
 * owner, pending state and invalidation.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.database.table.ThemeTable;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.dialog.DirectFunctionDialogViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.image.ImageBindingAdapters;

public class DialogDirectFunctionBinding extends DialogLinearBinding implements ViewClickListener.ClickCallback {

    /**
     * Built once in the static block; it describes the single included layout so mapBindings can
     * create its nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array;
     * here the only one is the title, at slot 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1; //back
    @NonNull
    private final ImageView mboundView3; // home
    @NonNull
    private final ImageView mboundView5; // cart
    @NonNull
    private final FrameLayout mboundView6;
    @NonNull
    private final ImageView mboundView8; // custom service
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 marks a view model change, bit 2 a change reported by the footer binding and bit 4 a
     * full invalidation; the initial -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eleven slots match the count passed to mapBindings, indexes 0 to 10 of the bindings
        // array.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        String[] layouts = new String[]{"view_badge"};
        int[] indexes = new int[]{9};
        int[] layoutIds = new int[]{R.layout.view_badge};
        // The include sits inside the view at slot 6, and its binding is stored at slot 9, which
        // the constructor casts to BadgeBinding.
        includedLayouts.setIncludes(6, layouts, indexes, layoutIds);
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 10);
        sIncludes = includedLayouts;
        sViewsWithIds = viewsWithIds;
    }

    private DialogDirectFunctionBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching localFieldId 0 for the view model and
        // 1 for the footer in onFieldChange.
        super(component, root, 2, (LinearLayout) bindings[7], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[10], (BadgeBinding) bindings[9]);
        // mapBindings locates bound views through their tags; once each view is cast and stored
        // its tag is cleared, and setRootTag then tags the root with this binding.
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.setRootTag(root);
        // Each listener carries the number of the _internalCallbackOnClick case it belongs to;
        // mCallback5 carries 4, the case that calls onServiceClick, so field suffixes and case
        // numbers differ.
        this.mCallback5 = new ViewClickListener(this, 4);
        this.mCallback2 = new ViewClickListener(this, 2);
        this.mCallback3 = new ViewClickListener(this, 3);
        this.mCallback1 = new ViewClickListener(this, 1);
        // Sets bit 4 so the first executeBindings applies every group, including listeners and
        // icons.
        this.invalidateAll();
    }

    public DialogDirectFunctionBinding(DataBindingComponent component, View root) {
        // mapBindings walks root to fill an array of 11 views, using the include table and the id
        // table above.
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Case 1 belongs to the back image and cases 2 to 4 to the shortcut layouts. Each case
        // reads viewModel once into a local and does nothing when it is null, so a click before
        // setViewModel, or after the model is cleared, is dropped.
        switch (sourceId) {
            case 1: {
                DirectFunctionDialogViewModel viewModel = this.viewModel;
                boolean hasViewModel = false;
                if (viewModel != null)
                    hasViewModel = true;

                if (hasViewModel)
                    viewModel.dismissDialog();
                return;
            }
            case 2: {
                DirectFunctionDialogViewModel viewModel = this.viewModel;
                boolean hasViewModel = false;
                if (viewModel != null)
                    hasViewModel = true;

                if (hasViewModel)
                    viewModel.onHomeClick();
                return;
            }
            case 3: {
                DirectFunctionDialogViewModel viewModel = this.viewModel;
                boolean hasViewModel = false;
                if (viewModel != null)
                    hasViewModel = true;

                if (hasViewModel)
                    viewModel.onCartClick();
                return;
            }
            case 4: {
                DirectFunctionDialogViewModel viewModel = this.viewModel;
                boolean hasViewModel = false;
                if (viewModel != null)
                    hasViewModel = true;

                if (hasViewModel)
                    viewModel.onServiceClick();
                return;
            }
        }
    }

    public void setViewModel(@Nullable DirectFunctionDialogViewModel viewModel) {
        // Registers the new model at observable slot 0, replacing any earlier one, so its later
        // change notifications reach onFieldChange with localFieldId 0.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Only bit 1 is set, so the next pass redoes the backgrounds and the top offset but
            // not the listeners or icons.
            this.mDirtyFlags |= 1L;
        }

        // 3 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DirectFunctionDialogViewModel viewModel = this.viewModel;
        // Mask 5 selects bit 1 or bit 4. After setViewModel alone dirtyFlags is 1, so 5 & 1 = 1
        // runs this group, while themeFlags, 1 & 4 = 0, skips the icons.
        long viewModelFlags = 5L & dirtyFlags;
        Drawable homeBackground;
        Drawable serviceBackground;
        Drawable cartBackground;
        int topOffset;
        // When the group is dirty, a null model still clears all three backgrounds and resets the
        // offset to 0.
        if (viewModelFlags != 0L && viewModel != null) {
            homeBackground = viewModel.getHomeBackground();
            serviceBackground = viewModel.getServiceBackground();
            cartBackground = viewModel.getCartBackground();
            topOffset = viewModel.topOffset;
        } else {
            homeBackground = null;
            serviceBackground = null;
            cartBackground = null;
            topOffset = 0;
        }
        // icons come from the cached theme; without one the local drawables are used
        long themeFlags = dirtyFlags & 4L;
        ThemeTable theme;
        String serviceIcon;
        String cartIcon;
        String homeIcon;
        // Only bit 4, which invalidateAll sets, reads the theme cache, so theme icons are re-read
        // only after the binding is invalidated.
        if (themeFlags != 0L && (theme = ThemeCache.getInstance().getThemeTable()) != null) {
            serviceIcon = theme.appShortcutServiceIcon;
            cartIcon = theme.appShortcutCartIcon;
            homeIcon = theme.appShortcutHomeIcon;
        } else {
            homeIcon = null;
            serviceIcon = null;
            cartIcon = null;
        }
        if (viewModelFlags != 0L) {
            // The first layout gets the service background and the third the cart background,
            // matching the click ids wired below.
            ViewBindingAdapter.setBackground(this.layoutFirst, serviceBackground);
            ViewBindingAdapter.setBackground(this.layoutSecond, homeBackground);
            ViewBindingAdapter.setBackground(this.layoutThird, cartBackground);
            CommonBindingAdapters.setOffsets(this.mboundView0, 0, topOffset, 0, 0);
        }
        if (themeFlags != 0L) {
            // Listeners are set only in the bit-4 group because the listener objects never change
            // after construction.
            this.layoutFirst.setOnClickListener(this.mCallback5);
            this.layoutSecond.setOnClickListener(this.mCallback2);
            this.layoutThird.setOnClickListener(this.mCallback3);
            this.mboundView1.setOnClickListener(this.mCallback1);
            // When no theme is cached the icon URL is null, and loadImage receives it together
            // with the local drawable for that button.
            ImageBindingAdapters.loadImage(this.mboundView3, homeIcon,
                    getDrawableFromResource(this.mboundView3, R.drawable.ic_home), null);
            ImageBindingAdapters.loadImage(this.mboundView5, cartIcon,
                    getDrawableFromResource(this.mboundView5, R.drawable.ic_shopping_cart), null);
            ImageBindingAdapters.loadImage(this.mboundView8, serviceIcon,
                    getDrawableFromResource(this.mboundView8, R.drawable.ic_custom_service), null);
        }
        // Runs on every pass, so the footer applies its own pending flags even when this binding
        // had none.
        executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, because this binding's
        // executeBindings drives it.
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidating the footer as well keeps the nested binding in step with a full rebind.
        this.footer.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 the footer; any other slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return this.onViewModelChanged((DirectFunctionDialogViewModel) object, fieldId);
            case 1:
                return this.onThemeChanged((BadgeBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets the included badge binding observe LiveData under the same owner.
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Any other variable id is ignored and reported as unhandled.
        if (3 == variableId) {
            this.setViewModel((DirectFunctionDialogViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    private boolean onViewModelChanged(DirectFunctionDialogViewModel viewModel, int fieldId) {
        boolean changed = true;
        // Only field id 0, the whole-object change, marks bit 1; other property ids return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return changed;
                }
            default:
                return false;
        }
    }

    private boolean onThemeChanged(BadgeBinding badge, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 is set here, but no branch in executeBindings tests it; the footer is
                    // refreshed by the executeBindingsOn call that runs on every pass.
                    this.mDirtyFlags |= 2L;
                    return changed;
                }
            default:
                return false;
        }
    }
}
