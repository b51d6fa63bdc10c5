/*
 * Writes ChannelTable objects into ObjectBox. The Factory lets the store build one cursor per
 * transaction, and the static column ids come from ChannelTable_. put spreads the six fields over
 * two native collect calls and then stores the id it gets back on the entity; getId reads that id
 * through the shared idGetter.
 */
package com.zalrimex.app.database.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ChannelTableCursor extends Cursor<ChannelTable> {
    static final class Factory implements CursorFactory<ChannelTable> {
        @Override
        public Cursor<ChannelTable> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new ChannelTableCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final ChannelTable_.ChannelTableIdGetter idGetter = ChannelTable_.idGetter;

    /**
     * Each column constant is the property id, the third Property constructor argument in
     * ChannelTable_, not the field's position; userIdColumn is 7 although userId is the fourth
     * property.
     */
    @SuppressWarnings("unused")
    private final static int promotionSourceColumn = ChannelTable_.promotionSourceProperty.id;
    @SuppressWarnings("unused")
    private final static int trackCodeColumn = ChannelTable_.trackCodeProperty.id;
    @SuppressWarnings("unused")
    private final static int userIdColumn = ChannelTable_.userIdProperty.id;
    @SuppressWarnings("unused")
    private final static int wTagColumn = ChannelTable_.wTagProperty.id;
    @SuppressWarnings("unused")
    private final static int iTagColumn = ChannelTable_.iTagProperty.id;
    @SuppressWarnings("unused")
    private final static int updateTimeColumn = ChannelTable_.updateTimeProperty.id;

    public ChannelTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChannelTable_.instance, boxStore);
    }

    @Override
    public final long getId(ChannelTable entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts the given entity in the database (using the given cursor) and returns its new ID.
     */
    @Override
    @SuppressWarnings("UnusedAssignment")
    public final long put(ChannelTable entity) {
        String promotionSource = entity.promotionSource;
        // A null string gets column id 0, which makes the collect call skip that slot, so nothing
        // is written for that field.
        int __id1 = promotionSource != null ? promotionSourceColumn : 0;
        String trackCode = entity.trackCode;
        int __id2 = trackCode != null ? trackCodeColumn : 0;
        String userId = entity.userId;
        int __id7 = userId != null ? userIdColumn : 0;
        String wTag = entity.wTag;
        int __id4 = wTag != null ? wTagColumn : 0;

        // First part of the put: key 0 and flag 1 open a multi-part write that carries the four
        // strings promotionSource, trackCode, userId and wTag.
        collect400000(this.cursor, 0, 1, __id1, promotionSource, __id2, trackCode,
                __id7, userId, __id4, wTag);

        String iTag = entity.iTag;
        int __id5 = iTag != null ? iTagColumn : 0;

        // Flag 2 closes the write started above. Passing entity.id means 0 asks the store for a
        // new id, while a non-zero id writes to that id. Only iTag and updateTime fill slots here;
        // all other column ids are 0.
        long __assignedId = collect313311(this.cursor, entity.id, 2, __id5, iTag, 0, null, 0, null, 0,
                null, updateTimeColumn, entity.updateTime, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0);

        // Storing the assigned id back means a later put of the same object goes to the same id
        // instead of creating another one.
        entity.id = __assignedId;

        return __assignedId;
    }

}
