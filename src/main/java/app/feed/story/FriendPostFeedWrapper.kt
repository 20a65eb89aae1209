/*
 * Pairs a friend post feed with a position read through a lambda, optional payloads and an
 * optional Parcelable.
 */
package app.feed.story

import android.os.Parcelable
import com.lorvodex.matrix.minezo.entities.FriendPostFeed

data class FriendPostFeedWrapper(
        val position: () -> Int,
        val friendPostFeed: FriendPostFeed,
        val payLoads: List<Any>?,
        val slideImagePositionParcelable: Parcelable? = null
)
