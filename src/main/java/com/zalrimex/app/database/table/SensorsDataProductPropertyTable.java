/*
 * Stores the search context last seen for a product for Sensors Data: whether it came from search,
 * the keyword, page number, result count, first-search and filter flags, plus an update time.
 * saveProductProperty looks the product up through findByProductId, then either fills a new row
 * and inserts it or overwrites the found row's fields and updates it. Each save refreshes
 * updateTime from a new Date.
 */
package com.zalrimex.app.database.table;

import com.zalrimex.app.sensorsdata.SensorsDataProductProperty;

import io.pritatec.ggcache.handler.TableHandler;
import io.pritatec.utils.util.date.Date;
import io.pritatec.utils.util.ListUtil;
import io.objectbox.annotation.Entity;
import io.objectbox.query.QueryBuilder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Entity
public class SensorsDataProductPropertyTable {
    public long id = 0;

    public String productId;

    public boolean fromSearch; //是否来自搜索结果页
    public String searchKeyword; //搜索关键词
    public int searchPageNum; //搜索结果页页数
    public int searchResultNum; //搜索结果页商品数量
    public boolean isFirstSearch; //是否第一次进行该次搜索
    public boolean searchFilter; //搜索页是否使用了筛选
    public long updateTime;

    public static class ProductPropertyBox extends TableHandler<SensorsDataProductPropertyTable> {
        @Override
        @NotNull
        public Class<SensorsDataProductPropertyTable> getTableClass() {
            return SensorsDataProductPropertyTable.class;
        }

        public SensorsDataProductPropertyTable saveProductProperty(SensorsDataProductProperty product) {
            // product must not be null: getProductId is called on it right away, and a null
            // reference throws NullPointerException.
            SensorsDataProductPropertyTable productPropertyTable = findByProductId(product.getProductId());
            boolean insert = false;
            if (productPropertyTable == null) {
                productPropertyTable = new SensorsDataProductPropertyTable();
                insert = true;
            }
            // Every field is copied, including productId on a found row, so a saved row reflects
            // only the latest product values.
            productPropertyTable.productId = product.getProductId();
            productPropertyTable.fromSearch = product.isFromSearch();
            productPropertyTable.searchKeyword = product.getSearchKeyword();
            productPropertyTable.searchPageNum = product.getSearchPageNum();
            productPropertyTable.searchResultNum = product.getSearchResultNum();
            productPropertyTable.isFirstSearch = product.isFirstSearch();
            productPropertyTable.searchFilter = product.isSearchFilter();
            productPropertyTable.updateTime = new Date().getTime();
            // The flag set above chooses insert for a row built here and update for one read from
            // the store that already has an id.
            if (insert) {
                insert(productPropertyTable);
            } else {
                update(productPropertyTable);
            }
            return productPropertyTable;
        }

        public SensorsDataProductPropertyTable findByProductId(String productId) {
            QueryBuilder<SensorsDataProductPropertyTable> builder = box().query();
            builder.equal(SensorsDataProductPropertyTable_.productIdProperty, productId);
            // find(0, 1) means offset 0 and limit 1, so at most one row is read even if several
            // share the productId.
            List<SensorsDataProductPropertyTable> tables = builder.build().find(0, 1);
            // Returns null when nothing matches, which saveProductProperty treats as a new
            // product.
            return ListUtil.isEmpty(tables) ? null : tables.get(0);
        }
    }
}
