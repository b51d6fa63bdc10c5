/*
 * Describes the TokenTable entity to ObjectBox: an id column plus two String columns, token and
 * sessionId. It also provides the cursor factory and id getter that storage code uses to create
 * TokenTableCursor and read object ids. The static fields must start in the order given, because
 * each property takes the shared instance.
 */
package com.zalrimex.app.database.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TokenTable". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TokenTable_ implements EntityInfo<TokenTable> {

    public static final Class<TokenTable> __ENTITY_CLASS = TokenTable.class;
    public static final CursorFactory<TokenTable> __CURSOR_FACTORY = new TokenTableCursor.TokenTableCursorFactory();
    static final TokenTableIdGetter __ID_GETTER = new TokenTableIdGetter();
    /**
     * Declared before the properties, which receive it as their owner; declared after them it
     * would still be null.
     */
    public static final TokenTable_ __INSTANCE = new TokenTable_();
    public static final io.objectbox.Property<TokenTable> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Uses the five-argument constructor with ordinal 1 and model id 2, giving no separate stored
     * name. TokenTableCursor reads the id 2 from here.
     */
    public static final io.objectbox.Property<TokenTable> token = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "token");
    public static final io.objectbox.Property<TokenTable> sessionId = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "sessionId");

    /**
     * Array index equals ordinal: 0 is id, 1 is token, 2 is sessionId.
     */
    public static final Property<TokenTable>[] __ALL_PROPERTIES = new Property[]{
        id,
        token,
        sessionId
    };
    public static final Property<TokenTable> __ID_PROPERTY = id;

    @Override
    public Property<TokenTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TokenTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<TokenTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<TokenTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<TokenTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return "TokenTable";
    }

    @Override
    public int getEntityId() {
        // Model entity id 4; ThemeTable uses 2 and UserTable uses 3.
        return 4;
    }

    @Override
    public String getEntityName() {
        return "TokenTable";
    }

    /**
     * Reads the id field directly, so a null argument throws NullPointerException.
     */
    static final class TokenTableIdGetter implements IdGetter<TokenTable> {
        @Override
        public long getId(TokenTable object) {
            return object.id;
        }
    }
}
