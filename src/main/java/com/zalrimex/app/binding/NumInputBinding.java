/*
 * Binds a quantity input to a ProductDetailNumViewModel: a text field two-way bound to numText,
 * decrease and increase buttons gated by canDecrease and canIncrease, the field enabled by
 * inStock, and a label from limitText. Each observed property has its own local field id and dirty
 * bit (numText 0/0x1, canIncrease 1/0x2, inStock 2/0x4, the model 3/0x8, canDecrease 4/0x10,
 * limitText 5/0x20), and invalidateAll uses 0x40. executeBindings re-applies only the groups whose
 * mask hits a set bit. Typing flows back through textInverseListener, and button clicks through
 * _internalCallbackOnClick.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.view.ProductDetailNumViewModel;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.utils.util.StringUtils;

import com.wta.NewCloudApp.jiuwei207279.R;

public class NumInputBinding extends SearchBarBinding2 implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsIds = new SparseIntArray();
    static {
        viewsIds.put(R.id.tv_num_title, 8);
        viewsIds.put(R.id.view_divider_num, 9);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final FrameLayout mboundView1;
    private final TextView mboundView3;
    private final FrameLayout mboundView5;
    private final TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Runs when the text field's content changes, through the watcher installed in
     * executeBindings, and copies the text into numText; if the model or numText is null, the edit
     * stays only in the view.
     */
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.numText.get()
            //         is viewModel.numText.set(text)
            String callbackArg0 = TextViewBindingAdapter.getTextString(etSearch);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProductDetailNumViewModel viewModel = mViewModel;
            // viewModel.numText != null
            boolean viewModelNumTextJavaLangObjectNull = false;
            // viewModel.numText
            ObservableField<String> viewModelNumText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNumText = viewModel.numText;

                viewModelNumTextJavaLangObjectNull = (viewModelNumText) != (null);
                if (viewModelNumTextJavaLangObjectNull) {
                    // Setting numText notifies this binding through local field 0, which marks bit
                    // 0x1 and re-applies the text; TextViewBindingAdapter.setText returns early
                    // when the text is unchanged, so this echo does not rewrite what the user
                    // typed.
                    viewModelNumText.set(callbackArg0);
                }
            }
        }
    };
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Id 2 comes from mCallback3 on mboundView5 and increases; id 1 comes from mCallback2 on
        // mboundView1 and decreases.
        switch(sourceId) {
            case 2: {
                ProductDetailNumViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.increase();
                }
                break;
            }
            case 1: {
                ProductDetailNumViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.decrease();
                }
                break;
            }
        }
    }

    public NumInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsIds));
    }
    /**
     * Each handler sets the bit of the property registered under its local field id, and field id
     * 0 means any change to that observable; this one serves numText.
     */
    private boolean onChangeText(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered under local field 1, which executeBindings uses for canIncrease.
     */
    private boolean onChangeEnabled(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered under local field 2, which holds inStock.
     */
    private boolean onChangeVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ProductDetailNumViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 holds the model's limitText.
     */
    private boolean onChangeLabel(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered under local field 4, which holds canDecrease.
     */
    private boolean onChangeSelected(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public void setViewModel(ProductDetailNumViewModel ViewModel) {
        // Observes the model itself as local field 3; the nested observables are re-registered in
        // executeBindings, because bit 0x8 is in every group's mask.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 3 is the binding id of the viewModel variable
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive mid-pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNumTextGet = null;
        ObservableField<String> viewModelNumText = null;
        ObservableBoolean viewModelCanIncrease = null;
        Drawable viewModelCornerBackground = null;
        ObservableBoolean viewModelInStock = null;
        boolean viewModelCanIncreaseGet = false;
        boolean viewModelInStockGet = false;
        Drawable viewModelNameBackground = null;
        ProductDetailNumViewModel viewModel = mViewModel;
        Drawable viewModelBackground = null;
        boolean viewModelCanDecreaseGet = false;
        ObservableBoolean viewModelCanDecrease = null;
        ObservableField<String> viewModelLabel = null;
        boolean viewModelLabelNotBlank = false;
        TextViewBindingAdapter.BeforeTextChanged androidDatabindingAdaptersTextViewBindingAdaptersBeforeTextChanged = null;
        TextViewBindingAdapter.OnTextChanged androidDatabindingAdaptersTextViewBindingAdaptersOnTextChanged = null;
        TextViewBindingAdapter.AfterTextChanged androidDatabindingAdaptersTextViewBindingAdaptersAfterTextChanged = null;
        String viewModelLabelGet = null;

        // 0x7f covers every bit, and each inner mask is 0x40 plus 0x8 plus the property's own bit.
        // For example, a numText edit alone sets 0x1, so only the 0x49 group runs and only the
        // text is re-applied.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numText
                        viewModelNumText = viewModel.numText;
                    }
                    // Re-registering moves the listener to the current model's numText, or drops
                    // it when the model or field is null, in which case the text is set to null.
                    updateRegistration(0, viewModelNumText);

                    if (viewModelNumText != null) {
                        // read viewModel.numText.get()
                        viewModelNumTextGet = viewModelNumText.get();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canIncrease
                        viewModelCanIncrease = viewModel.canIncrease;
                    }
                    updateRegistration(1, viewModelCanIncrease);

                    if (viewModelCanIncrease != null) {
                        // read viewModel.canIncrease.get()
                        viewModelCanIncreaseGet = viewModelCanIncrease.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inStock
                        viewModelInStock = viewModel.inStock;
                    }
                    updateRegistration(2, viewModelInStock);

                    if (viewModelInStock != null) {
                        // read viewModel.inStock.get()
                        viewModelInStockGet = viewModelInStock.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canDecrease
                        viewModelCanDecrease = viewModel.canDecrease;
                    }
                    updateRegistration(4, viewModelCanDecrease);

                    if (viewModelCanDecrease != null) {
                        // read viewModel.canDecrease.get()
                        viewModelCanDecreaseGet = viewModelCanDecrease.get();
                    }
            }
            // These four values come from plain getters, not observables, so they refresh only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outlineBackground
                        viewModelNameBackground = viewModel.getOutlineBackground();
                        // read viewModel.grayBackground
                        viewModelBackground = viewModel.getGrayBackground();
                        // read viewModel.afterTextChangedListener
                        androidDatabindingAdaptersTextViewBindingAdaptersAfterTextChanged = viewModel.getAfterTextChangedListener();
                        // read viewModel.cornerBackground
                        viewModelCornerBackground = viewModel.getCornerBackground();
                    }
            }
            // The label text comes from the model's limitText field and is re-read on bit 0x20.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.limitText;
                    }
                    updateRegistration(5, viewModelLabel);

                    if (viewModelLabel != null) {
                        // read viewModel.label.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }

                    // read StringUtils.noneBlank(viewModel.label.get())
                    viewModelLabelNotBlank = StringUtils.noneBlank(viewModelLabelGet);
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // The text field is editable only while inStock is true; a null model or inStock
            // leaves the value false, so the field is disabled.
            this.etSearch.setEnabled(viewModelInStockGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, viewModelNumTextGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Replaces the field's watcher, which passes edits to the model's after-change
            // listener and to textInverseListener; it is set only on a new model or a full
            // invalidation, so a swapped model gets its own listener.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, androidDatabindingAdaptersTextViewBindingAdaptersBeforeTextChanged, androidDatabindingAdaptersTextViewBindingAdaptersOnTextChanged, androidDatabindingAdaptersTextViewBindingAdaptersAfterTextChanged, textInverseListener);
            ViewBindingAdapter.setBackground(this.llSearchBox, viewModelBackground);
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelNameBackground);
            ViewBindingAdapter.setBackground(this.mboundView5, viewModelCornerBackground);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The decrease frame and its text view are enabled together; when canDecrease is null,
            // both become disabled.
            this.mboundView1.setEnabled(viewModelCanDecreaseGet);
            this.mboundView3.setEnabled(viewModelCanDecreaseGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Click listeners do not change after the first pass, so they are set only on a full
            // invalidation.
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.mboundView5.setEnabled(viewModelCanIncreaseGet);
            this.mboundView6.setEnabled(viewModelCanIncreaseGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CommonBindingAdapters.bindVisibility(this.tvSearchAction, viewModelLabelNotBlank);
            TextViewBindingAdapter.setText(this.tvSearchAction, viewModelLabelGet);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every group mask includes it, so the next pass
                // re-reads and re-applies every property.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private NumInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields use ids 0 to 5; the superclass gets the text field, the search
        // box, the action text, and the id-only title and divider from slots 8 and 9.
        super(bindingComponent, root, 6
            , (EditText) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            );
        this.etSearch.setTag(null);
        this.llSearchBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSearchAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 1);
        mCallback3 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change notice by local field id to the handler that sets that property's
        // dirty bit; ids 4 and 5 map to canDecrease and limitText.
        switch (localFieldId) {
            case 0 :
                return onChangeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((ProductDetailNumViewModel) object, fieldId);
            case 5 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 3 :
                setViewModel((ProductDetailNumViewModel) variable);
                return true;
        }
        return false;
    }
}
