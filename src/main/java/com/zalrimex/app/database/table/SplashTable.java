/*
 * Stores the splash screen's target type, target URL, image URL and category name, copied from a
 * SplashEntity. replaceSplash calls removeAll before inserting a fresh row, so earlier splash rows
 * are not kept beside the new one.
 */
package com.zalrimex.app.database.table;

import com.zalrimex.app.entity.SplashEntity;

import io.pritatec.ggcache.handler.TableHandler;
import io.objectbox.annotation.Entity;

import org.jetbrains.annotations.NotNull;

@Entity
public class SplashTable {
    public long id = 0;
    public int targetType;
    public String targetUrl;
    public String imageUrl;
    public String categoryName;

    public static class SplashBox extends TableHandler<SplashTable> {
        @Override
        @NotNull
        public Class<SplashTable> getTableClass() {
            return SplashTable.class;
        }

        /**
         * splash must not be null, because its getters are read before anything is inserted;
         * removeAll has already run at that point.
         */
        public void replaceSplash(SplashEntity splash) {
            removeAll();
            SplashTable table = new SplashTable();
            table.targetType = splash.getTargetType();
            table.targetUrl = splash.getTargetUrl();
            table.imageUrl = splash.getImageUrl();
            table.categoryName = splash.getCategoryName();
            insert(table);
        }
    }
}
