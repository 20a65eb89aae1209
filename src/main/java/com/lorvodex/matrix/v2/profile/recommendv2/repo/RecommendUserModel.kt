package com.lorvodex.matrix.v2.profile.recommendv2.repo

import com.lorvodex.entities.UserLiveState
import com.lorvodex.matrix.follow.doublerow.entities.RecommendNote
import com.lorvodex.matrix.profile.services.UserServices
import com.lorvodex.net.api.XhsApi
import io.reactivex.Observable

/**
 * The users recommended to follow (FollowUserRepo shows them on one's own follow list), from the recommend
 * service's explore list (UserServices.getRecommendUserLite). Written from its caller: the cursor and the
 * pin are not sent (that service takes none); each user's cursor is its id.
 */
class RecommendUserModel {

    class RecommendUser(val userId: String, val nickname: String, val desc: String, val images: String,
                        val followed: Boolean, val trackId: String, val userLiveState: UserLiveState?,
                        val officialType: Int, val noteList: List<RecommendNote>, val cursor: String)

    fun getRecommendUsers(cursor: String, num: Int, source: Int, pin: String, position: Int = 0): Observable<List<RecommendUser>> =
        XhsApi.getJarvisApi(UserServices::class.java).getRecommendUserLite(source, num).map { users ->
            users.map {
                RecommendUser(it.userid, it.nickname, it.recommendInfo, it.images, it.isFollowed, it.trackId, null,
                    it.redOfficialVerifyType, emptyList(), it.userid)
            }
        }
}
