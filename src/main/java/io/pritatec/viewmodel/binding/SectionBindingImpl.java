/*
 * Binds a section layout of five views to one HeaderViewModel. setViewModel stores and watches the
 * model, and executeBindings reads eight plain values from it (three lists and five scalars) and
 * pushes them to the three child lists, the outer layout and a separator. Because these values
 * come from ordinary getters, the only triggers besides setViewModel and invalidateAll are BR.ALL
 * notifications from the model, each of which rebinds every view.
 */
package io.pritatec.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.binding.ListBindingAdapters;

public class SectionBindingImpl extends SectionBinding {

    /**
     * Both are null, so mapBindings collects only the five tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout listLayout;
    private final View separator;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array: index 0 is the outer layout, 1 to 3 are the header,
        // body and footer, and 4 is the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the view model in setViewModel.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.listLayout = (LinearLayout) bindings[0];
        this.listLayout.setTag(null);
        this.separator = (View) bindings[4];
        this.separator.setTag(null);
        setRootTag(root);
        // Queues a first bind, so the views receive the default values even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because 0x3, the only mask in executeBindings, includes
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setViewModel((HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(HeaderViewModel ViewModel) {
        // Moves the slot 0 listener to the new model, so its notifications reach
        // onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((HeaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A notification for a single property id returns false, so no rebind is requested and the
     * views keep their old values.
     */
    private boolean onViewModelChanged(HeaderViewModel object, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes that arrive during the
        // pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<BaseViewModel> dataHeaders = null;
        List<BaseViewModel> dataLeftViews = null;
        int dataBackground = 0;
        boolean dataHeaderVisible = false;
        HeaderViewModel data = this.mViewModel;
        boolean dataFixed = false;
        int dataHeaderHeight = 0;
        boolean dataEnabled = false;
        List<BaseViewModel> dataRightViews = null;

        // With a null model every value keeps its default: null lists, background 0, both
        // visibilities false and padding 0. These defaults are still pushed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataHeaders = data.getHeaders();
                    dataFixed = data.isFixed();
                    dataLeftViews = data.getLeftViews();
                    dataHeaderHeight = data.getHeaderHeight();
                    dataBackground = data.getBackground();
                    dataHeaderVisible = data.isHeaderVisible();
                    dataRightViews = data.getRightViews();
                    dataEnabled = data.isEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Headers feed the header layout, left views feed the body and right views feed the
            // footer.
            ListBindingAdapters.bindItems(this.headerLayout, dataHeaders);
            ListBindingAdapters.bindItems(this.bodyLayout, dataLeftViews);
            ListBindingAdapters.bindItems(this.footerLayout, dataRightViews);
            CommonBindingAdapters.bindBackgroundRes(this.listLayout, dataBackground);
            ListBindingAdapters.bindFixed(this.listLayout, dataFixed);
            CommonBindingAdapters.bindVisibility(this.listLayout, dataHeaderVisible);
            // Top padding follows the header height; left, right and bottom padding are set to 0.
            CommonBindingAdapters.bindPadding(this.listLayout, 0, dataHeaderHeight, 0, 0);
            // The separator's visibility follows isEnabled, not isHeaderVisible.
            CommonBindingAdapters.bindVisibility(this.separator, dataEnabled);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
