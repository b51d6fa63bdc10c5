/*
 * Defines the stored UserTable row: a generated id, the account's userId, and four String profile
 * fields. UserTableBox builds such a row from a UserIndexEntity and hands it to insert.
 */
package com.zalrimex.app.database.table;

import com.zalrimex.app.entity.UserIndexEntity;

import io.pritatec.ggcache.handler.TableHandler;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import org.jetbrains.annotations.NotNull;

/**
 * User表，保存用户数据
 */
@Entity
public class UserTable {

    @Id
    public long id = 0;
    public long userId;
    public String nickname;
    public String avatar;
    public String cellphone;
    public String email;

    public static class UserTableBox extends TableHandler<UserTable> {

        public UserTable saveUser(UserIndexEntity userIndexEntity) {
            UserTable userTable = new UserTable();
            // The entity's getId value goes into userId, not into id, so the generated row id
            // stays separate from the account number.
            userTable.userId = userIndexEntity.getId();
            userTable.nickname = userIndexEntity.getNickname();
            userTable.avatar = userIndexEntity.getAvatar();
            userTable.cellphone = userIndexEntity.getCellphone();
            userTable.email = userIndexEntity.getEmail();
            // No clearing step comes before insert, unlike TokenTableBox.saveToken. The same
            // object passed to insert is the one returned.
            insert(userTable);
            return userTable;
        }

        @NotNull
        @Override
        public Class<UserTable> getTableClass() {
            return UserTable.class;
        }
    }
}
