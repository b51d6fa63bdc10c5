/*
 * Shows one asset message. Its display text is built from the message's key-value attributes, and
 * openLink opens the linked page along with the category name.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.MessageItemBaseBinding;
import com.zalrimex.app.entity.MessageListEntity;
import com.zalrimex.app.helper.PageNavigator;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.vmodel.BaseViewModel;

public class MessageAssetItemViewModel extends BaseViewModel<BindingHolder<MessageItemBaseBinding>> {
    public ObservableField<MessageListEntity.MessageEntity> message = new ObservableField<>();

    public MessageAssetItemViewModel(MessageListEntity.MessageEntity entity) {
        message.set(entity);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_message_asset;
    }

    @Override
    public void bindRootView(View rootView) {

    }

    public String getDisplayText() {
        // All three parts start empty, so a missing attribute contributes nothing.
        String symbol = "", value = "", displayText = "";

        if (message.get() != null && message.get().getAttrs() != null) {
            for (MessageListEntity.MessageEntity.Attr attr : message.get().getAttrs()) {
                // Unknown keys are ignored, and if a key repeats, the later value wins.
                switch (attr.getKey()) {
                    case "coupon_value":
                        value = attr.getValue();
                        break;
                    case "currency_symbol":
                        symbol = attr.getValue();
                        break;
                    case "coupon_value_str":
                        displayText = attr.getValue();
                        break;
                }
            }
        }

        // A coupon_value_str that anyBlank does not flag is returned as-is. Otherwise symbol and
        // value are joined: symbol "$" and value "10" give "$10", and with neither attribute the
        // result is empty.
        if (StringUtils.anyBlank(displayText)) {
            return symbol + value;
        } else {
            return displayText;
        }
    }

    public void openLink() {
        if (message.get() != null) {
            // Passes the category name as well as the link type and id; does nothing when no
            // message is set.
            PageNavigator.openPage(getContext(), message.get().getLinkType(), message.get().getLinkId(), message.get().getCategoryName());
        }
    }
}
