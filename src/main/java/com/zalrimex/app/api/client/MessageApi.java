/*
 * Wraps the message endpoints of com.zalrimex.app.api.MessageApi: the message center list, the
 * unread count and a paged message list for one center. The public methods take the MessageService
 * from get(), call the matching service method and compose the HttpResponse stream into an
 * HttpResult stream with a new HttpResultConverter. MessageService forwards every call, with
 * arguments in the same order, to getModule(), whose type getModuleClass() names. It holds the
 * instance getInstance() returns in a static field built on first initialization of that nested
 * class.
 */
package com.zalrimex.app.api.client;

import com.zalrimex.app.entity.MessageCenterEntity;
import com.zalrimex.app.entity.MessageListEntity;
import com.zalrimex.app.entity.MessageUnreadEntity;

import io.pritatec.http.entity.HttpResponse;
import io.pritatec.http.entity.HttpResult;
import io.pritatec.http.base.LazyProvider;
import io.pritatec.http.base.ModuleProvider;
import io.pritatec.http.convert.HttpResultConverter;
import io.reactivex.Observable;

import java.util.List;

public class MessageApi extends LazyProvider<MessageApi.MessageService> {
    public static MessageApi getInstance() {
        return MessageService.instance;
    }

    @Override
    protected MessageService create() {
        return new MessageService();
    }

    /**
     * 消息中心列表
     */
    public Observable<HttpResult<List<MessageCenterEntity>>> loadMessageCenter() {
        // This is the only message call that keeps the converter as constructed; the other two set
        // showDialog to true.
        return get().getMessageCenter().compose(new HttpResultConverter<>());
    }

    public Observable<HttpResult<MessageUnreadEntity>> loadUnreadCount() {
        Observable<HttpResponse<MessageUnreadEntity>> messageUnreadNum = get().getMessageUnreadNum();
        HttpResultConverter<MessageUnreadEntity> converter = new HttpResultConverter<>();
        converter.setShowDialog(true);
        return messageUnreadNum.compose(converter);
    }

    /**
     * page, per_page and message_center_id are passed on in this order. For page 2, per_page 20
     * and center 5, the service receives (2, 20, 5).
     */
    public Observable<HttpResult<MessageListEntity>> loadMessageList(int page, int per_page, int message_center_id) {
        Observable<HttpResponse<MessageListEntity>> messageList = get().getMessageList(page, per_page, message_center_id);
        HttpResultConverter<MessageListEntity> converter = new HttpResultConverter<>();
        converter.setShowDialog(true);
        return messageList.compose(converter);
    }


    static class MessageService extends ModuleProvider<com.zalrimex.app.api.MessageApi> implements com.zalrimex.app.api.MessageApi {
        static final MessageApi instance = new MessageApi();

        @Override
        protected Class<com.zalrimex.app.api.MessageApi> getModuleClass() {
            return com.zalrimex.app.api.MessageApi.class;
        }

        @Override
        public Observable<HttpResponse<List<MessageCenterEntity>>> getMessageCenter() {
            return getModule().getMessageCenter();
        }

        @Override
        public Observable<HttpResponse<MessageListEntity>> getMessageList(int page, int per_page, int message_center_id) {
            return getModule().getMessageList(page, per_page, message_center_id);
        }

        @Override
        public Observable<HttpResponse<MessageUnreadEntity>> getMessageUnreadNum() {
            return getModule().getMessageUnreadNum();
        }
    }
}
