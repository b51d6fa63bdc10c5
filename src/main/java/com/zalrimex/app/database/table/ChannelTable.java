/*
 * Defines an ObjectBox entity holding one channel record (promotionSource, trackCode, userId,
 * wTag, iTag) with an update time, plus a table handler whose replaceChannel calls removeAll and
 * then inserts a freshly built record. The record passed to insert is also returned, so the caller
 * gets the stored values.
 */
package com.zalrimex.app.database.table;

import io.pritatec.ggcache.handler.TableHandler;
import io.pritatec.utils.util.date.Date;
import io.objectbox.annotation.Entity;

import org.jetbrains.annotations.NotNull;

@Entity
public class ChannelTable {
    /**
     * Starts at 0, which tells ObjectBox to assign a new id on put; the cursor writes the assigned
     * id back here.
     */
    public long id = 0;

    public String promotionSource;
    public String trackCode;
    public String userId;
    public String wTag;
    public String iTag;
    public long updateTime;

    public static class ChannelTableBox extends TableHandler<ChannelTable> {
        @Override
        @NotNull
        public Class<ChannelTable> getTableClass() {
            return ChannelTable.class;
        }

        public ChannelTable replaceChannel(String promotionSource, String trackCode, String userId, String wTag, String iTag) {
            // removeAll runs before insert, so rows left from earlier calls are removed rather
            // than kept beside the new one.
            removeAll();
            ChannelTable channelTable = new ChannelTable();
            channelTable.promotionSource = promotionSource;
            channelTable.trackCode = trackCode;
            channelTable.userId = userId;
            channelTable.wTag = wTag;
            channelTable.iTag = iTag;
            // updateTime is taken from a new Date's getTime() at the moment the record is built.
            channelTable.updateTime = new Date().getTime();
            insert(channelTable);
            return channelTable;
        }
    }
}
