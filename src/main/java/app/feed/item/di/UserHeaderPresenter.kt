/*
 * Binds a feed item's header row (two avatars, nickname, follow button, post times, point,
 * location and a more-operate icon) from a TitleBarConfig and exposes click streams from the same
 * views. bindEntity sends each optional sub-config through bindViewConfig, which sets the view's
 * visibility and hands a non-null config to that slot's binder object. Every method looks views up
 * by id on the presenter's root FrameLayout at call time, so no view references are kept between
 * calls. setFollowState and updateLiveState change a single view after binding and can be called
 * at any time.
 */
package app.feed.item.di

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.lorvodex.entities.UserLiveState
import com.lorvodex.matrix.R
import com.lorvodex.redview.LiveAvatarView
import com.lorvodex.redview.RedViewUserNameView
import app.bean.LiveState
import io.reactivex.Observable
import app.view.CornerRadiusHelper
import app.core.utils.ext.ifTrue as action
import app.core.utils.view.clicks
import app.utils.ext.bindVisible
import app.core.utils.view.isVisible
import app.core.theme.color.ColorUtils
import lorvodex.lifecycle.linker.ViewPresenter

class UserHeaderPresenter(view: FrameLayout) : ViewPresenter<FrameLayout>(view) {
    fun updateLiveState(liveState: UserLiveState) {
        // Any liveState other than LiveState.LIVE.value clears the live look on the main avatar.
        view.findViewById<LiveAvatarView>(R.id.avatarLayout).setLive(liveState.liveState == LiveState.LIVE.value)
    }

    // Shows the view only when its config is present and enabled, then applies the config to it.
    fun <T : FlagHolder, V : View> bindViewConfig(view: V, config: T?, bindFunc: (V, T) -> Unit) {
        // Visibility is false when the config is null or its isEnabled is false; the inner null
        // check keeps bindFunc from ever receiving a null config if the block runs.
        bindVisible(view, config?.isEnabled ?: false) {
            if (config != null) {
                bindFunc(view, config)
            }
        }
    }

    fun bindEntity(entity: TitleBarConfig) {
        // Each slot is handled on its own, so a missing or disabled config affects only its own
        // view.
        bindViewConfig(view.findViewById<LiveAvatarView>(R.id.avatarLayout), entity.avatarConfig, AvatarBinder::bindConfig)
        bindViewConfig(view.findViewById<LiveAvatarView>(R.id.smallAvatorLayout), entity.smallAvatarConfig, SmallAvatarBinder::bindConfig)
        bindViewConfig(view.findViewById<RedViewUserNameView>(R.id.nickNameTV), entity.nicknameConfig, NickNameBinder::bindConfig)
        bindViewConfig(view.findViewById<TextView>(R.id.followTV), entity.followConfig, FollowBinder::bindConfig)
        bindViewConfig(view.findViewById<TextView>(R.id.notePostTime), entity.postTimeConfig, NotePostTimeBinder::bindConfig)
        bindViewConfig(view.findViewById<TextView>(R.id.point), entity.pointConfig, PointBinder::bindConfig)
        bindViewConfig(view.findViewById<TextView>(R.id.locationTV), entity.locationConfig, LocationBinder::bindConfig)
        bindViewConfig(view.findViewById<LottieAnimationView>(R.id.moreOperateIV), entity.moreOperateConfig, MoreOperateBinder::bindConfig)
        bindViewConfig(view.findViewById<TextView>(R.id.upperNotePostTime), entity.upperPostTimeConfig, UpperNotePostTimeBinder::bindConfig)
        entity.smallAvatarConfig?.let {
            // Runs only when a small avatar config exists and its radiusTarget is true. The 48dp
            // radius is converted with the system display metrics, so density 3.0 gives 144px.
            it.radiusTarget.action {
                CornerRadiusHelper.setRadius(
                        view.findViewById<RelativeLayout>(R.id.titleBarContentLayout),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics)
                )
            }
        }
    }

    fun setFollowState(isFollow: Boolean) {
        val followTV = view.findViewById<TextView>(R.id.followTV)
        // The selected state mirrors isFollow so a state-based background or text colour can tell
        // the two cases apart.
        followTV.setText(if (isFollow) com.lorvodex.entities.R.string.entities_has_follow else com.lorvodex.entities.R.string.entities_follow_it)
        followTV.setSelected(isFollow)
    }

    /**
     * Each call builds a fresh click Observable on the view found at that moment.
     */
    fun followClicks() = view.findViewById<TextView>(R.id.followTV).clicks()

    fun locationClicks() = view.findViewById<TextView>(R.id.locationTV).clicks()

    fun moreOperateClicks() = view.findViewById<LottieAnimationView>(R.id.moreOperateIV).clicks()

    fun avatarClicks(): Observable<Unit> {
        // Root-view clicks count as avatar clicks only while at least one avatar is visible.
        // Visibility is checked on every click rather than once at subscription, so it follows
        // later rebinds.
        return Observable.merge<Unit>(
                view.findViewById<RedViewUserNameView>(R.id.nickNameTV).clicks(),
                view.findViewById<LiveAvatarView>(R.id.avatarLayout).clicks(),
                view.findViewById<LiveAvatarView>(R.id.smallAvatorLayout).clicks(),
                view.clicks().filter {
                    view.findViewById<LiveAvatarView>(R.id.avatarLayout).isVisible() ||
                            view.findViewById<LiveAvatarView>(R.id.smallAvatorLayout).isVisible()
                }
        )
    }

    object AvatarBinder {
        /**
         * The cast needs the avatar's parent to be a RelativeLayout; any other parent throws
         * ClassCastException. The 5dp left margin is truncated by toInt, so density 2.75 gives
         * 13.75 and then 13px.
         */
        fun bindConfig(view: LiveAvatarView, config: AvatarConfig) {
            view.setAvatarImage(config.avatarImage)
            view.setLive(config.isLive)
            view.setLiveTagIcon(config.liveTagIcon)
            (view.layoutParams as RelativeLayout.LayoutParams)
                    .run {
                        setMargins(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt(), 0, 0, 0)
                    }
        }
    }

    object SmallAvatarBinder {
        /**
         * Applies the same steps and 5dp left margin as AvatarBinder, but to the small avatar
         * view.
         */
        fun bindConfig(view: LiveAvatarView, config: AvatarConfig) {
            view.setAvatarImage(config.avatarImage)
            view.setLive(config.isLive)
            view.setLiveTagIcon(config.liveTagIcon)
            (view.layoutParams as RelativeLayout.LayoutParams)
                    .run {
                        setMargins(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt(), 0, 0, 0)
                    }
        }
    }

    object NickNameBinder {
        fun bindConfig(view: RedViewUserNameView, config: TitleBarTextItem) {
            // Name and colour are passed in one call, so the view gets both together.
            view.setName(config.text, config.textColor)
        }
    }


    object FollowBinder {
        fun bindConfig(view: TextView, config: FollowButtonItem) {
            view.setText(if (config.isFollowed) R.string.entities_has_follow else R.string.entities_follow_it)
            view.setSelected(config.isFollowed)
        }
    }

    object NotePostTimeBinder {
        fun bindConfig(view: TextView, config: AltTextCountItem) {
            // The text colour comes from the count field through ColorUtils.getColor, not from a
            // separate colour field.
            view.setText(config.text)
            view.setTextColor(ColorUtils.getColor(config.count))
        }
    }

    object PointBinder {
        fun bindConfig(view: TextView, config: TextCountItem) {
            // Uses count as the colour source, the same way NotePostTimeBinder does.
            view.setText(config.text)
            view.setTextColor(ColorUtils.getColor(config.count))
        }
    }

    object LocationBinder {
        fun bindConfig(view: TextView, config: LocationConfig) {
            view.setText(config.text)
            view.setTextColor(ColorUtils.getColor(config.textColor))
        }
    }

    object MoreOperateBinder {
        fun bindConfig(view: LottieAnimationView, config: MoreOperateConfig) {
            // Puts a static drawable from ColorUtils.getDrawable onto the Lottie view in place of
            // animation content.
            view.setImageDrawable(ColorUtils.getDrawable(config.icon))
        }
    }

    object UpperNotePostTimeBinder {
        fun bindConfig(view: TextView, config: UpperPostTimeConfig) {
            // Unlike the post-time binders, the colour comes from textColor.
            view.setText(config.text)
            view.setTextColor(ColorUtils.getColor(config.textColor))
        }
    }

}
