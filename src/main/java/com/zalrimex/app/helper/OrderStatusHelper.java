package com.zalrimex.app.helper;

import com.zalrimex.app.bean.Constants;
import com.zalrimex.app.cache.ThemeCache;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;

/**
 * 订单状态的显示文字与颜色（状态值见 Constants.OrderStatus）
 */
public class OrderStatusHelper {

    /**
     * The status name shown on an order row; an unknown or null status gives an empty text.
     */
    public static String getOrderStatusText(String status) {
        // A switch on a null String throws NullPointerException, so null is handled before it.
        if (status == null) {
            return "";
        }
        // Case labels require the Constants.OrderStatus values to be compile-time String
        // constants.
        switch (status) {
            case Constants.OrderStatus.PENDING:
                return ResourceUtils.getString3(R.string.str_pending_payment);
            case Constants.OrderStatus.PAID:
                return ResourceUtils.getString3(R.string.str_paid);
            case Constants.OrderStatus.SHIPPED:
                return ResourceUtils.getString3(R.string.str_shipped);
            case Constants.OrderStatus.FINISHED:
                return ResourceUtils.getString3(R.string.str_finished);
            case Constants.OrderStatus.CANCELED:
                return ResourceUtils.getString3(R.string.str_canceled);
            default:
                return "";
        }
    }

    /**
     * Orders awaiting payment are shown in the theme's main color, canceled ones in grey and all
     * others in the dark text color.
     */
    public static int getOrderStatusColor(String status) {
        // Calling equals on the constant lets a null status fall through to the dark color.
        if (Constants.OrderStatus.PENDING.equals(status)) {
            return ThemeCache.getInstance().getMainColor();
        }
        if (Constants.OrderStatus.CANCELED.equals(status)) {
            return ResourceUtils.getColor3(R.color.color_999999);
        }
        return ResourceUtils.getColor3(R.color.color_333333);
    }

    /**
     * The status name shown on the order detail page.
     */
    public static String getStatusText(String status) {
        // Gives the same text as the list row.
        return getOrderStatusText(status);
    }
}
