/*
 * Drives the product-detail quantity picker: observable flags and texts for data binding, with the
 * chosen number written back into the shared SelectAttrEntity. refreshState derives stock state,
 * limit text and button flags from the product, both in the constructor and in updateData. The
 * increase and decrease actions and typed input all go through updateNum, which sets the text,
 * stores the number and runs the onNumChanged callback. bindRootView registers a soft-keyboard
 * watcher that clears the input's focus when the keyboard hides.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrimex.app.binding.SearchBarBinding2;
import com.zalrimex.app.entity.ProductDetailData;
import com.zalrimex.app.entity.ProductDetailEntity;
import com.zalrimex.app.entity.SelectAttrEntity;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ActivityUtils;
import io.pritatec.utils.keyboard.SoftKeyboardWatcher;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.KeyboardUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.reactivex.functions.Action;

public class ProductDetailNumViewModel extends BaseViewModel<BindingHolder<SearchBarBinding2>> {

    public ObservableBoolean canDecrease = new ObservableBoolean(false);
    public ObservableBoolean canIncrease = new ObservableBoolean(true);
    public ObservableBoolean inStock = new ObservableBoolean(false);
    public ObservableField<String> numText = new ObservableField<>();
    public ObservableField<String> limitText = new ObservableField<>();

    private ProductDetailData productData;
    private SelectAttrEntity selectAttr;
    /**
     * Optional; notified after each change made through updateNum, with its exceptions printed and
     * swallowed.
     */
    private Action onNumChanged;

    public ProductDetailNumViewModel(ProductDetailData productData, SelectAttrEntity selectAttr, Action onNumChanged) {
        this.productData = productData;
        this.selectAttr = selectAttr;
        this.onNumChanged = onNumChanged;
        refreshState();
    }

    public Drawable getCornerBackground() {
        return DrawableFactory.createPressGradientDrawable(R.dimen.dp_32);
    }

    public Drawable getGrayBackground() {
        return DrawableFactory.createStrokeDrawable(ResourceUtils.getColor3(R.color.color_cccccc),
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_32));
    }

    public Drawable getOutlineBackground() {
        return DrawableFactory.createSelectorDrawable(R.dimen.dp_32);
    }

    /**
     * Text and entity are both updated before the callback runs, so the callback sees the new
     * number.
     */
    private void updateNum(int newNum) {
        numText.set(String.valueOf(newNum));
        selectAttr.setNum(newNum);

        if (onNumChanged != null) {
            try {
                onNumChanged.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void increase() {
        // Reads the current number back from numText and adds one; the buy limit is not checked
        // here.
        updateNum(Integer.parseInt(numText.get()) + 1);
    }

    private EditText getNumEditText() {
        return getViewInterface().getBinding().etSearch;
    }

    public TextViewBindingAdapter.AfterTextChanged getAfterTextChangedListener() {
        return editable -> {
            // Typed input is ignored while out of stock, where refreshState has fixed the number
            // at 0.
            if (!inStock.get()) {
                return;
            }
            String newText = editable.toString();

            if (StringUtils.noneBlank(newText)) {
                // Example with a buy limit of 5: typing 8 gives 5 with increase off and decrease
                // on; typing 0 gives 1 with decrease off.
                int num = Math.max(Integer.parseInt(newText), 1);

                if (num >= productData.getProduct().getBuyLimit()) {
                    num = productData.getProduct().getBuyLimit();
                    canIncrease.set(false);
                } else {
                    canIncrease.set(true);
                }
                canDecrease.set(num > 1);

                updateNum(num);

                try {
                    // Posted to the EditText so the keyboard request runs after the current
                    // text-change pass, keeping the keyboard open while the user types.
                    getNumEditText().post(() -> {
                        try {
                            KeyboardUtils.showKeyboard(getNumEditText());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private void refreshState() {
        ProductDetailEntity product = productData.getProduct();

        // Out of stock shows 0 with both buttons off. In stock, the limit text appears only for a
        // buy limit of zero or more, and increase needs a limit above 1 with the number below it:
        // limit 3 and number 2 enable it, number 3 does not.
        if (product.isUnderStack()) {
            limitText.set(getString2(R.string.str_understock));
            numText.set("0");
            inStock.set(false);
            canIncrease.set(false);
            canDecrease.set(false);
        } else {
            numText.set(String.valueOf(selectAttr.num));

            if (product.getBuyLimit() >= 0) {
                limitText.set(getFormattedString(R.string.str_purchase_limit, new Object[]{product.getBuyLimit()}));
            }
            inStock.set(true);
            canDecrease.set(selectAttr.num > 1);
            canIncrease.set(product.getBuyLimit() > 1 && selectAttr.num < product.getBuyLimit());
        }
    }

    public void decrease() {
        int newNum = Integer.parseInt(numText.get()) - 1;

        // Stops at 1; the minimum is enforced here, not through canDecrease.
        if (newNum < 1) {
            return;
        }
        updateNum(newNum);
    }

    public void resetNum() {
        // Writes the entity directly instead of going through updateNum, so onNumChanged is not
        // called and the button flags are left as they were.
        if (productData.getProduct().isUnderStack()) {
            selectAttr.num = 0;
        } else {
            selectAttr.num = 1;
        }
        numText.set(String.valueOf(selectAttr.num));
    }

    private void registerKeyboardListener() {
        SoftKeyboardWatcher.create(ActivityUtils.getTopActivity(), new SoftKeyboardWatcher.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // The callback can arrive after the view is detached, so the binding is only read
                // while attached.
                if (isAttached()) {
                    try {
                        getNumEditText().clearFocus();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void bindRootView(View view) {
        registerKeyboardListener();
    }

    public void updateData(ProductDetailData productData, SelectAttrEntity selectAttr) {
        this.productData = productData;
        this.selectAttr = selectAttr;
        refreshState();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_product_detail_num;
    }

}
