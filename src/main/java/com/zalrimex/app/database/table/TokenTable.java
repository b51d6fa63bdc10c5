/*
 * Defines the stored TokenTable row, which holds a token string and a session id, and a
 * TableHandler subclass whose saveToken turns a TokenEntity into one such row.
 */
package com.zalrimex.app.database.table;

import com.zalrimex.app.entity.TokenEntity;

import io.pritatec.ggcache.handler.TableHandler;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import org.jetbrains.annotations.NotNull;

/**
 * Token表，保存token数据
 */
@Entity
public class TokenTable {

    @Id
    public long id = 0;
    public String token;
    public String sessionId;

    public static class TokenTableBox extends TableHandler<TokenTable> {

        public void saveToken(TokenEntity tokenEntity) {
            // removeAll runs before the row is built and inserted, so the new token is written
            // only after that clearing step.
            removeAll();
            TokenTable tokenTable = new TokenTable();
            tokenTable.token = tokenEntity.getToken();
            tokenTable.sessionId = tokenEntity.getSessionId();
            insert(tokenTable);
        }

        @NotNull
        @Override
        public Class<TokenTable> getTableClass() {
            return TokenTable.class;
        }
    }
}
