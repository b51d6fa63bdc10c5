/*
 * Declares the Retrofit endpoints for the shopping cart, each handing back an RxJava Observable of
 * HttpResponse. Adding an item and reading the item count return AddCartEntity. Select, unselect,
 * delete, quantity, gift, sample and cancel-gift calls instead return the whole
 * ShopCartDataEnttiy, so a caller can redraw the cart from each response without a separate call
 * to the my-cart endpoint.
 */
package com.zalrimex.app.api;

import com.zalrimex.app.entity.AddCartEntity;
import com.zalrimex.app.entity.ShopCartDataEnttiy;
import com.zalrimex.app.entity.param.AddCartParam;
import com.zalrimex.app.entity.param.CartQtyParam;
import com.zalrimex.app.entity.param.CartSelectParam;
import com.zalrimex.app.entity.param.ChooseFreeSampleParam;
import com.zalrimex.app.entity.param.ChooseGiftParam;
import com.zalrimex.app.entity.param.DeleteCartParam;

import io.pritatec.http.entity.HttpResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CartApi {

    /**
     * Interface constants are implicitly public static final, which lets them serve as the
     * compile-time constants Retrofit's annotations require; changing a path here changes the
     * request for every caller.
     */
    String ADD_CART                  = "/v1/cart/add";
    String CART_NUM                  = "/v1/cart/num";
    String MY_CART                   = "/v1/cart/my";
    String CART_SELECT               = "/v1/cart/select";
    String CART_UNSELECT             = "/v1/cart/unselect";
    String CART_DELETE               = "/v1/cart/delete";
    String CART_QTY                  = "/v1/cart/qty";
    String CART_CHOOSE_GIFT          = "/v1/cart/choose-gift";
    String CART_CHOOSE_FREE_SAMPLE   = "/v1/cart/choose-free-sample";
    /**
     * Cancelling a gift posts the same ChooseGiftParam body type used to choose one, so both calls
     * share a request shape.
     */
    String CART_CANCEL_GIFT          = "/v1/cart/cancel-gift";

    //添加购物车
    @POST(ADD_CART)
    io.reactivex.Observable<HttpResponse<AddCartEntity>> addShopCart(@Body AddCartParam param);

    //获取购物车数量
    @GET(CART_NUM)
    io.reactivex.Observable<HttpResponse<AddCartEntity>> getCartNum();

    //获取购物车信息
    @GET(MY_CART)
    io.reactivex.Observable<HttpResponse<ShopCartDataEnttiy>> getMyCartInfo();

    //选中购物车
    @POST(CART_SELECT)
    io.reactivex.Observable<HttpResponse<ShopCartDataEnttiy>> selectCartItem(@Body CartSelectParam selectCartItemParam);

    //取消选中
    @POST(CART_UNSELECT)
    io.reactivex.Observable<HttpResponse<ShopCartDataEnttiy>> unselectCartItem(@Body CartSelectParam cancelSelectedParam);

    //删除购物车商品
    @POST(CART_DELETE)
    io.reactivex.Observable<HttpResponse<ShopCartDataEnttiy>> deleteCartItem(@Body DeleteCartParam deleteCartItemParam);

    //修改购物车数量
    @POST(CART_QTY)
    io.reactivex.Observable<HttpResponse<ShopCartDataEnttiy>> modifyCartQty(@Body CartQtyParam modifyCartParam);

    //选择赠品
    @POST(CART_CHOOSE_GIFT)
    io.reactivex.Observable<HttpResponse<ShopCartDataEnttiy>> chooseGift(@Body ChooseGiftParam param);

    //选择小样
    @POST(CART_CHOOSE_FREE_SAMPLE)
    io.reactivex.Observable<HttpResponse<ShopCartDataEnttiy>> chooseFreeSample(@Body ChooseFreeSampleParam param);

    //取消赠品
    @POST(CART_CANCEL_GIFT)
    io.reactivex.Observable<HttpResponse<ShopCartDataEnttiy>> cancelGift(@Body ChooseGiftParam param);
}
