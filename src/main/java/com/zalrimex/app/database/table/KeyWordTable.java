/*
 * Stores search keywords with the time each was last saved. listKeywords returns all rows ordered
 * by timestamp, ascending by the QueryBuilder default. saveKeyword looks for an existing row with
 * the same keyword, reuses the first match and only refreshes its timestamp, so a repeated keyword
 * does not create a new object.
 */
package com.zalrimex.app.database.table;

import io.pritatec.ggcache.handler.TableHandler;
import io.pritatec.utils.util.ListUtil;
import io.objectbox.annotation.Entity;
import io.objectbox.query.QueryBuilder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Entity
public class KeyWordTable {
    public long id = 0;

    /**
     * Defaults to an empty string, so a new row's keyword is non-null and the cursor writes it.
     */
    public String keyword = "";
    public long timestamp = 0;

    public static class KeyWordBox extends TableHandler<KeyWordTable> {
        @Override
        @NotNull
        public Class<KeyWordTable> getTableClass() {
            return KeyWordTable.class;
        }

        public List<KeyWordTable> listKeywords() {
            QueryBuilder<KeyWordTable> qb = box().query();
            qb.order(KeyWordTable_.timestampProperty);
            return queryAll(qb);
        }

        public void saveKeyword(String keyword, long timestamp) {
            QueryBuilder<KeyWordTable> qb = box().query();
            qb.equal(KeyWordTable_.keywordProperty, keyword);
            List<KeyWordTable> tables = queryAll(qb);
            KeyWordTable table;
            if (ListUtil.isEmpty(tables)) {
                table = new KeyWordTable();
                table.keyword = keyword;
            } else {
                // If several rows match, only the first one returned gets the new timestamp; it
                // keeps its id when it is passed to insert.
                table = tables.get(0);
            }
            table.timestamp = timestamp;
            insert(table);
        }
    }
}
