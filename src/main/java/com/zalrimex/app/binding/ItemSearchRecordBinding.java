/*
 * Binds a search-history header row. The title text shows viewModel.keyword, the icon's visibility
 * follows viewModel.hasMore and a tap on it calls onClearHistoryClicked, and the divider's
 * visibility follows viewModel.showAll. An included recycler layout is passed to the base class
 * and is invalidated, checked and rebound together with this binding. Slots 0, 1 and 3 and the
 * view model in slot 4 set dirty bits 0x1, 0x2, 0x8 and 0x10, and 0x20 marks full invalidation.
 * executeBindings reapplies only the groups whose mask intersects the cleared snapshot.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.viewmodel.item.SearchRecordListItem;
import com.wta.NewCloudApp.jiuwei207279.R;

public class ItemSearchRecordBinding extends TitleBaseBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: slot 0, the root, includes include_recycler, whose binding lands
        // in slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, 
            new String[] {"include_recycler"},
            new int[] {4},
            new int[] {R.layout.include_recycler});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.view.View dividerView;
    // listeners
    private final android.view.View.OnClickListener mClickListener;

    public ItemSearchRecordBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        
        // mapBindings fills a 5-element array from the root using the include table above, and the
        // private constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    private ItemSearchRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included recycler binding from slot 4 and the TextView from slot 1 go to the base
        // class, and the inherited titleText has its tag cleared below.
        super(bindingComponent, root, 5
            , (io.pritatec.viewmodel.binding.RecyclerBindingBase) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.zalrimex.app.click.ViewClickListener(this, 1);
        // Starts with a full rebind so the first pass sets the listener, both visibilities and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all three masks, so this re-reads keyword, hasMore and showAll and
                // reattaches the click listener; assigning also replaces the all-ones initial
                // value.
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated as well, so both bindings rebind in the next pass.
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the recycler include has unapplied changes.
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((SearchRecordListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchRecordListItem viewModel) {
        // Slot 4 watches the view model; id 0 there sets 0x10, which every mask in executeBindings
        // includes.
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: onChangeTitle gets slot 0 (keyword),
        // onChangeIconVisible gets slot 1 (hasMore), onChangeEmptyVisible gets slot 3 (showAll),
        // and slot 4 is the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRecyclerBinding((io.pritatec.viewmodel.binding.RecyclerBindingBase) object, fieldId);
            case 3 :
                return onChangeEmptyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return setViewModelFieldChange((SearchRecordListItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconVisible(androidx.databinding.ObservableBoolean IconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerBinding(io.pritatec.viewmodel.binding.RecyclerBindingBase recyclerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyVisible(androidx.databinding.ObservableBoolean EmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean setViewModelFieldChange(SearchRecordListItem TheViewModel, int viewModelFieldId) {
        if (viewModelFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so bits set during this pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowAll = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        boolean viewModelShowAllGet = false;
        androidx.databinding.ObservableBoolean viewModelHasMore = null;
        java.lang.String viewModelKeywordGet = null;
        com.zalrimex.app.viewmodel.item.SearchRecordListItem viewModel = mViewModel;
        boolean viewModelHasMoreGet = false;

        // 0x3b leaves out 0x4, so bit 0x4 set on its own re-reads and applies nothing here; the
        // include is still rebound at the end.
        if ((dirtyFlags & 0x3bL) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.keyword
                            viewModelKeyword = viewModel.keyword;
                        }
                        // Slot 0 is re-registered with the current keyword field, or with null
                        // when there is no view model, so later keyword edits set 0x1.
                        updateRegistration(0, viewModelKeyword);


                        if (viewModelKeyword != null) {
                            // read viewModel.keyword.get()
                            viewModelKeywordGet = viewModelKeyword.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasMore
                            viewModelHasMore = viewModel.hasMore;
                        }
                        updateRegistration(1, viewModelHasMore);


                        // With no view model or field, hasMore stays false and the icon's
                        // visibility is set from false.
                        if (viewModelHasMore != null) {
                            // read viewModel.hasMore.get()
                            viewModelHasMoreGet = viewModelHasMore.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showAll
                            viewModelShowAll = viewModel.showAll;
                        }
                        updateRegistration(3, viewModelShowAll);


                        if (viewModelShowAll != null) {
                            // read viewModel.showAll.get()
                            viewModelShowAllGet = viewModelShowAll.get();
                        }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.iconView.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The icon, which is also the clear-history button, is toggled by hasMore.
            io.pritatec.library.binding.CommonBindingAdapters.setVisibility(this.iconView, viewModelHasMoreGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The divider is toggled by showAll.
            io.pritatec.library.binding.CommonBindingAdapters.setVisibility(this.dividerView, viewModelShowAllGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null keyword, from a missing view model or field, is passed to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelKeywordGet);
        }
        // This runs on every pass so the recycler include applies its own pending changes in the
        // same pass.
        executeBindingsOn(includeBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalrimex.app.viewmodel.item.SearchRecordListItem viewModel = mViewModel;



        // mViewModel is read once so the null check and the call see the same object; a tap with
        // no view model does nothing, and the single listener means sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClearHistoryClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
