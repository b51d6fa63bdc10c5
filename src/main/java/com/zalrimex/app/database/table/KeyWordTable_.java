/*
 * Describes the KeyWordTable entity to ObjectBox: its class, cursor factory, id getter, the three
 * Property objects and entity id 1, all exposed through the EntityInfo getters. KeyWordTableCursor
 * takes its column ids and idGetter from these static fields.
 */
package com.zalrimex.app.database.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class KeyWordTable_ implements EntityInfo<KeyWordTable> {

    public static final Class<KeyWordTable> entityClass = KeyWordTable.class;

    public static final CursorFactory<KeyWordTable> cursorFactory = new KeyWordTableCursor.Factory();

    static final KeyWordTable_.KeyWordTableIdGetter idGetter = new KeyWordTable_.KeyWordTableIdGetter();

    /**
     * Must stay above the Property fields, because static initializers run in order and each
     * Property receives instance.
     */
    public static final KeyWordTable_ instance = new KeyWordTable_();

    // Leave initialization of properties here, as they are used below

    public static final Property<KeyWordTable> idProperty = new Property<>(instance, 0, 1, long.class, "id", true, "id");

    /**
     * Built with the shorter constructor, so unlike idProperty it passes no id flag and no
     * database name; its property id 2 is the cursor's keyword column.
     */
    public static final Property<KeyWordTable> keywordProperty = new Property<>(instance, 1, 2, String.class, "keyword");

    public static final Property<KeyWordTable> timestampProperty = new Property<>(instance, 2, 3, long.class, "timestamp");

    /**
     * Listed in ordinal order, 0 to 2; the order, ascending by timestamp, that listKeywords uses
     * comes from timestampProperty.
     */
    @SuppressWarnings("unchecked")
    public static final Property<KeyWordTable>[] allProperties = new Property[]{
            idProperty,
            keywordProperty,
            timestampProperty
    };

    public static final Property<KeyWordTable> primaryKeyProperty = idProperty;

    static final class KeyWordTableIdGetter implements IdGetter<KeyWordTable> {
        @Override
        public long getId(KeyWordTable object) {
            return object.id;
        }
    }

    @Override
    public Property<KeyWordTable> getIdProperty() {
        return primaryKeyProperty;
    }

    @Override
    public IdGetter<KeyWordTable> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return "KeyWordTable";
    }

    @Override
    public String getEntityName() {
        return "KeyWordTable";
    }

    @Override
    public Class<KeyWordTable> getEntityClass() {
        return entityClass;
    }

    @Override
    public CursorFactory<KeyWordTable> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public int getEntityId() {
        // 1 is this entity's id in the store model, distinct from the 5, 6 and 7 used by the other
        // tables here.
        return 1;
    }

    @Override
    public Property<KeyWordTable>[] getAllProperties() {
        return allProperties;
    }
}
