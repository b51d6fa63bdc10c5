/*
 * Declares Retrofit GET endpoints for messages: the message centre entries, the unread count, and
 * a paged list filtered by an int type.
 */
package com.zalrimex.app.api;

import com.zalrimex.app.entity.MessageCenterEntity;
import com.zalrimex.app.entity.MessageListEntity;
import com.zalrimex.app.entity.MessageUnreadEntity;

import io.pritatec.http.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MessageApi {
    String MESSAGE_CENTER = "/v1/message/index";
    String MESSAGE_UNREAD = "/v1/message/unread";
    String MESSAGE_List   = "/v1/message/list";


    @GET(MESSAGE_CENTER)
    Observable<HttpResponse<List<MessageCenterEntity>>> getMessageCenter();

    /**
     * The type, page and page_size values are sent as decimal strings, and each page arrives
     * wrapped in one MessageListEntity.
     */
    @GET(MESSAGE_List)
    Observable<HttpResponse<MessageListEntity>> getMessageList(@Query("type") int type, @Query("page") int page, @Query("page_size") int pageSize);

    @GET(MESSAGE_UNREAD)
    Observable<HttpResponse<MessageUnreadEntity>> getMessageUnreadNum();
}
