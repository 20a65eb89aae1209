package com.lorvodex.chatbase.manager

import com.lorvodex.chatbase.bean.ChatCommonBean
import com.lorvodex.chatbase.bean.ChatsQuickReplyListItemBean
import com.lorvodex.chatbase.bean.CouponResultBean
import com.lorvodex.chatbase.bean.MessageBean
import com.lorvodex.entities.chat.MsgUserBean
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The IM server's HTTP API as the chat screen calls it (through ServiceLocator/Skynet): a chat's messages
 * from the server (older than a store id, or the newest page for store id 0), the peer's user info keyed by
 * user id, a bottom-menu reply and a bottom menu's own url. Java callers reach the defaulted parameters
 * through the generated DefaultImpls ($default with a mask).
 */
interface MsgServices {

    /** One 1:1 chat's messages, newest first: num messages older than storeId (0: the newest). */
    @GET("api/im/v1/messages")
    fun getUserMessages(@Query("num") num: Int = 20, @Query("user_id") userId: String,
                        @Query("store_id") storeId: Int, @Query("direction") direction: Int = 0): Observable<List<MessageBean>>

    /** The same for a group chat. */
    @GET("api/im/v1/group_messages")
    fun getGroupMessages(@Query("group_id") groupId: String, @Query("num") num: Int = 20,
                         @Query("store_id") storeId: Int, @Query("direction") direction: Int = 0): Observable<List<MessageBean>>

    /** The users of these ids (comma-joined), keyed by id. */
    @GET("api/im/v1/users/info")
    fun loadFriendInfo(@Query("user_ids") userIds: String): Observable<Map<String, MsgUserBean>>

    /** Deletes the 1:1 chat with the user on the server, its messages up to store id store_id (the chat lists). */
    @POST("api/im/v1/chat/delete")
    fun deleteChat(@Query("user_id") userId: String, @Query("store_id") storeId: Int): Observable<Any>

    /** A tap on a chat bottom menu that answers by a message. */
    @POST("api/im/v1/menu/reply")
    fun menuReply(@Query("menu_id") menuId: String): Observable<Any>

    /** A chat rule by id (ChatViewModel.fetchRule). */
    @GET("api/im/v1/chat/rule")
    fun getChatRule(@Query("rule_id") ruleId: String, @Query("type") type: Int = 0): Observable<ChatCommonBean>

    /** The signed-in user's quick replies. */
    @GET("api/im/v1/quick_replies")
    fun getQuickReplyMsgList(): Observable<List<ChatsQuickReplyListItemBean>>

    /** Revokes a sent message. */
    @POST("api/im/v1/messages/revoke")
    fun revokeMessage(@Query("message_id") messageId: String, @Query("is_group_chat") isGroupChat: Boolean): Observable<Any>

    /** Claims a coupon card's coupon (its rule id). */
    @POST("api/im/v1/coupon/claim")
    fun getCoupon(@Query("rule_id") ruleId: String): Observable<CouponResultBean>

    /** A bottom menu's own url, with its parameters. */
    @GET
    fun customUrlGet(@Url url: String, @QueryMap params: Map<String, String>): Observable<Response<Any>>
}
