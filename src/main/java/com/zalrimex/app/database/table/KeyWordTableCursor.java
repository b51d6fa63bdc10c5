/*
 * Writes KeyWordTable objects into ObjectBox in a single collect call and then stores the returned
 * id on the entity. The Factory creates a cursor per transaction, and the column ids come from
 * KeyWordTable_.
 */
package com.zalrimex.app.database.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class KeyWordTableCursor extends Cursor<KeyWordTable> {
    static final class Factory implements CursorFactory<KeyWordTable> {
        @Override
        public Cursor<KeyWordTable> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new KeyWordTableCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final KeyWordTable_.KeyWordTableIdGetter idGetter = KeyWordTable_.idGetter;

    @SuppressWarnings("unused")
    private final static int keywordColumn = KeyWordTable_.keywordProperty.id;
    @SuppressWarnings("unused")
    private final static int timestampColumn = KeyWordTable_.timestampProperty.id;

    public KeyWordTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, KeyWordTable_.instance, boxStore);
    }

    @Override
    public final long getId(KeyWordTable entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts the given entity in the database (using the given cursor) and returns its new ID.
     */
    @Override
    @SuppressWarnings("UnusedAssignment")
    public final long put(KeyWordTable entity) {
        String keyword = entity.keyword;
        // A null keyword gets column id 0 and is skipped, while the default empty string is still
        // written.
        int __id1 = keyword != null ? keywordColumn : 0;

        // Flag 3 marks this one call as both the first and the last part of the put. The timestamp
        // column id is always passed, so a timestamp of 0 is stored rather than skipped. An
        // entity.id of 0 asks the store for a new id.
        long __assignedId = collect313311(this.cursor, entity.id, 3, __id1, keyword, 0, null, 0, null, 0,
                null, timestampColumn, entity.timestamp, 0, 0,
                0,0,
                0, 0, 0, 0, 0,
                0, 0, 0,
                0, 0);

        // Writing the id back lets saveKeyword's later update of a found row reach the same id.
        entity.id = __assignedId;

        return __assignedId;
    }

}
