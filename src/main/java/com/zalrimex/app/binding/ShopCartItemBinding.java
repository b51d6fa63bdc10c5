/*
 * Binds one shopping cart row to an ExpiredCartItemViewModel, showing the item's image URL and
 * status name, the model's productName and its quantityText. The image and title run
 * onProductClick and the cover image runs onDeleteClick, all through _internalCallbackOnClick.
 * Each input has a dirty bit (0x1 quantityText, 0x2 productName, 0x4 model, 0x8 full refresh), set
 * by setViewModel and onFieldChange and cleared by executeBindings. Values read from the plain
 * item field refresh only when the model is replaced or everything is invalidated.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.entity.ShopCartItemEntity;
import com.zalrimex.app.viewmodel.item.ExpiredCartItemViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import com.binaryfork.spanny.Spanny;

public class ShopCartItemBinding extends CardImageTextBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // cv_tag is located by id, stored at index 6 and passed to the parent as the card view.
        sViewsWithIds.put(R.id.cv_tag, 6);
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final ImageView coverImage;
    // data binding
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public ShopCartItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views: root at 0, image 1, status 2, title 3, subtitle 4, cover image 5, and the
        // card found by id at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShopCartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches local slots 0 to 2, which hold quantityText, productName and the model.
        super(bindingComponent, root, 3,
                (androidx.cardview.widget.CardView)bindings[6],
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView)bindings[3],
                (android.widget.TextView)bindings[4]
        );
        this.image.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.coverImage = (ImageView) bindings[5];
        this.coverImage.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback3 = new ViewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 passes every mask in executeBindings, so the first pass after construction
            // attaches listeners and reads everything.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((ExpiredCartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ExpiredCartItemViewModel viewModel) {
        // Slot 2 watches the model itself; its quantityText and productName are registered in
        // executeBindings under slots 0 and 1.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // onNameFieldChanged serves slot 0, which executeBindings fills with quantityText, and
        // onImageFieldChanged serves slot 1, filled with productName. Each handler marks its bit
        // only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onNameFieldChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onImageFieldChanged((ObservableField<Spanny>) object, fieldId);
            case 2 :
                return onViewModelChanged((ExpiredCartItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onNameFieldChanged(ObservableField<java.lang.String> nameField, int fieldId) {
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
    private boolean onImageFieldChanged(ObservableField<Spanny> imageField, int fieldId) {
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
    private boolean onViewModelChanged(ExpiredCartItemViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ExpiredCartItemViewModel viewModel = this.viewModel;
        java.lang.String imageUrl = null;
        java.lang.String status = null;
        android.graphics.drawable.Drawable placeholder = null;
        java.lang.String subtitle = null;
        Spanny productName = null;

        // The placeholder is fetched only when image data is rebound (0xc is the model or
        // full-refresh bit), since only the image bind below uses it.
        if ((dirtyFlags & 0xcL) != 0) {
            placeholder = ThemeCache.getInstance().getPlaceholder();
        }
        // 0xf covers all four bits, and each inner mask adds the model and full-refresh bits to
        // one field's own bit. Example: a productName change sets 0x2, passes 0xf and 0xe, fails
        // 0xd and 0xc, so only the title is rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.String> quantityText = null;
                if (viewModel != null) {
                    quantityText = viewModel.quantityText;
                }
                updateRegistration(0, quantityText);
                if (quantityText != null) {
                    subtitle = quantityText.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // A null model or null item leaves the URL and status null, so the status text is
                // cleared and a null URL goes to the image bind.
                final ShopCartItemEntity item = viewModel != null ? viewModel.item : null;
                if (item != null) {
                    imageUrl = item.getImageUrl();
                    status = item.getStatusName();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Spanny> productNameObj = null;
                if (viewModel != null) {
                    productNameObj = viewModel.productName;
                }
                updateRegistration(1, productNameObj);
                if (productNameObj != null) {
                    productName = productNameObj.get();
                }
            }
        }

        // Listeners are set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.image.setOnClickListener(mCallback1);
            this.coverImage.setOnClickListener(mCallback3);
            this.title.setOnClickListener(mCallback2);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindingAdapters.bindImageUrl(this.image, imageUrl, placeholder, placeholder);
            TextViewBindingAdapter.setText(this.statusView, status);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.title, productName);
        }
        // The subtitle shows quantityText and is rebound on its own bit 0x1.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }

    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each click reads the model at that moment and is dropped if none is set.
        switch(sourceId) {
            case 1: {
                // viewModel.onProductClick()
                final ExpiredCartItemViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onProductClick();
                }
                break;
            }
            case 2: {
                // viewModel.onProductClick()
                final ExpiredCartItemViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onProductClick();
                }
                break;
            }
            case 3: {
                // viewModel.onDeleteClick()
                final ExpiredCartItemViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteClick();
                }
                break;
            }
        }
    }
}
