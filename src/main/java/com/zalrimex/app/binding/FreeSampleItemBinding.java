/*
 * Binds a ShopCartFreeSampleViewModel to a free-sample row: the sample's short name, a status
 * string chosen by whether the sample meets its condition, a background from ThemeCache's
 * promotion colour, and the view model's click listener on the status text. The slot order differs
 * from the other rows. Slot 0 is the view model and marks 0x1, slot 1 is the sample
 * ObservableField and marks 0x2, and 0x4 is a full rebind. executeBindings sets the name and
 * status text for any bit, the listener for 0x1 or 0x4, and the background only for 0x4.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.ShopCartFreeSampleEntity;
import com.zalrimex.app.viewmodel.item.ShopCartFreeSampleViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

@SuppressWarnings("unchecked")
public class FreeSampleItemBinding extends FreeSampleItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView nameText;
    private final TextView statusText;
    private final LinearLayout rootLayout;
    private final LinearLayout backgroundLayout;
    // bit 0: view model, bit 1: sample field, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public FreeSampleItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four tagged views, read below by index 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FreeSampleItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Two observable slots: 0 for the view model and 1 for the sample field.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundLayout = (LinearLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.setRootTag(root);
        // Sets 0x4, so the background, the texts and the listener are all set on the first pass.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable; any other id returns false.
        if (3 == variableId) {
            setViewModel((ShopCartFreeSampleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because the masks 0x4, 0x5 and 0x7 below all
                // contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Slot 0 here is the view model, so its change sets 0x1, unlike the brand and coupon rows.
     */
    private boolean onViewModelChange(ShopCartFreeSampleViewModel ViewModel, int fieldId) {
        switch (fieldId) {
        case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A sample change sets 0x2, which reruns only the name and status text and leaves the listener
     * alone.
     */
    private boolean onSampleFieldChange(ObservableField<ShopCartFreeSampleEntity> SampleField, int fieldId) {
        switch (fieldId) {
        case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onViewModelChange((ShopCartFreeSampleViewModel) object, fieldId);
        case 1 :
            return onSampleFieldChange((ObservableField) object, fieldId);
        }
        return false;
    }


    public void setViewModel(final  ShopCartFreeSampleViewModel ViewModel) {
        // Registered in slot 0 to match the handler order in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared atomically, so bits set during the pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ShopCartFreeSampleViewModel viewModel = mViewModel;
        // sample.isMeetCondition()
        boolean sampleMeetCondition = false;
        // The theme colour is read only on a full rebind; otherwise it stays 0 and is never
        // applied.
        final int themePromotionColor = (dirtyFlags & 0x4L) != 0 ? ThemeCache.getInstance().getPromotionColor() : 0;
        // sample.shortName
        String sampleShortName = null;
        final long sampleDirty = dirtyFlags & 0x7L;
        // viewModel.clickListener
        View.OnClickListener viewModelClickListener = null;
        String statusString = null;

        if (sampleDirty != 0) {
                // Fetched only for 0x1 or 0x4. On a sample-only pass (0x2) it stays null, but the
                // 0x5 test below is false then, so the current listener is kept.
                viewModelClickListener = (dirtyFlags & 0x5L) != 0 && viewModel != null ? viewModel.getClickListener() : null;

                ObservableField<ShopCartFreeSampleEntity> viewModelSample = null;
                if (viewModel != null) {
                    viewModelSample = viewModel.sample;
                }
                // Registering slot 1 on every pass keeps observation on the current view model's
                // sample field, or on none when the view model is null.
                updateRegistration(1, viewModelSample);

                ShopCartFreeSampleEntity sample = null;
                if (viewModelSample != null) {
                    sample = viewModelSample.get();
                }

                // A null sample leaves meetCondition false and the name null, so the row shows the
                // click-to-show string with an empty name.
                if (sample != null) {
                    sampleMeetCondition = sample.isMeetCondition();
                    sampleShortName = sample.getShortName();
                }
            // These bits go only into the local copy and sit above 0x7, so the later tests for
            // 0x4, 0x7 and 0x5 are unchanged.
            if(sampleDirty != 0) {
                if(sampleMeetCondition) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The string is looked up through the status view's resources each pass; meeting
                // the condition picks str_click_to_get.
                statusString = this.statusText.getResources().getString(sampleMeetCondition ? R.string.str_click_to_get : R.string.str_click_to_show);
        }
        // Only a full rebind repaints the background, so a later theme colour change shows only
        // after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewBindingAdapter.setBackground(this.backgroundLayout, Converters.convertColorToDrawable(themePromotionColor));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.nameText, sampleShortName);
                TextViewBindingAdapter.setText(this.statusText, statusString);
        }
        // A null listener is set when the view model is null, which clears any previous handler on
        // a view-model pass.
        if ((dirtyFlags & 0x5L) != 0) {
                this.statusText.setOnClickListener(viewModelClickListener);
        }
    }

}
