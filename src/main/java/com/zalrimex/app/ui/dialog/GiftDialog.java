/*
 * A full-screen, bottom-gravity dialog for cart gifts. A nested builder configures it, and
 * CartGiftDialogViewModel receives that builder whole. The builder carries the texts, the gift
 * list, a count limit and a close-button flag, and the dialog reads none of them itself.
 */
package com.zalrimex.app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;

import com.zalrimex.app.binding.ImageTextBinding3;
import com.zalrimex.app.entity.ShopCartGiftItemEntity;
import com.zalrimex.app.viewmodel.dialog.CartGiftDialogViewModel;

import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.viewmodel.base.viewmodel.BaseViewModelDialog;

import java.util.List;

public class GiftDialog extends BaseViewModelDialog<ImageTextBinding3, CartGiftDialogViewModel> {
    private GiftDialogBuilder builder;

    public GiftDialog(GiftDialogBuilder builder) {
        // The builder's context hosts the dialog.
        super(builder.context);
        this.builder = builder;
    }

    @Override
    public CartGiftDialogViewModel createViewModel() {
        return new CartGiftDialogViewModel(builder);
    }

    public static class GiftDialogBuilder {
        private String subtitle;
        private Context context;
        /**
         * Stored as a resource id, unlike content, which is resolved to a string at set time.
         * getTitleRes returns 0 if it was never set.
         */
        private int titleRes;
        /**
         * Null until setContentRes is called.
         */
        private String content;
        private String confirmText;
        /**
         * False unless setShowClose is called.
         */
        private boolean showClose;
        /**
         * -1 until setMaxCount is called. Any int is accepted without a range check.
         */
        private int maxCount = -1;
        /**
         * Kept by reference: setGifts stores the caller's list and getGifts returns that same
         * object.
         */
        private List<ShopCartGiftItemEntity> gifts;

        public GiftDialogBuilder(Context context) {
            this.context = context;
        }

        public GiftDialogBuilder setTitleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        /**
         * Resolves the string immediately, so getContent returns text while the title stays an id.
         */
        public GiftDialogBuilder setContentRes(int contentRes) {
            this.content = ResourceUtils.getString3(contentRes);
            return this;
        }

        public int getTitleRes() {
            return titleRes;
        }

        public String getContent() {
            return content;
        }

        /**
         * Each call makes a new dialog that shares this builder.
         */
        public GiftDialog build() {
            return new GiftDialog(this);
        }

        public GiftDialogBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public GiftDialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public String getConfirmText() {
            return confirmText;
        }

        public GiftDialogBuilder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public GiftDialogBuilder setGifts(List<ShopCartGiftItemEntity> gifts) {
            this.gifts = gifts;
            return this;
        }

        public List<ShopCartGiftItemEntity> getGifts() {
            return gifts;
        }

        public GiftDialogBuilder setShowClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        public boolean isShowClose() {
            return showClose;
        }
    }

    @Override
    public void onViewAttached(CartGiftDialogViewModel viewModel) {

    }

    @Override
    protected int getWindowGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowHeight() {
        return LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowWidth() {
        return LayoutParams.MATCH_PARENT;
    }
}
