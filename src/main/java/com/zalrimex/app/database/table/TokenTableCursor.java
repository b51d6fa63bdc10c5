/*
 * Writes TokenTable objects through ObjectBox's native collect call and reads their ids through
 * the shared getter in TokenTable_. Instances come from the nested factory, which TokenTable_
 * exposes as its cursor factory.
 */
package com.zalrimex.app.database.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for entity "TokenTable".
 */
public final class TokenTableCursor extends Cursor<TokenTable> {

    private final static TokenTable_.TokenTableIdGetter __ID_GETTER = TokenTable_.__ID_GETTER;

    public TokenTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TokenTable_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TokenTable object) {
        return __ID_GETTER.getId(object);
    }

    static final class TokenTableCursorFactory implements CursorFactory<TokenTable> {
        @Override
        public Cursor<TokenTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TokenTableCursor(tx, cursor, boxStore);
        }
    }

    private final static int __ID_token = TokenTable_.token.id;
    private final static int __ID_sessionId = TokenTable_.sessionId.id;

    @Override
    public final long put(TokenTable entity) {
        String token = entity.token;
        // A null value is sent with property id 0, so the collect call skips that column instead
        // of writing a null string.
        int tokenPropId = token != null ? __ID_token : 0;
        String sessionId = entity.sessionId;
        int sessionIdPropId = sessionId != null ? __ID_sessionId : 0;
        // Flag 3 marks this as both the first and the completing part of the put, so one call
        // writes all fields. The unused slots are passed id 0, and the returned id is copied back
        // into the object.
        long __assignedId = collect313311(this.cursor, entity.id, 3, tokenPropId, token, sessionIdPropId, sessionId, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.id = __assignedId;

        return __assignedId;
    }
}
