package com.lorvodex.chatbase.manager

import com.lorvodex.chatbase.bean.AssociateEmotionBean
import com.lorvodex.chatbase.bean.BannersBean
import com.lorvodex.chatbase.bean.ChatCommonBean
import com.lorvodex.chatbase.bean.ChatsBean
import com.lorvodex.chatbase.bean.ClubBean
import com.lorvodex.chatbase.bean.ChatsQuickReplyListItemBean
import com.lorvodex.chatbase.bean.CouponResultBean
import com.lorvodex.chatbase.bean.FollowAndGroupResultBean
import com.lorvodex.chatbase.bean.FollowSearchResultBean
import com.lorvodex.chatbase.bean.FollowUserBean
import com.lorvodex.chatbase.bean.GroupChatInfoBean
import com.lorvodex.chatbase.bean.GroupChatsBean
import com.lorvodex.chatbase.bean.GroupChatUserInfoBean
import com.lorvodex.chatbase.bean.MessageBean
import com.lorvodex.chatbase.bean.postbody.GroupChatCommonPostBody
import com.lorvodex.chatbase.bean.postbody.UploadGroupAnnouncementBody
import com.lorvodex.entities.chat.MsgUserBean
import app.core.net.channel.ChannelInfo
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import retrofit2.http.Url

/**
 * The IM server's HTTP API as the chat screen calls it (through ServiceLocator/Skynet): a chat's messages
 * from the server (older than a store id, or the newest page for store id 0), the peer's user info keyed by
 * user id, a bottom-menu reply and a bottom menu's own url. Java callers reach the defaulted parameters
 * through the generated DefaultImpls ($default with a mask).
 */
interface MsgServices {

    /** One 1:1 chat's messages, newest first: num messages at or below storeId (0: the newest). */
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

    /** Group chats by id (group_ids repeated), keyed by id, with the signed-in user's role in each. */
    @GET("api/im/v1/group/info")
    fun getGroupChat(@Query("group_ids") groupIds: List<String>): Observable<Map<String, GroupChatInfoBean>>

    /** A page of a group's members: num of them, offset the page's index. */
    @GET("api/im/v1/group/users")
    fun loadGroupChatUserInfo(@Query("group_id") groupId: String, @Query("num") num: String,
                              @Query("offset") offset: String): Observable<GroupChatUserInfoBean>

    /** The group's admins. */
    @GET("api/im/v1/group/admins")
    fun loadGroupChatAdminInfo(@Query("group_id") groupId: String): Observable<GroupChatUserInfoBean>

    /** Renames the group (its managers only). */
    @POST("api/im/v1/group/edit")
    fun editGroupChatInfo(@Query("group_id") groupId: String, @Query("group_name") groupName: String): Observable<Any>

    /** The signed-in user leaves the group. */
    @POST("api/im/v1/group/quit")
    fun quitGroupChat(@Query("group_id") groupId: String): Observable<Any>

    /** The group's master dismisses it. */
    @POST("api/im/v1/group/dismiss")
    fun dismissGroupChat(@Query("group_id") groupId: String): Observable<Any>

    /** Mutes (or unmutes) the group's notifications for the signed-in user. */
    @POST("api/im/v1/group/mute")
    fun muteGroupChat(@Query("group_id") groupId: String, @Query("mute") mute: Boolean): Observable<Any>

    /** Silences the group (banned_type 1: only managers write) or lets everyone write again (0). */
    @POST("api/im/v1/group/silence")
    fun silenceGroupChat(@Query("group_id") groupId: String, @Query("banned_type") bannedType: Int): Observable<Any>

    /** Mutes (or unmutes) the 1:1 chat with the user for the signed-in user. */
    @POST("api/im/v1/user/mute")
    fun muteUser(@Query("user_id") userId: String, @Query("mute") mute: Boolean): Observable<Any>

    /** Blocks (or unblocks) the user's messages to the signed-in user. */
    @POST("api/im/v1/user/block")
    fun blockUser(@Query("user_id") userId: String, @Query("block") block: Boolean): Observable<Any>

    /** The signed-in user's mutual follows, num of them after the user cursor (the last one of the page before; "" first). */
    @GET("api/im/v1/friends/mutual")
    fun loadMutualFriends(@Query("num") num: Int, @Query("cursor") cursor: String): Observable<List<FollowUserBean>>

    /** The signed-in user's followed users whose nickname holds the keyword, a page of num from page. */
    @GET("api/im/v1/friends/search")
    fun searchFollowUsers(@Query("keyword") keyword: String, @Query("page") page: Int, @Query("num") num: Int = 20): Observable<FollowSearchResultBean>

    /** The share screen's search: the followed users and the signed-in user's group chats whose names hold the keyword, from page (guess: the path). */
    @GET("api/im/v1/friends/search_with_group")
    fun searchFollowAndGroup(@Query("keyword") keyword: String, @Query("page") page: Int): Observable<FollowAndGroupResultBean>

    /** A member adds the users to the group (a plain member too, when invites are on). */
    @POST("api/im/v1/group/users/add")
    fun joinGroupChatByAdmin(@Body body: GroupChatCommonPostBody): Observable<Any>

    /** A manager removes the users from the group. */
    @POST("api/im/v1/group/users/remove")
    fun quitGroupChatByAdmin(@Body body: GroupChatCommonPostBody): Observable<Any>

    /** The master makes the members admins. */
    @POST("api/im/v1/group/admins/add")
    fun loadGroupChatAddAdmin(@Body body: GroupChatCommonPostBody): Observable<Any>

    /** The master makes the admins normal members again. */
    @POST("api/im/v1/group/admins/remove")
    fun loadGroupChatRemoveAdmin(@Body body: GroupChatCommonPostBody): Observable<Any>

    /** A new group of the signed-in user (its master) and the users. */
    @POST("api/im/v1/group/create")
    fun createGroupChat(@Body body: GroupChatCommonPostBody): Observable<GroupChatInfoBean>

    /** A manager publishes the group's announcement ("" clears it); the answer's "data" is a JSON text whose own
     *  "data" is empty when published, else why it was refused. */
    @POST("api/im/v1/group/announcement")
    fun updateGroupAnnouncement(@Body body: UploadGroupAnnouncementBody): Observable<String>

    /** The signed-in user's 1:1 chats, limit of them from page (complete: the whole list was loaded before). */
    @GET("api/im/v3/chats")
    fun loadChats(@Query("limit") limit: Int, @Query("page") page: Int, @Query("complete") complete: Boolean,
                  @Tag channel: ChannelInfo): Observable<ChatsBean>

    /** The IM link's probes of app APIs (answers are only timed): the message detect, the system config, the
     * search placeholder, the likes and the mentions. */
    @GET("api/sns/v6/message/detect")
    fun renoTestDetect(@Tag channel: ChannelInfo): Observable<Any>

    @GET("api/sns/v2/system_service/config")
    fun renoTestSysCfg(@Tag channel: ChannelInfo): Observable<Any>

    @GET("api/sns/v1/search/placeholder")
    fun renoTestSearchPlaceholder(@Query("is_new_user") isNewUser: Boolean, @Tag channel: ChannelInfo): Observable<Any>

    @GET("api/sns/v2/message/you/likes")
    fun renoTestQueryLikeCollectMsgV2(@Query("start") start: String, @Query("num") num: Int, @Query("version") version: Int,
                                      @Tag channel: ChannelInfo): Observable<Any>

    @GET("api/sns/v2/message/you/mentions")
    fun renoTestQueryMentionMsgV2(@Query("start") start: String, @Query("num") num: Int, @Query("version") version: Int,
                                  @Tag channel: ChannelInfo): Observable<Any>

    /** The signed-in user's group chats, num of them from page (the most recently active first when descending). */
    @GET("api/im/v1/group_chats")
    fun loadGroupChats(@Query("num") num: String, @Query("page") page: String, @Query("descending") descending: String): Observable<GroupChatsBean>

    /** The message list's banners. */
    @GET("api/im/v1/banners")
    fun loadBanners(): Observable<BannersBean>

    /** The signed-in user's clubs, a page of them. */
    @GET("api/im/v1/clubs")
    fun loadClubs(@Query("page") page: Int, @Query("page_size") pageSize: Int): Observable<List<ClubBean>>

    /** Stickers that go with what is being typed (keyword), a page of num. */
    @GET("api/im/v1/emotions/associate")
    fun getAssociateEmotions(@Query("keyword") keyword: String, @Query("num") num: Int, @Query("page") page: Int = 0): Observable<AssociateEmotionBean>

    /** A bottom menu's own url, with its parameters. */
    @GET
    fun customUrlGet(@Url url: String, @QueryMap params: Map<String, String>): Observable<Response<Any>>
}
