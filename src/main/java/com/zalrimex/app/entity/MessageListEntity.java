package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * One page of messages of a type: the total count and the messages of the page.
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class MessageListEntity {
    // 消息总数
    @SerializedName("count")
    int count;
    // 消息列表
    @SerializedName("message_list")
    List<MessageEntity> messageList;

    /**
     * 消息
     */
    @Data
    @Accessors(chain = true)
    @NoArgsConstructor
    @AllArgsConstructor
    public static class MessageEntity {
        /**
         * Gson fills fields by their SerializedName keys, so Java names can change without
         * touching the JSON. Absent primitives such as id, receivedAt and linkType stay 0, and 0
         * is none of the listed link kinds.
         */
        @SerializedName("id")
        int id;
        @SerializedName("title")
        String title;
        @SerializedName("content")
        String content;
        /**
         * Cover image URL; blank when the message has none.
         */
        @SerializedName("image")
        String image;
        /**
         * Unix time in seconds, like MessageCenterEntity.receivedAt.
         */
        @SerializedName("received_at")
        long receivedAt;
        /**
         * Link kind as in PageNavigator.openPage: 1 home, 2 coupon list, 3 product, 4 search
         * result, 5 web page.
         */
        @SerializedName("link_type")
        int linkType;
        @SerializedName("link_id")
        String linkId;
        @SerializedName("category_name")
        String categoryName;
        /**
         * Extra key/value pairs, e.g. coupon_value, currency_symbol and coupon_value_str on asset
         * messages.
         */
        @SerializedName("attrs")
        List<Attr> attrs;

        @Data
        @Accessors(chain = true)
        @NoArgsConstructor
        @AllArgsConstructor
        public static class Attr {
            @SerializedName("key")
            String key;
            @SerializedName("value")
            String value;
        }
    }
}
