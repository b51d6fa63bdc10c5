package com.zalrimex.app.cache;

import com.zalrimex.app.database.table.SensorsDataProductPropertyTable;
import com.zalrimex.app.sensorsdata.SensorsDataProductProperty;

import io.pritatec.ggcache.registry.HandlerFactory;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.utils.util.date.Date;

/**
 * 商品属性缓存30天。
 */
public class SensorsProductPropertyCache {

    private static SensorsProductPropertyCache instance;

    private SensorsDataProductPropertyTable.ProductPropertyBox propertyDao
            = HandlerFactory.getInstance(SensorsDataProductPropertyTable.ProductPropertyBox.class);

    private SensorsProductPropertyCache() {
    }

    public static SensorsProductPropertyCache getInstance() {
        if (instance == null) {
            synchronized (SensorsProductPropertyCache.class) {
                instance = new SensorsProductPropertyCache();
            }
        }
        return instance;
    }

    public SensorsDataProductPropertyTable getByProductId(String productId) {
        SensorsDataProductPropertyTable property = propertyDao.findByProductId(productId);
        if (property == null) {
            return null;
        }
        if (new Date().getTime() - property.updateTime < 2592000000L) {
            return property;
        }
        return null;
    }

    public void save(SensorsDataProductProperty property) {
        if (property == null) {
            return;
        }
        if (StringUtils.noneBlank(property.getProductId())) {
            propertyDao.saveProductProperty(property);
        }
    }
}
