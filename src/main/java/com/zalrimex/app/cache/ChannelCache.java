package com.zalrimex.app.cache;

import com.zalrimex.app.database.table.ChannelTable;

import io.pritatec.ggcache.registry.HandlerFactory;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.utils.util.date.Date;

public class ChannelCache {

    private static ChannelCache instance;
    private ChannelTable.ChannelTableBox channelDao = HandlerFactory.getInstance(ChannelTable.ChannelTableBox.class);
    private ChannelTable channel;

    private ChannelCache() {
    }

    public static ChannelCache getInstance() {
        if (instance == null) {
            synchronized (SplashCache.class) {
                instance = new ChannelCache();
            }
        }
        return instance;
    }



    public String getITag() {
        if (channel != null && StringUtils.noneBlank(channel.iTag) && new Date().getTime() - channel.updateTime < 2592000000L) {
            return channel.iTag;
        }
        return "";
    }

    public String getPromotionSource() {
        if (channel != null && StringUtils.noneBlank(channel.promotionSource) && new Date().getTime() - channel.updateTime < 2592000000L) {
            return channel.promotionSource;
        }
        return "";
    }

    public String getTrackCode() {
        if (channel != null && StringUtils.noneBlank(channel.trackCode) && new Date().getTime() - channel.updateTime < 2592000000L) {
            return channel.trackCode;
        }
        return "";
    }

    public String getUserId() {
        if (channel != null && StringUtils.noneBlank(channel.userId) && new Date().getTime() - channel.updateTime < 2592000000L) {
            return channel.userId;
        }
        return "";
    }

    public String getWTag() {
        if (channel != null && StringUtils.noneBlank(channel.wTag) && new Date().getTime() - channel.updateTime < 2592000000L) {
            return channel.wTag;
        }
        return "";
    }
    /**
     * 从数据库里重新加载数据。
     */
    public void reload() {
        channel = channelDao.queryFirst();
    }

    public void saveChannel(String promotionSource,
                            String trackCode,
                            String userId,
                            String wTag,
                            String iTag) {
        if (StringUtils.noneBlank(promotionSource) && StringUtils.noneBlank(trackCode)) {
            channel = channelDao.replaceChannel(
                    promotionSource, trackCode, userId, "", "");
        } else if (StringUtils.noneBlank(wTag) || StringUtils.noneBlank(iTag)) {
            channel = channelDao.replaceChannel(
                    "", "", "", wTag, iTag);
        }
    }


}
