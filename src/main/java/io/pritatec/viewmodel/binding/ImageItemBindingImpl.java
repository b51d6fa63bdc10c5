/*
 * Binds a single ImageView to an ImageViewModel. setItem or a whole-item change sets dirty bits
 * and requests a rebind. executeBindings then reads every display property from the item and
 * pushes them all to the view through view setters and binding adapters. Only two bits exist, one
 * for the item and one for invalidateAll, so any change reapplies every property, not just the one
 * that changed.
 */
package io.pritatec.viewmodel.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.common.ImageViewModel;

public class ImageItemBindingImpl extends RowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView imageView;

    public ImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the ImageView is both the root and bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the "all" bit, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.DATA is taken and other ids return false; a value of another type fails the cast
        // with a ClassCastException.
        if (BR.DATA == variableId) {
            setItem((ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ImageViewModel Item) {
        // Listens to the item under local id 0 and moves the listener off any previous item; null
        // just removes it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((ImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(ImageViewModel Item, int fieldId) {
        // A notification for a single property (any fieldId other than BR.ALL) is ignored and
        // returns false, so only a whole-item change marks the item dirty.
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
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
        // Snapshot-and-clear under the lock keeps bits set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults of false, 0 or null when the item is null.
        ImageView.ScaleType scaleType = null;
        String imageUrl = null;
        Drawable placeholder = null;
        Drawable errorDrawable = null;
        View.OnClickListener clickListener = null;
        boolean clickable = false;
        int drawableRes = 0;
        int height = 0;
        int width = 0;
        boolean visible = false;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;
        int paddingLeft = 0;
        boolean adjustViewBounds = false;
        int marginTop = 0;
        int marginLeft = 0;
        int marginRight = 0;
        int marginBottom = 0;
        int backgroundRes = 0;
        Bitmap bitmap = null;

        ImageViewModel item = this.mItem;

        // 0x3 is the item bit plus the all bit. The item was read once into a local above, so
        // every getter here sees the same object.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                        imageUrl = item.getUrl();
                        marginTop = item.getMarginTop();
                        scaleType = item.getScaleType();
                        paddingBottom = item.getPaddingBottom();
                        visible = item.isVisible();
                        bitmap = item.getBitmap();
                        paddingTop = item.getPaddingTop();
                        errorDrawable = item.getErrorHolder();
                        marginBottom = item.getMarginBottom();
                        adjustViewBounds = item.isAdjustViewBounds();
                        paddingLeft = item.getPaddingLeft();
                        clickable = item.isClickable();
                        marginRight = item.getMarginRight();
                        paddingRight = item.getPaddingRight();
                        drawableRes = item.getSrc();
                        width = item.getWidth();
                        placeholder = item.getPlaceHolder();
                        marginLeft = item.getMarginLeft();
                        backgroundRes = item.getBackground();
                        clickListener = item.getOnClickListener();
                        height = item.getHeight();
                }
        }
        // Every value is pushed on each pass, in this order: the bitmap, drawable resource and
        // background calls run before the URL binding.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setAdjustViewBounds(adjustViewBounds);
            CommonBindingAdapters.bindBackgroundRes(this.imageView, backgroundRes);
            ImageBindingAdapters.bindDrawableXmlRes(this.imageView, drawableRes);
            ImageBindingAdapters.bindImageBitmap(this.imageView, bitmap);
            CommonBindingAdapters.bindViewHeight(this.imageView, height);
            CommonBindingAdapters.bindViewWidth(this.imageView, width);
            CommonBindingAdapters.bindVisibility(this.imageView, visible);
            ViewBindingAdapter.setPaddingLeft(this.imageView, paddingLeft);
            ViewBindingAdapter.setPaddingTop(this.imageView, paddingTop);
            ViewBindingAdapter.setPaddingRight(this.imageView, paddingRight);
            ViewBindingAdapter.setPaddingBottom(this.imageView, paddingBottom);
            this.imageView.setScaleType(scaleType);
            CommonBindingAdapters.bindMargins(this.imageView, marginLeft, marginTop, marginRight, marginBottom);
            // The placeholder and error drawables are passed to ImageBindingAdapters.bindImageUrl
            // together with the URL.
            ImageBindingAdapters.bindImageUrl(this.imageView, imageUrl, placeholder, errorDrawable);
            // The listener and the clickable flag are applied together through
            // ViewBindingAdapter.setOnClick.
            ViewBindingAdapter.setOnClick(this.imageView, clickListener, clickable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): all (invalidateAll)
        flag mapping end*/
}
