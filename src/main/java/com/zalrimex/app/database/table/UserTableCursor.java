/*
 * Writes UserTable objects through ObjectBox's native collect calls and exposes ids through the
 * getter in UserTable_. The four String fields and the long userId travel in separate calls, which
 * have to run in a fixed order.
 */
package com.zalrimex.app.database.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for entity "UserTable".
 */
public final class UserTableCursor extends Cursor<UserTable> {

    private final static UserTable_.UserTableIdGetter __ID_GETTER = UserTable_.__ID_GETTER;

    public UserTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserTable_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserTable object) {
        return __ID_GETTER.getId(object);
    }

    static final class UserTableCursorFactory implements CursorFactory<UserTable> {
        @Override
        public Cursor<UserTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserTableCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Model ids copied from UserTable_ when the class loads; for example, __ID_userId is 6.
     */
    private final static int __ID_userId = UserTable_.userId.id;
    private final static int __ID_nickname = UserTable_.nickname.id;
    private final static int __ID_avatar = UserTable_.avatar.id;
    private final static int __ID_cellphone = UserTable_.cellphone.id;
    private final static int __ID_email = UserTable_.email.id;

    @Override
    public final long put(UserTable entity) {
        String nickname = entity.nickname;
        // A null string is sent with property id 0, so that column is left unwritten.
        int nicknamePropId = nickname != null ? __ID_nickname : 0;
        String avatar = entity.avatar;
        int avatarPropId = avatar != null ? __ID_avatar : 0;
        String cellphone = entity.cellphone;
        int cellphonePropId = cellphone != null ? __ID_cellphone : 0;
        String email = entity.email;
        int emailPropId = email != null ? __ID_email : 0;
        // Flag 1 opens a put without completing it and sends the four strings. The key is 0
        // because the row id is only supplied by the completing call that follows.
        collect400000(cursor, 0L, 1, nicknamePropId, nickname, avatarPropId, avatar, cellphonePropId, cellphone, emailPropId, email);
        // Flag 2 completes the put started above: it writes userId under id 6, passes 0 for the
        // three unused long slots, and returns the row id. Running this before the string call
        // would complete the object without its strings.
        long __assignedId = collect004000(cursor, entity.id, 2, __ID_userId, entity.userId, 0, 0L, 0, 0L, 0, 0L);
        entity.id = __assignedId;
        return __assignedId;
    }
}
