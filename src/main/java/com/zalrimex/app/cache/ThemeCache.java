package com.zalrimex.app.cache;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.zalrimex.app.AppContext;
import com.zalrimex.app.database.table.ThemeTable;
import com.zalrimex.app.entity.ThemeEntity;
import com.zalrimex.app.helper.ColorParser;
import com.zalrimex.app.api.client.ConfigApi;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.factory.GGFactory;
import io.pritatec.ggcache.registry.HandlerFactory;
import io.pritatec.http.entity.HttpResult;
import io.pritatec.image.ImageHelper;
import io.pritatec.rx.RxHttpTransformer;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.utils.util.ThreadUtils;
import io.pritatec.wechat.config.WechatConfig;
import io.pritatec.wechat.service.WechatService;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 主题配置（颜色、图标等），缓存在数据库中。
 */
public class ThemeCache {
    private static ThemeCache instance;
    private ThemeTable.Converter themeDao = HandlerFactory.getInstance(ThemeTable.Converter.class);
    private ThemeTable theme;
    private Drawable placeholder;

    private ThemeCache() {
        if (themeDao.queryFirst() != null) {
            theme = themeDao.queryFirst();
            if (theme != null) {
                applyWechatKey(theme.wechatLoginKey);
            }
        }
    }

    public static ThemeCache getInstance() {
        if (instance == null) {
            synchronized (ThemeCache.class) {
                instance = new ThemeCache();
            }
        }
        return instance;
    }

    public void save(ThemeEntity theme) {
        themeDao.removeAll();
        if (StringUtils.noneBlank(theme.getProductPlaceHolder())) {
            int size = ResourceUtils.getDimensionPixelSize2(R.dimen.dp_150);
            ThreadUtils.submitToSinglePool(() -> {
                Bitmap bitmap = ImageHelper.getInstance().getImageEngine().downloadImage(AppContext.get(), theme.getProductPlaceHolder(), size, size);
                placeholder = new BitmapDrawable(AppContext.get().getResources(), bitmap);
            });
        } else {
            placeholder = ResourceUtils.getDrawable3(R.drawable.ic_search_result_default);
        }

        this.theme = themeDao.fromEntity(theme);
        if (theme != null) {
            applyWechatKey(theme.wechatLoginKey);
        }
    }

    public String getAppLogoImg() {
        if (theme == null) {
            return "";
        }
        return theme.appLogoImg;
    }

    public String getCartEmptyIcon() {

        if (theme == null) {
            return "";
        }
        return theme.cartEmptyIcon;
    }

    public String getCouponListEmptyIcon() {
        if (theme == null) {
            return "";
        }
        return theme.couponListEmptyIcon;
    }

    public int getHighlightColor() {
        if (theme == null || StringUtils.anyBlank(theme.highlightColor)) {
            return ResourceUtils.getColor3(R.color.color_d72245);
        }
        return parseColor(theme.highlightColor);
    }

    public int getMainColor() {
        if (theme == null || StringUtils.anyBlank(theme.mainColor)) {
            return ResourceUtils.getColor3(R.color.color_111111);
        }
        return parseColor(theme.mainColor);
    }

    public String getOrderListEmptyIcon() {
        if (theme == null) {
            return "";
        }
        return theme.orderListEmptyIcon;
    }

    public String getOutOfStockIcon() {
        if (theme == null) {
            return "";
        }
        return theme.outOfStockIcon;
    }

    public String getPackingInstruction() {
        return theme == null ? "" : theme.packingInstruction;
    }

    public String getAppProductListAddCartIcon() {
        if (theme == null) {
            return "";
        }
        return theme.appProductListAddCartIcon;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public int getPromotionColor() {
        if (theme == null || StringUtils.anyBlank(theme.promotionColor)) {
            return ResourceUtils.getColor3(R.color.color_d72245);
        }
        return parseColor(theme.promotionColor);
    }

    public String getSearchResultEmptyIcon() {
        if (theme == null) {
            return "";
        }
        return theme.searchResultEmptyIcon;
    }

    public int getSecondaryColor() {
        if (theme == null || StringUtils.anyBlank(theme.secondaryColor)) {
            return ResourceUtils.getColor3(R.color.color_fff2f2);
        }
        return parseColor(theme.secondaryColor);
    }

    public ThemeTable getTheme() {
        return theme;
    }

    public boolean isDiscountStyle() {
        return theme != null && theme.discountStyle == 2;
    }

    public boolean isAppLogoDisplayed() {
        if (theme == null) {
            return false;
        }
        try {
            return Integer.parseInt(theme.appLogoDisplay) == 1;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public boolean isCouponDisplayPage() {
        if (theme == null) {
            return false;
        }
        return theme.couponDisplayPage == 2;
    }

    public boolean isCouponDisplayPageOne() {
        if (theme == null) {
            return true;
        }
        return theme.couponDisplayPage == 1;
    }

    public boolean isShowCny() {
        return theme != null && theme.isShowCny == 1;
    }

    public Observable<HttpResult<ThemeEntity>> fetchTheme() {
        return ConfigApi.getInstance().loadGlobalConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHttpTransformer.create())
                .doOnNext(result -> {
                    ThemeEntity theme = result.getResult();
                    ThemeCache.getInstance().save(theme);
                });
    }


    private int parseColor(String colorKey) {
        try {
            colorKey = colorKey.trim();
            if (colorKey.startsWith("#")) {
                return ColorParser.parseColor(colorKey);
            } else {
                return ColorParser.parseColor("#" + colorKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Color.WHITE;
        }
    }

    private static void applyWechatKey(String key) {
        String wechatClientId = StringUtils.nullToEmpty(key);
        GGFactory.register(new WechatService(wechatClientId));
        GGFactory.register(new WechatConfig(wechatClientId));
    }

    public String getAddressListEmptyIcon() {
        if (theme == null) {
            return "";
        }
        return theme.addressListEmptyIcon;
    }

    // Names the bindings use for the values above.

    public int getThemeColor() {
        return getMainColor();
    }

    public int getPrimaryColor() {
        return getMainColor();
    }

    public int getThemeDarkFontColor() {
        return getMainColor();
    }

    public int getThemeFontColor() {
        return getPromotionColor();
    }

    public int getPriceColor() {
        return getPromotionColor();
    }

    public int getTintColor() {
        return getPromotionColor();
    }

    public int getPromotionBackgroundColor() {
        return getSecondaryColor();
    }

    public int getErrorColor() {
        return getHighlightColor();
    }

    public Drawable getPlaceholderDrawable() {
        return getPlaceholder();
    }

    public String getInstructionText() {
        return getPackingInstruction();
    }

    public ThemeTable getThemeTable() {
        return getTheme();
    }

    public String getThemeIcon() {
        return getAppLogoImg();
    }
}
