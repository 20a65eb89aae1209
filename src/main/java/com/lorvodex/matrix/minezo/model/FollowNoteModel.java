/*
 * Wraps the store and note-goods endpoints of FollowNoteService as static Observable factories,
 * each building a service proxy through XhsApi and calling one endpoint. The cart, goods detail,
 * bridge card and coupon calls go through getJarvisApi, and the mini-program card and image
 * sticker calls go through getEdithApi. Only getGoodsDetailCarCount, sendGoodsDetailTrolley and
 * getNoteImageStickers add observeOn on the main thread; the rest return the bare request. None
 * sets subscribeOn, and no state is shared, so the calls can be made in any order.
 */
package com.lorvodex.matrix.minezo.model;

import android.text.TextUtils;

import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods;
import com.lorvodex.net.api.XhsApi;
import com.lorvodex.tags.library.entity.ImageStickerData;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import minezo.goods.model.BuyNowEvent;
import minezo.goods.model.CartCountResponse;
import minezo.goods.model.GoodsDetailResponse;
import minezo.goods.model.GoodsStockResponse;
import lib.base.net.annotations.Tracked;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Query;
import retrofit2.http.Field;

public final class FollowNoteModel {

    /**
     * 返回购物车商品数量
     */
    public static Observable<CartCountResponse> getGoodsDetailCarCount() {
        // This uses a raw Observable, so the generic type is not checked here.
        Observable observable = XhsApi.INSTANCE.getJarvisApi(FollowNoteService.class)
                .getGoodsDetailCarCountResp()
                .observeOn(AndroidSchedulers.mainThread());

        return observable;
    }

    //接口定义
    public interface FollowNoteService {

        /**
         * 返回购物车商品数量
         */
        @GET("api/store/sc/items_count")
        Observable<CartCountResponse> getGoodsDetailCarCountResp();

        /**
         * 商品详情静态部分
         */
        @GET("api/store/jpd/{goodsId}/static")
        Observable<GoodsDetailResponse> getGoodsDetailStaticResp(@Path("goodsId") String goodsId);

        /**
         * 商品详情动态部分
         */
        @GET("api/store/jpd/{goodsId}")
        Observable<GoodsStockResponse> getGoodsDetailDynamicResp(@Path("goodsId") String goodsId, @Query("mocked") boolean mocked, @Query("note_id") String noteId);

        /**
         * 商品详情动态部分，带地址信息
         */
        @GET("api/store/jpd/{goodsId}")
        Observable<GoodsStockResponse> getGoodsDetailDynamicResp(@Path("goodsId") String goodsId, @Query("mocked") boolean mocked, @Query("contract_id") String addressId, @Query("note_id") String noteId);

        /**
         * The targetType value 1 and is_default true are fixed by fetchBridgeGoods.
         */
        @Tracked
        @GET("api/store/nb/bridge/cards")
        Observable<NewBridgeGoods> getBridgeGoods(@Query("target_id") String targetId, @Query("target_type") int targetType, @Query("is_default") boolean is_default,
                                                  @Query("source") String source, @Query("ads_track_id") String ads_track_id);


        /**
         * This call goes through getEdithApi, while most calls in this class use getJarvisApi.
         */
        @GET("api/sns/v1/note/nns/miniprogram/card")
        Observable<NewBridgeGoods> getBridgeGoodsNew(@Query("note_id") String targetId);

        /**
         * 加入购物车
         *
         * @param goodsId  商品id
         * @param quantity 购买数量
         */
        @FormUrlEncoded
        @POST("api/store/sc/v1")
        Observable<BuyNowEvent> sendGoodsDetailTrolleyReq(
                @Field("item_id") String goodsId,
                @Field("quantity") String quantity,
                @Field("added_price") int spec);

        /**
         * 领取优惠券
         */
        @FormUrlEncoded
        @POST("api/store/cs/coupon/acqn")
        Observable<ResponseBody> requestTakeCoupons(@Field("coupon_ids") String couponIds);

        /**
         * 获取笔记图片贴纸
         */
        @GET("api/sns/v2/note/image/stickers")
        Observable<List<ImageStickerData>> getNoteImageStickers(@Query("note_id") String pathUrl);

    }

    /**
     * No scheduler is set, so the caller chooses the threads.
     */
    public static Observable<NewBridgeGoods> fetchNewBridgeGoods(String targetId) {
        return XhsApi.INSTANCE.getEdithApi(FollowNoteModel.FollowNoteService.class).getBridgeGoodsNew(targetId);
    }

    /**
     * The body is form-encoded, so goodsId "g1", quantity "2" and spec 0 are sent as
     * item_id=g1&quantity=2&added_price=0.
     */
    public static Observable<BuyNowEvent> sendGoodsDetailTrolley(String goodsId, String quantity, int spec) {
        // Only result delivery moves to the main thread; with no subscribeOn here, the caller
        // decides where the request runs.
        Observable<BuyNowEvent> observable = XhsApi.INSTANCE.getJarvisApi(FollowNoteModel.FollowNoteService.class).sendGoodsDetailTrolleyReq(goodsId, quantity, spec)
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * Every call sends target_type=1 and is_default=true. Retrofit leaves a null source or
     * ads_track_id out of the query instead of sending an empty value.
     */
    public static Observable<NewBridgeGoods> fetchBridgeGoods(String targetId, String source, String ads_track_id) {
        return XhsApi.INSTANCE.getJarvisApi(FollowNoteModel.FollowNoteService.class).getBridgeGoods(targetId, 1, true,
                source, ads_track_id);
    }


//商品详情
// 静态部分
    public static Observable<GoodsDetailResponse> getGoodsDetailStatic(String goodsId) {
        // Shares the api/store/jpd/{goodsId} path with getGoodsDetailDynamic, but adds /static and
        // takes no note or address arguments.
        Observable<GoodsDetailResponse> observable =
                XhsApi.INSTANCE.getJarvisApi(FollowNoteService.class).getGoodsDetailStaticResp(goodsId);
        return observable;
    }


//动态部分
// 兼容有addressId和无addressId

    public static Observable<GoodsStockResponse> getGoodsDetailDynamic(String goodsId, String addressId, String noteId, boolean mocked) {
        // An empty or null addressId takes the overload without contract_id, so no blank
        // contract_id is sent.
        Observable<GoodsStockResponse> observable = TextUtils.isEmpty(addressId)
                ? XhsApi.INSTANCE.getJarvisApi(FollowNoteService.class).getGoodsDetailDynamicResp(goodsId, mocked, noteId)
                : XhsApi.INSTANCE.getJarvisApi(FollowNoteService.class).getGoodsDetailDynamicResp(goodsId, mocked, addressId, noteId);
        // For example, with addressId "" the query carries mocked and note_id; with addressId "a1"
        // it also carries contract_id=a1.
        return observable;
    }


    /**
     * Returns the unparsed ResponseBody with no scheduler, and the caller must read and close it.
     * All ids travel in the single coupon_ids form field.
     */
    public static Observable<ResponseBody> requestTakeCoupons2(String couponIds) {
        return XhsApi.INSTANCE.getJarvisApi(FollowNoteService.class).requestTakeCoupons(couponIds);
    }

    /**
     * 获取笔记图片贴纸
     */
    public static Observable<List<ImageStickerData>> getNoteImageStickers(@Path("note_id") String pathUrl) {
        // The @Path annotation on this parameter has no effect here; only the service method's
        // @Query builds the request.
        Observable observable = XhsApi.INSTANCE.getEdithApi(FollowNoteService.class).getNoteImageStickers(pathUrl)
                .observeOn(AndroidSchedulers.mainThread());
        // The raw Observable returned here keeps the List<ImageStickerData> element type declared
        // by the service method.
        return observable;
    }
}
