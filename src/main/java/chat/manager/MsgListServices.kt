package chat.manager

import com.lorvodex.chatbase.bean.postbody.ClubPostBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/** The message list's own server calls (guess: their paths, beside the chat delete of MsgServices). */
interface MsgListServices {
    /** The 1:1 chat with the user read. */
    @POST("api/im/v1/chat/read")
    fun chatRead(@Query("user_id") userId: String): Observable<Any>

    /** The group chat off one's list: its messages up to store_id. */
    @POST("api/im/v1/group_chat/delete")
    fun deleteGroupChat(@Query("group_id") groupId: String, @Query("store_id") storeId: Int): Observable<Any>

    /** A box of chats (strangers, official accounts) off one's list. */
    @POST("api/im/v1/chatset/delete")
    fun deleteChatSet(@Query("chatset_id") chatSetId: String): Observable<Any>

    @POST("api/im/v1/club/read")
    fun clubRead(@Body body: ClubPostBody): Observable<Any>
}
