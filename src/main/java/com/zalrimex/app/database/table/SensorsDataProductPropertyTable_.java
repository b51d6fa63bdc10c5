/*
 * Describes the SensorsDataProductPropertyTable entity to ObjectBox: its class, cursor factory, id
 * getter, one Property for each of its nine fields and entity id 7, all exposed through the
 * EntityInfo getters. The cursor takes its column ids and idGetter from these static fields, and
 * the table handler queries through productIdProperty.
 */
package com.zalrimex.app.database.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SensorsDataProductPropertyTable_ implements EntityInfo<SensorsDataProductPropertyTable> {

    public static final Class<SensorsDataProductPropertyTable> entityClass = SensorsDataProductPropertyTable.class;

    public static final CursorFactory<SensorsDataProductPropertyTable> cursorFactory = new SensorsDataProductPropertyTableCursor.Factory();

    static final SensorsDataProductPropertyTable_.SensorsDataProductPropertyTableIdGetter idGetter = new SensorsDataProductPropertyTable_.SensorsDataProductPropertyTableIdGetter();

    /**
     * Must be created before the Property fields, because static initializers run in order and
     * each Property takes instance.
     */
    public static final SensorsDataProductPropertyTable_ instance = new SensorsDataProductPropertyTable_();

    // Leave initialization of properties here, as they are used below

    public static final Property<SensorsDataProductPropertyTable> idProperty = new Property<>(instance, 0, 1, long.class, "id", true, "id");

    /**
     * Arguments are the entity info, the ordinal, the property id used as the cursor's column id,
     * the Java type, the field name, the id flag and the database name; here the id is always the
     * ordinal plus 1.
     */
    public static final Property<SensorsDataProductPropertyTable> productIdProperty = new Property<>(instance, 1, 2, String.class, "productId", false, "product_id");

    /**
     * Declared as boolean, while the cursor writes it as 1 or 0.
     */
    public static final Property<SensorsDataProductPropertyTable> fromSearchProperty = new Property<>(instance, 2, 3, boolean.class, "fromSearch", false, "from_search");

    public static final Property<SensorsDataProductPropertyTable> searchKeywordProperty = new Property<>(instance, 3, 4, String.class, "searchKeyword", false, "search_keyword");

    /**
     * searchPageNum and searchResultNum are int properties with ids 5 and 6.
     */
    public static final Property<SensorsDataProductPropertyTable> searchPageNumProperty = new Property<>(instance, 4, 5, int.class, "searchPageNum", false, "search_page_num");

    public static final Property<SensorsDataProductPropertyTable> searchResultNumProperty = new Property<>(instance, 5, 6, int.class, "searchResultNum", false, "search_result_num");

    public static final Property<SensorsDataProductPropertyTable> isFirstSearchProperty = new Property<>(instance, 6, 7, boolean.class, "isFirstSearch", false, "is_first_search");

    public static final Property<SensorsDataProductPropertyTable> searchFilterProperty = new Property<>(instance, 7, 8, boolean.class, "searchFilter", false, "search_filter");

    public static final Property<SensorsDataProductPropertyTable> updateTimeProperty = new Property<>(instance, 8, 9, long.class, "updateTime", false, "update_time");

    /**
     * Listed in ordinal order, 0 to 8.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SensorsDataProductPropertyTable>[] allProperties = new Property[]{
            idProperty,
            productIdProperty,
            fromSearchProperty,
            searchKeywordProperty,
            searchPageNumProperty,
            searchResultNumProperty,
            isFirstSearchProperty,
            searchFilterProperty,
            updateTimeProperty
    };

    /**
     * The primary key is the id property, which getIdProperty returns.
     */
    public static final Property<SensorsDataProductPropertyTable> primaryKeyProperty = idProperty;

    /**
     * Reads the id field directly; the cursor's getId and the store use it to tell new rows (id 0)
     * from stored ones.
     */
    static final class SensorsDataProductPropertyTableIdGetter implements IdGetter<SensorsDataProductPropertyTable> {
        @Override
        public long getId(SensorsDataProductPropertyTable object) {
            return object.id;
        }
    }

    @Override
    public Property<SensorsDataProductPropertyTable> getIdProperty() {
        return primaryKeyProperty;
    }

    @Override
    public IdGetter<SensorsDataProductPropertyTable> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return "SensorsDataProductPropertyTable";
    }

    @Override
    public String getEntityName() {
        return "SensorsDataProductPropertyTable";
    }

    @Override
    public Class<SensorsDataProductPropertyTable> getEntityClass() {
        return entityClass;
    }

    @Override
    public CursorFactory<SensorsDataProductPropertyTable> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public int getEntityId() {
        // 7 is this entity's id in the store model; the other tables here use 1, 5 and 6.
        return 7;
    }

    @Override
    public Property<SensorsDataProductPropertyTable>[] getAllProperties() {
        return allProperties;
    }

}
