/*
 * Routes in-app navigation. openPage takes a numeric type code plus a content string, and openLink
 * takes a link that is either a web URL or an ampersand-separated query with a "type" key; both
 * start the matching activity. openLink passes any non-URL string to parseQuery and switches on
 * its "type" value. Pages that need a signed-in user go through requireLogin, which checks
 * UserSession and otherwise opens the MainActivity tab at index 4. Both entry points catch every
 * Exception and only print it, so bad input such as a non-numeric id opens nothing instead of
 * crashing.
 */
package com.zalrimex.app.helper;

import android.content.Context;

import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.entity.BrandsEntity;
import com.zalrimex.app.view.activity.BrandDetailActivity;
import com.zalrimex.app.view.activity.CouponListActivity;
import com.zalrimex.app.view.activity.LoginActivity;
import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.view.activity.ProductDetailActivity;
import com.zalrimex.app.view.activity.SearchActivity;
import com.zalrimex.app.view.activity.SearchResultActivity;
import com.zalrimex.app.view.activity.UserInfoActivity;
import com.zalrimex.app.view.activity.WebViewActivity;

import io.pritatec.log.Logger;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.utils.util.UrlUtils;
import io.pritatec.viewmodel.common.base.BaseWebViewModel;

import java.util.HashMap;

/**
 * 页面跳转帮助类
 */
public class PageNavigator {
    /**
     * 根据原生链接打开页面
     *
     * @param c 上下文实例
     * @param type 跳转链接的类型：1-首页，2-优惠券列表，3-商品详情，4-搜索结果，5-网页
     * @param content 类型3为商品id，类型4为分类id，类型5为网页链接
     * @param text 类型4时传给搜索结果页的文本
     */
    public static void openPage(Context c, int type, String content, String text) {
        // A type code that matches no case falls through the switch and opens nothing.
        try {
            switch (type) {
                case 1 : {
                    // Type 1 opens MainActivity at tab index 0, while openLink's "home" case uses
                    // the one-argument MainActivity.start.
                    MainActivity.start(c, 0);
                    break;
                }
                case 2 : {
                    // 优惠券页面
                    if (requireLogin(c)) {
                        CouponListActivity.start(c);
                    }
                    break;
                }
                case 3 : {
                    // 跳转到商品详情页
                    ProductDetailActivity.start(c, content);
                    break;
                }
                case 4 : {
                    // Integer.parseInt throws NumberFormatException for a null or non-numeric
                    // content; the catch below prints it and no page opens.
                    SearchResultActivity.start(c, Integer.parseInt(content), text);
                    break;
                }
                case 5 : {
                    // 跳转到页面链接
                    WebViewActivity.start(c, "", content, BaseWebViewModel.WebContentType.URL);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开原生页面，不附带文本
     */
    public static void openPage(Context c, int type, String content) {
        // Passes empty text, which only type 4 reads.
        openPage(c, type, content, "");
    }

    /**
     * 根据链接地址，打开{@linkplain WebViewActivity 内置浏览器}页面或跳转到app内页面
     *
     * @param c 上下文实例
     * @param url 链接地址，包括外链跟不同类型的内采跳转链接
     */
    public static void openLink(Context c, String url) {
        Logger.d("page link:  " + url);
        try {
            // Returns without navigating when StringUtils.noneBlank rejects the link.
            if (!StringUtils.noneBlank(url)) {
                return;
            }
            // 外部链接
            if (UrlUtils.isUrl(url)) {
                WebViewActivity.start(c, "", url, BaseWebViewModel.WebContentType.URL);
                return;
            }
            // 内采网址解析
            HashMap<String, String> params = parseQuery(url);
            String type = params.get("type");
            // A link without a type key, or with a type that StringUtils.noneBlank rejects, opens
            // nothing.
            if (!StringUtils.noneBlank(type)) {
                return;
            }
            switch (type) {
                case "home": {
                    // 跳转首页
                    MainActivity.start(c);
                    break;
                }
                case "category_list": {
                    // 跳转到商品分类列表
                    MainActivity.start(c, 1);
                    break;
                }
                case "brand_list": {
                    // 跳转到品牌列表
                    MainActivity.start(c, 2);
                    break;
                }
                case "product_list": {
                    // 跳转到搜索商品列表
                    String categoryId = params.get("category_id");
                    String categoryName = params.get("category_name");
                    // Integer.valueOf throws for a missing or non-numeric category_id, and the
                    // outer catch swallows it.
                    SearchResultActivity.start(c, Integer.valueOf(categoryId), categoryName);
                    break;
                }
                case "shopping_cart": {
                    // 跳转到购物车
                    MainActivity.start(c, 3);
                    break;
                }
                case "mine": {
                    // 跳转到我的页面
                    MainActivity.start(c, 4);
                    break;
                }
                case "login": {
                    // 跳转到登录页面
                    if (UserSession.getInstance().isLoggedIn()) {
                        MainActivity.start(c, 4);
                    } else {
                        LoginActivity.start(c);
                    }
                    break;
                }
                case "search": {
                    // 跳转到搜索页面
                    SearchActivity.start(c, 0);
                    break;
                }
                case "webview": {
                    // 跳转到网页
                    if (url.contains("url=")) {
                        url = url.substring(url.indexOf("url=") + 4);
                        WebViewActivity.start(c, "", url, BaseWebViewModel.WebContentType.URL);
                    }
                    break;
                }
                case "user_info": {
                    // 跳转到用户信息编辑页面
                    if (requireLogin(c)) {
                        UserInfoActivity.start(c);
                    }
                    break;
                }
                case "product_detail": {
                    // 跳转到商品详情
                    String productId = params.get("id");
                    // A link without an id passes null to ProductDetailActivity.start.
                    ProductDetailActivity.start(c, productId);
                    break;
                }
                case "brand_detail": {
                    // 跳转到商品品牌详情
                    String brandId = params.get("brand_id");
                    String brandName = params.get("brand_name");
                    BrandsEntity.BrandsItem.Brand brand = new BrandsEntity.BrandsItem.Brand();
                    // A missing or non-numeric brand_id throws here before the activity starts;
                    // the Brand passed along carries only an id and a name.
                    brand.setId(Integer.valueOf(brandId));
                    brand.setName(brandName);
                    BrandDetailActivity.start(c, brand);
                    break;
                }
                case "coupon_list": {
                    // 优惠券页面
                    if (requireLogin(c)) {
                        CouponListActivity.start(c);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析http链接的查询参数，同名参数只保留第一个
     */
    public static HashMap<String, String> parseQuery(String queryString) {
        // Example: "a=1&a=2&b" yields {a=1, b=""}, because the second a is ignored and a key
        // without '=' gets an empty value.
        HashMap<String, String> res = new HashMap<>();
        for (String kvRaw : queryString.split("&")) {
            // Pieces that StringUtils.noneBlank rejects are skipped and add no entry.
            if (!StringUtils.noneBlank(kvRaw)) {
                continue;
            }
            String[] temp = kvRaw.split("=");
            int len = temp.length;
            String key = temp[0];
            // Only the text between the first and second '=' is kept, so "k=v=w" stores "v" for k.
            String value = len > 1 ? temp[1] : "";
            if (!res.containsKey(key)) {
                res.put(StringUtils.nullToEmpty(key).trim(), StringUtils.nullToEmpty(value).trim());
            }
        }
        return res;
    }

    /**
     * 是否已登录，未登录则跳转到“我的”界面
     */
    private static boolean requireLogin(Context c) {
        // Callers navigate only on a true result; on false this method has already opened the
        // MainActivity tab at index 4, so the caller must not start anything else.
        boolean logged = UserSession.getInstance().isLoggedIn();
        if (!logged) {
            MainActivity.start(c, 4);
        }
        return logged;
    }
}
