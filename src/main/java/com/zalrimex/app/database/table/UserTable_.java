/*
 * Describes the UserTable entity to ObjectBox: a long id, a long userId stored as user_id, and
 * four String columns. UserTableCursor reads its property ids from here, and the EntityInfo
 * methods return the prebuilt statics. The shared instance must exist before the property
 * constants are built.
 */
package com.zalrimex.app.database.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UserTable". Can be used for QueryBuilder and for referencing DB names.
 */
public final class UserTable_ implements EntityInfo<UserTable> {

    public static final Class<UserTable> __ENTITY_CLASS = UserTable.class;
    public static final CursorFactory<UserTable> __CURSOR_FACTORY = new UserTableCursor.UserTableCursorFactory();
    static final UserTableIdGetter __ID_GETTER = new UserTableIdGetter();
    public static final UserTable_ __INSTANCE = new UserTable_();
    public static final io.objectbox.Property<UserTable> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal 1 but model id 6, with stored name user_id. The String properties below keep model
     * ids 2 to 5, so ordinal and id differ here.
     */
    public static final io.objectbox.Property<UserTable> userId = new io.objectbox.Property<>(__INSTANCE, 1, 6, long.class, "userId", false, "user_id");
    /**
     * Five-argument form with ordinal 2 and model id 2; no separate stored name is given.
     */
    public static final io.objectbox.Property<UserTable> nickname = new io.objectbox.Property<>(__INSTANCE, 2, 2, String.class, "nickname");
    public static final io.objectbox.Property<UserTable> avatar = new io.objectbox.Property<>(__INSTANCE, 3, 3, String.class, "avatar");
    public static final io.objectbox.Property<UserTable> cellphone = new io.objectbox.Property<>(__INSTANCE, 4, 4, String.class, "cellphone");
    public static final io.objectbox.Property<UserTable> email = new io.objectbox.Property<>(__INSTANCE, 5, 5, String.class, "email");

    /**
     * Index equals ordinal, so userId sits at 1 and email at 5.
     */
    public static final Property<UserTable>[] __ALL_PROPERTIES = new Property[]{
        id,
        userId,
        nickname,
        avatar,
        cellphone,
        email
    };
    public static final Property<UserTable> __ID_PROPERTY = id;

    @Override
    public Property<UserTable>[] getAllProperties() {
        // Returns the shared static array, so a caller writing into it changes what every later
        // caller sees.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<UserTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<UserTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<UserTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return "UserTable";
    }

    @Override
    public int getEntityId() {
        // Model entity id 3; ThemeTable uses 2 and TokenTable uses 4.
        return 3;
    }

    @Override
    public String getEntityName() {
        return "UserTable";
    }

    static final class UserTableIdGetter implements IdGetter<UserTable> {
        @Override
        public long getId(UserTable object) {
            // Direct field read; a null argument throws NullPointerException.
            return object.id;
        }
    }
}
