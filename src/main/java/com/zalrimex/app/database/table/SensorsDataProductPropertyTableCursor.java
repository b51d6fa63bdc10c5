/*
 * Writes SensorsDataProductPropertyTable objects into ObjectBox with one collect call and then
 * stores the returned id on the entity. The Factory creates a cursor per transaction, the column
 * ids come from SensorsDataProductPropertyTable_, and getId reads the id through the shared
 * idGetter.
 */
package com.zalrimex.app.database.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SensorsDataProductPropertyTableCursor extends Cursor<SensorsDataProductPropertyTable> {
    static final class Factory implements CursorFactory<SensorsDataProductPropertyTable> {
        @Override
        public Cursor<SensorsDataProductPropertyTable> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new SensorsDataProductPropertyTableCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final SensorsDataProductPropertyTable_.SensorsDataProductPropertyTableIdGetter idGetter = SensorsDataProductPropertyTable_.idGetter;

    /**
     * Each constant is the property id from SensorsDataProductPropertyTable_; here ids run 2 to 9
     * in field order.
     */
    @SuppressWarnings("unused")
    private final static int productIdColumn = SensorsDataProductPropertyTable_.productIdProperty.id;
    @SuppressWarnings("unused")
    private final static int fromSearchColumn = SensorsDataProductPropertyTable_.fromSearchProperty.id;
    @SuppressWarnings("unused")
    private final static int searchKeywordColumn = SensorsDataProductPropertyTable_.searchKeywordProperty.id;
    @SuppressWarnings("unused")
    private final static int searchPageNumColumn = SensorsDataProductPropertyTable_.searchPageNumProperty.id;
    @SuppressWarnings("unused")
    private final static int searchResultNumColumn = SensorsDataProductPropertyTable_.searchResultNumProperty.id;
    @SuppressWarnings("unused")
    private final static int isFirstSearchColumn = SensorsDataProductPropertyTable_.isFirstSearchProperty.id;
    @SuppressWarnings("unused")
    private final static int searchFilterColumn = SensorsDataProductPropertyTable_.searchFilterProperty.id;
    @SuppressWarnings("unused")
    private final static int updateTimeColumn = SensorsDataProductPropertyTable_.updateTimeProperty.id;

    public SensorsDataProductPropertyTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SensorsDataProductPropertyTable_.instance, boxStore);
    }

    @Override
    public final long getId(SensorsDataProductPropertyTable entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts the given entity in the database (using the given cursor) and returns its new ID.
     */
    @Override
    @SuppressWarnings("UnusedAssignment")
    public final long put(SensorsDataProductPropertyTable entity) {
        String productId = entity.productId;
        // Null strings get column id 0 and are skipped, so a missing productId or searchKeyword is
        // not written.
        int __id1 = productId != null ? productIdColumn : 0;
        String searchKeyword = entity.searchKeyword;
        int __id4 = searchKeyword != null ? searchKeywordColumn : 0;

        // One call with flag 3 writes everything: the two strings, updateTime, the two int counts
        // and the three booleans as 1 for true and 0 for false. Unused slots get column id 0.
        // Numeric and boolean columns always pass their real id, so 0 and false are stored rather
        // than skipped.
        long __assignedId = collect313311(this.cursor, entity.id, 3, __id1, productId, __id4, searchKeyword, 0, null, 0,
                null, updateTimeColumn, entity.updateTime, searchPageNumColumn, entity.searchPageNum,searchResultNumColumn, entity.searchResultNum,
                fromSearchColumn, entity.fromSearch ? 1 : 0,isFirstSearchColumn, entity.isFirstSearch ? 1 : 0,
                searchFilterColumn, entity.searchFilter ? 1 : 0, 0,
                0, 0, 0);

        // Storing the id back lets saveProductProperty's update path write to the same id on a
        // later save.
        entity.id = __assignedId;

        return __assignedId;
    }

}
