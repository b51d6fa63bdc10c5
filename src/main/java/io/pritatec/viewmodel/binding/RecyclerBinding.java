/*
 * Binds a RecyclerViewModel to a RecyclerView that is the layout root. It sets the scroll
 * listener, enabled state, height, width, padding, adapter, item decoration and span size lookup.
 * setViewModel, or a BR.ALL change from the model, sets bit 1 of dirtyFlags, and invalidateAll
 * sets bit 2. Either bit makes executeBindings read every getter and apply every value. The
 * adapter, decoration and lookup last applied are kept in fields, so each pass can hand
 * bindRecyclerAdapter both the old and new values and then overwrite the fields.
 */
package io.pritatec.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.pritatec.library.ui.binding.recycler.RecyclerBindingAdapters;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.vmodel.adapter.RecyclerAdapter;

public class RecyclerBinding extends RecyclerBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIds = null;
    private long dirtyFlags = -1L;
    /**
     * These three fields hold what the previous executeBindings applied. They start null, so the
     * first pass compares against nulls.
     */
    private RecyclerAdapter adapter;
    /**
     * Holds the ItemDecoration taken from the model, not a scroll listener.
     */
    private RecyclerView.ItemDecoration scrollListener;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public RecyclerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the root RecyclerView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sparseIds));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView)bindings[0]
        );
        this.recyclerView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setViewModel(@Nullable RecyclerViewModel viewModel) {
        // Slot 0 watches the model, so its BR.ALL notifications reach onChangeViewModel as bit 1.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.DATA);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared under the lock, so a change flagged during the view
            // updates triggers a new pass.
            this.dirtyFlags = 0L;
        }

        RecyclerAdapter model_adapter = null;
        GridLayoutManager.SpanSizeLookup model_spanJob = null;
        RecyclerViewModel model = viewModel;

        int model_paddingLeft = 0;
        int model_paddingTop = 0;
        int model_paddingRight = 0;
        int model_paddingBottom = 0;
        int model_height = 0;
        int model_width = 0;

        RecyclerView.OnScrollListener model_scrollJob = null;

        boolean model_nestedScroll = false;
        RecyclerView.ItemDecoration model_decoration = null;

        // Mask 3 covers bits 1 and 2, so a model change and a full invalidation lead to the same
        // work; no subset of properties is refreshed on its own.
        if ((dirtyFlags & 3L) != 0) {

            // With a null model every value stays 0, false or null and is applied that way. For
            // example, height 0 and width 0 still go to bindViewHeight and bindViewWidth.
            if (model != null) {
                model_paddingLeft = model.getPaddingLeft();
                model_spanJob = model.getSpanSizeLookup();
                model_nestedScroll = model.isEnabled();
                model_height = model.getHeight();
                model_adapter = model.getAdapter();
                model_paddingBottom = model.getPaddingBottom();
                model_paddingRight = model.getPaddingRight();
                model_paddingTop = model.getPaddingTop();
                model_scrollJob = model.getOnScrollListener();
                model_width = model.getWidth();
                model_decoration = model.getItemDecoration();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            RecyclerBindingAdapters.bindOnScrollListener(this.recyclerView, model_scrollJob);
            RecyclerBindingAdapters.bindEnabled(this.recyclerView, model_nestedScroll);
            CommonBindingAdapters.bindViewHeight(this.recyclerView, model_height);
            CommonBindingAdapters.bindViewWidth(this.recyclerView, model_width);
            CommonBindingAdapters.bindPadding(this.recyclerView, model_paddingLeft, model_paddingTop, model_paddingRight, model_paddingBottom);
            // previous values are passed along with the new ones so the adapter can detect changes
            RecyclerBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, scrollListener, spanSizeLookup, null, model_adapter, model_decoration, model_spanJob, null);
        }
        // This must come after the bindRecyclerAdapter call. Storing the new values first would
        // make the old and new arguments equal on that call.
        if ((dirtyFlags & 3L) != 0) {
            spanSizeLookup = model_spanJob;
            adapter = model_adapter;
            scrollListener = model_decoration;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 2 lies inside mask 3, so the discarded bit 1 loses
            // no work.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RecyclerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RecyclerViewModel ViewModel, int fieldId) {
        // Only BR.ALL sets bit 1 and returns true.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.DATA is accepted. Any other id returns false.
        if (BR.DATA == variableId) {
            setViewModel((RecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
