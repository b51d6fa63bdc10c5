/*
 * Describes the ChannelTable entity to ObjectBox: its class, cursor factory, id getter, one
 * Property per field and its entity id. All of these are held in static fields and returned by the
 * EntityInfo getters. ChannelTableCursor reads its column ids and idGetter from here and passes
 * instance to its base class.
 */
package com.zalrimex.app.database.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ChannelTable_ implements EntityInfo<ChannelTable> {

    public static final Class<ChannelTable> entityClass = ChannelTable.class;

    public static final CursorFactory<ChannelTable> cursorFactory = new ChannelTableCursor.Factory();

    static final ChannelTable_.ChannelTableIdGetter idGetter = new ChannelTable_.ChannelTableIdGetter();

    /**
     * instance must be created before the Property fields below, because Java runs static
     * initializers in order and each Property receives instance; placed lower, they would get
     * null.
     */
    public static final ChannelTable_ instance = new ChannelTable_();

    // Leave initialization of properties here, as they are used below

    public static final Property<ChannelTable> idProperty = new Property<>(instance, 0, 1, long.class, "id", true, "id");

    /**
     * Arguments are the entity info, the ordinal (its place in allProperties), the property id
     * used as the cursor's column id, the Java type, the field name, the id flag and the database
     * name.
     */
    public static final Property<ChannelTable> promotionSourceProperty = new Property<>(instance, 1, 2, String.class, "promotionSource", false, "promotion_source");

    public static final Property<ChannelTable> trackCodeProperty = new Property<>(instance, 2, 3, String.class, "trackCode", false, "track_code");

    /**
     * userId has ordinal 3 but property id 7, so ids do not follow field order, and cursor columns
     * must use the id, not the position.
     */
    public static final Property<ChannelTable> userIdProperty = new Property<>(instance, 3, 7, String.class, "userId", false, "user_id");

    public static final Property<ChannelTable> wTagProperty = new Property<>(instance, 4, 4, String.class, "wTag", false, "w_tag");

    public static final Property<ChannelTable> iTagProperty = new Property<>(instance, 5, 5, String.class, "iTag", false, "i_tag");

    public static final Property<ChannelTable> updateTimeProperty = new Property<>(instance, 6, 6, long.class, "updateTime", false, "update_time");

    /**
     * Listed in ordinal order, 0 through 6, including the id property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ChannelTable>[] allProperties = new Property[]{
            idProperty,
            promotionSourceProperty,
            trackCodeProperty,
            userIdProperty,
            wTagProperty,
            iTagProperty,
            updateTimeProperty
    };

    public static final Property<ChannelTable> primaryKeyProperty = idProperty;

    /**
     * Reads the id field directly; the cursor's getId delegates here.
     */
    static final class ChannelTableIdGetter implements IdGetter<ChannelTable> {
        @Override
        public long getId(ChannelTable object) {
            return object.id;
        }
    }

    @Override
    public Property<ChannelTable> getIdProperty() {
        return primaryKeyProperty;
    }

    @Override
    public IdGetter<ChannelTable> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        // getDbName and getEntityName both return the same name.
        return "ChannelTable";
    }

    @Override
    public String getEntityName() {
        return "ChannelTable";
    }

    @Override
    public Class<ChannelTable> getEntityClass() {
        return entityClass;
    }

    @Override
    public CursorFactory<ChannelTable> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public int getEntityId() {
        // 6 is this entity's id in the store model; the other tables here use 1, 5 and 7.
        return 6;
    }

    @Override
    public Property<ChannelTable>[] getAllProperties() {
        return allProperties;
    }
}
