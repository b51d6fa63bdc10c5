/*
 * Describes the SplashTable entity to ObjectBox: its class, cursor factory, id getter, five
 * Property objects and entity id 5, all exposed through the EntityInfo getters. SplashTableCursor
 * takes its column ids and idGetter from these static fields.
 */
package com.zalrimex.app.database.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SplashTable_ implements EntityInfo<SplashTable> {

    public static final Class<SplashTable> entityClass = SplashTable.class;

    public static final CursorFactory<SplashTable> cursorFactory = new SplashTableCursor.Factory();

    static final SplashTable_.SplashTableIdGetter idGetter = new SplashTable_.SplashTableIdGetter();

    /**
     * Must be created before the Property fields, because static initializers run in order and
     * each Property takes instance.
     */
    public static final SplashTable_ instance = new SplashTable_();

    // Leave initialization of properties here, as they are used below

    public static final Property<SplashTable> idProperty = new Property<>(instance, 0, 1, long.class, "id", true, "id");

    /**
     * Arguments are the entity info, the ordinal, the property id used as the cursor's column id,
     * the Java type, the field name, the id flag and the database name.
     */
    public static final Property<SplashTable> targetTypeProperty = new Property<>(instance, 1, 2, int.class, "targetType", false, "target_type");

    public static final Property<SplashTable> targetUrlProperty = new Property<>(instance, 2, 3, String.class, "targetUrl", false, "target_url");

    /**
     * imageUrl has ordinal 3 but property id 5, and no property here uses id 4, so the cursor must
     * use ids, not positions.
     */
    public static final Property<SplashTable> imageUrlProperty = new Property<>(instance, 3, 5, String.class, "imageUrl", false, "image_url");

    public static final Property<SplashTable> categoryNameProperty = new Property<>(instance, 4, 6, String.class, "categoryName", false, "category_name");

    /**
     * Listed in ordinal order, 0 to 4.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SplashTable>[] allProperties = new Property[]{
            idProperty,
            targetTypeProperty,
            targetUrlProperty,
            imageUrlProperty,
            categoryNameProperty
    };

    public static final Property<SplashTable> primaryKeyProperty = idProperty;

    static final class SplashTableIdGetter implements IdGetter<SplashTable> {
        @Override
        public long getId(SplashTable object) {
            return object.id;
        }
    }

    @Override
    public Property<SplashTable> getIdProperty() {
        return primaryKeyProperty;
    }

    @Override
    public IdGetter<SplashTable> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return "SplashTable";
    }

    @Override
    public String getEntityName() {
        return "SplashTable";
    }

    @Override
    public Class<SplashTable> getEntityClass() {
        return entityClass;
    }

    @Override
    public CursorFactory<SplashTable> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public int getEntityId() {
        // 5 is this entity's id in the store model; the other tables here use 1, 6 and 7.
        return 5;
    }

    @Override
    public Property<SplashTable>[] getAllProperties() {
        return allProperties;
    }

}
