/*
 * Writes SplashTable objects into ObjectBox in one collect call and stores the returned id on the
 * entity. The Factory creates a cursor per transaction, and the column ids come from SplashTable_.
 */
package com.zalrimex.app.database.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SplashTableCursor extends Cursor<SplashTable> {
    static final class Factory implements CursorFactory<SplashTable> {
        @Override
        public Cursor<SplashTable> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new SplashTableCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final SplashTable_.SplashTableIdGetter idGetter = SplashTable_.idGetter;

    /**
     * Column constants hold property ids, not positions; imageUrlColumn is 5 although imageUrl is
     * the fourth property.
     */
    @SuppressWarnings("unused")
    private final static int targetTypeColumn = SplashTable_.targetTypeProperty.id;
    @SuppressWarnings("unused")
    private final static int targetUrlColumn = SplashTable_.targetUrlProperty.id;
    @SuppressWarnings("unused")
    private final static int imageUrlColumn = SplashTable_.imageUrlProperty.id;
    @SuppressWarnings("unused")
    private final static int categoryNameColumn = SplashTable_.categoryNameProperty.id;

    public SplashTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SplashTable_.instance, boxStore);
    }

    @Override
    public final long getId(SplashTable entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts the given entity in the database (using the given cursor) and returns its new ID.
     */
    @Override
    @SuppressWarnings("UnusedAssignment")
    public final long put(SplashTable entity) {
        String targetUrl = entity.targetUrl;
        // Each null string gets column id 0 and is skipped, so the field is simply not written.
        int __id3 = targetUrl != null ? targetUrlColumn : 0;
        String imageUrl = entity.imageUrl;
        int __id5 = imageUrl != null ? imageUrlColumn : 0;
        String categoryName = entity.categoryName;
        int __id6 = categoryName != null ? categoryNameColumn : 0;

        // Flag 3 makes this single call the whole put: three string slots, no byte array, and
        // targetType with its column id always passed, so a type of 0 is still stored. An
        // entity.id of 0 asks the store for a new id.
        long __assignedId = collect313311(this.cursor, entity.id, 3, __id3, targetUrl, __id5, imageUrl, __id6, categoryName, 0,
                null, targetTypeColumn, entity.targetType, 0,0,
                0,0,0,0,
                0, 0, 0,0,
                0,0, 0, 0);

        // The id assigned by the store is written back onto the inserted row.
        entity.id = __assignedId;

        return __assignedId;
    }

}
