/*
 * Drives the profile header view: it paints the banner image and its mask, solid-colour and
 * gradient layers from the user's head image data, and controls whether the header collapses with
 * the AppBarLayout. Each method looks up its child by id on every call and keeps no state; only
 * HeadImageCallback holds a callback. Scroll changes read the view's AppBarLayout.LayoutParams,
 * edit them and assign them back, so the view must sit directly in an AppBarLayout or the cast
 * throws.
 */
package matrix.profile.basicinfo

import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.widget.LinearLayout
import app.core.theme.color.ColorUtils
import app.notes.widgets.MatrixLogger
import app.profile.followuser.di.utils.ProfileUtils
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.google.android.material.appbar.AppBarLayout
import com.lorvodex.account.entities.UserInfo
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.profile.newpage.basicinfo.UserBasicInfoView
import com.lorvodex.widgets.XYImageView
import lorvodex.lifecycle.linker.ViewPresenter

class UserBasicInfoPresenter(view: UserBasicInfoView) : ViewPresenter<UserBasicInfoView>(view) {

  fun applyHeadGradient(userInfo: UserInfo) {
    var color = ProfileUtils.getHeadImagePicColor(userInfo)
    val gradientBeginColor = ColorUtils.applyAlpha(color, 0f)
    val gradientEndColor = ColorUtils.applyAlpha(color, 1f)
    // The LEFT_RIGHT given here is replaced by TOP_BOTTOM below, so the head colour fades in from
    // alpha 0 at the top to alpha 1 at the bottom.
    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(gradientBeginColor, gradientEndColor))
    gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
    gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
    val gradientView = view.findChildView(R.id.matrix_profile_user_head_img_gradient)
    gradientView.background = gradientDrawable
  }

  fun setFinalImageCallback(onFinalImageSet: () -> Unit) {
    val headImage = view.findChildView(R.id.matrix_profile_user_head_img) as XYImageView
    val controllerListener = HeadImageCallback(onFinalImageSet)
    // The cast to ControllerListener<ImageInfo> is unchecked and passes at runtime because generic
    // types are erased.
    headImage.getControllerBuilder()
      .setControllerListener(controllerListener as ControllerListener<ImageInfo>?)
  }

  fun updateToolBarLayoutScrollFlags(scrollable: Boolean) {
    val params = view.layoutParams as AppBarLayout.LayoutParams
    // true lets the header scroll away until only its collapsed minimum height is left; false pins
    // it in place.
    val scrollFlags = if (scrollable) {
      AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
    } else {
      AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
    }
    params.scrollFlags = scrollFlags
    // Assigning the params back makes the view request a new layout, so the flag change takes
    // effect.
    view.layoutParams = params
  }

  fun getUserInfoHeight(): Int {
    val userInfoLayout = view.findChildView(R.id.matrix_profile_user_info_ll) as LinearLayout
    // Returns 0 until the layout has been measured and laid out.
    return userInfoLayout.height
  }


  fun loadHeadImage(userInfo: UserInfo) {
    if (ProfileUtils.getHeadImagePic(userInfo).isEmpty()) {
      val url = "res:///" + R.drawable.matrix_profile_head_bg_default
      view.setBannerImage(Uri.parse(url))
    } else {
      val url = ProfileUtils.getHeadImagePic(userInfo)
      view.setBannerImage(Uri.parse(url))
    }
  }


  fun applyMaskColor() {
    view.findChildView(
      R.id.matrix_profile_user_head_img_mask
    ).setBackgroundColor(
      ColorUtils.applyAlpha(Color.BLACK, 0.55f)
    )
  }


  fun applySolidColor(userInfo: UserInfo) {
    view.findChildView(
      R.id.matrix_profile_user_head_img_solid_color
    ).setBackgroundColor(ProfileUtils.getHeadImagePicColor(userInfo))
  }


  /**
   * Runs the callback only when the final image arrives with non-null info; a failure is just
   * logged and the callback never runs.
   */
  class HeadImageCallback(private val callback: () -> Unit) : BaseControllerListener<Any>() {
    override fun onFinalImageSet(id: String?, imageInfo: Any?, animatable: Animatable?) {
      if (imageInfo != null) {
        callback()
      }
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
      MatrixLogger.logInfo(throwable.toString())
    }
  }


  fun enableScrollIfLegal(userInfo: UserInfo) {
    // Only ever turns scrolling on, using the same flags as updateToolBarLayoutScrollFlags(true);
    // when isRecommendIllegal is true the existing flags stay as they are.
    if (!userInfo.isRecommendIllegal) {
      val params = view.layoutParams as AppBarLayout.LayoutParams
      params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
      view.layoutParams = params
    }
  }

}
