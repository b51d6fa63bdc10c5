/*
 * Turns product entities into display strings and styled text. Prices are formatted through
 * SpannableTextHelper.formatNumber, and discount labels switch between a percent string resource
 * and a discount string resource according to ThemeCache's discount style. Selected attributes are
 * joined and followed by the chosen quantity. The class also builds a TagSpan-styled prefix,
 * formats countdowns through DateFormatUtil with day, hour, minute and second labels, and cuts
 * HTML at its closing style tag. All methods are static.
 */
package com.zalrimex.app.ui;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.CurrentProductAttributeEntity;
import com.zalrimex.app.entity.ProductDetailEntity;
import com.zalrimex.app.entity.ProductEntity;
import com.zalrimex.app.entity.SelectAttrEntity;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.zalrimex.app.view.widget.TagSpan;
import com.wta.NewCloudApp.jiuwei207279.R;

import com.binaryfork.spanny.Spanny;

import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.utils.util.date.DateFormatUtil;

/**
 * 产品文本内容工具类，定义产品相关的字符串格式化方法
 */
public class ProductTextFormatter {

    /**
     * 格式化原本价格的文本内容，没有优惠时返回空字符串
     */
    public static String formatOriginalPrice(ProductEntity product) {
        // Returns "" whenever the final price is not below the list price; e.g. a price of 99.0
        // with a final price of 79.0 gives the currency followed by "99", because formatNumber
        // drops the trailing ".0".
        return product.getFinalPrice() >= product.getPrice() ? "" : product.getCurrency() + SpannableTextHelper.formatNumber(product.getPrice());
    }

    /**
     * 格式化商品的折扣或折扣价格的字符串
     *
     * @param product 商品实体
     */
    public static String formatDiscount(ProductEntity product) {
        // The theme decides which entity value is shown: getSalePercent with the percent resource,
        // or getSaleDiscount with the discount resource.
        if (ThemeCache.getInstance().isDiscountStyle()) {
            return ResourceUtils.getFormattedString(R.string.str_discount_percent_value, product.getSalePercent());
        } else {
            return ResourceUtils.getFormattedString(R.string.str_discount_value, product.getSaleDiscount());
        }
    }

    /**
     * 格式化原本的商品价格
     *
     * @param product 商品实体
     */
    public static String formatOriginalPrice(ProductDetailEntity product) {
        // Same rule as the ProductEntity overload, but the prefix comes from getCurrencySymbol.
        return product.getFinalPrice() >= product.getPrice() ? "" : product.getCurrencySymbol() +
                SpannableTextHelper.formatNumber(product.getPrice());
    }

    /**
     * 格式化折扣价格
     *
     * @param product 商品实体
     */
    public static String formatDiscount(ProductDetailEntity product) {
        if (ThemeCache.getInstance().isDiscountStyle()) {
            return ResourceUtils.getFormattedString(R.string.str_discount_percent_value, product.getSalesPercent());
        } else {
            return ResourceUtils.getFormattedString(R.string.str_discount_value, product.getSalesDiscount());
        }
    }

    /**
     * 格式化已选择的商品信息
     *
     * @param selected 已选择的商品信息
     */
    public static String formatSelectedAttributes(SelectAttrEntity selected) {
        // Uses the quantity stored on the selection itself.
        return formatSelectedAttributes(selected, selected.getNum());
    }

    /**
     * 格式化已选择的商品信息
     *
     * @param selected 已选择的商品信息
     * @param num 指定的商品数量
     */
    public static String formatSelectedAttributes(SelectAttrEntity selected, int num) {
        StringBuilder builder = new StringBuilder();
        // Each non-blank attribute text is followed by a full-width comma, and the quantity text
        // comes last; e.g. "Red" and "XL" with num 2 give "Red，XL，" followed by
        // str_product_select_value formatted with 2. With no attributes, only the quantity text
        // remains.
        if (ListUtil.isNotEmpty(selected.getAttrs())) {
            for (CurrentProductAttributeEntity attribute : selected.getAttrs()) {
                if (StringUtils.noneBlank(attribute.getAttributeValueKeyValue())) {
                    builder.append(attribute.getAttributeValueKeyValue());
                    builder.append("，");
                }
            }
        }
        builder.append(ResourceUtils.getFormattedString(R.string.str_product_select_value, num));
        return builder.toString();
    }

    /**
     * 构造样式字符串：先追加以标签样式显示的 prefix，再追加 content
     *
     * @param content 标签之后的文本
     * @param prefix 以标签样式显示的文本
     * @param color 传给标签样式的颜色值
     */
    public static Spanny buildStyledText(String content, String prefix, int color) {
        Spanny spanBuilder = new Spanny();
        // The tag span covers only prefix; content is appended after it without a span.
        spanBuilder.append(prefix, new TagSpan(color));
        spanBuilder.append(content);
        return spanBuilder;
    }

    /**
     * 将限时商品或促销的倒计时时间转换为字符串
     */
    public static String formatCountdown(long interval) {
        // The four labels are passed in day, hour, minute, second order, and formatDuration
        // decides how interval is spread across them.
        return DateFormatUtil.formatDuration(interval, new String[]{ResourceUtils.getString3(R.string.str_day),
                ResourceUtils.getString3(R.string.str_hour), ResourceUtils.getString3(R.string.str_minute), ResourceUtils.getString3(R.string.str_second)});
    }

    /**
     * 截取 html 中从 </style> 开始的内容，没有 </style> 时原样返回
     *
     * @param html 原始 htmlString
     */
    public static String extractStyleBlock(String html) {
        if (!html.contains("</style>")) {
            return html;
        }
        // The cut keeps the "</style>" tag itself, so "<style>p{}</style><p>x</p>" becomes
        // "</style><p>x</p>".
        html = html.substring(html.indexOf("</style>"));
        return html;
    }
}
