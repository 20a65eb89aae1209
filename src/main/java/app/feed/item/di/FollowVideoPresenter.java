/*
 * Drives one followed-video card inside a RoundFrameLayout. It binds video data and listeners to
 * the embedded SingleMineZoVideoWidget, toggles the widget's time label, volume and seeking, shows
 * or hides a next-step banner and exposes its throttled clicks, and manages a VolumeGuide popup.
 * Every method looks its child views up again with findViewById instead of caching them. didLoad
 * styles the video container and arms the like animation, and releaseVideoController acts on a
 * guide only after attachVideoController has created one.
 */
package app.feed.item.di;

import android.animation.Animator;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import volume.guide.VolumeGuide;
import lorvodex.lifecycle.linker.ViewPresenter;
import lib.core.player.track.TrackListener;
import app.common.utils.display.ScreenUtils;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.base.widgets.RoundFrameLayout;
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoVideoWidget;
import com.lorvodex.matrix.minezo.entities.NoteNextStep;
import com.lorvodex.redplayer.model.RedVideoData;
import com.lorvodex.widgets.XYImageView;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FollowVideoPresenter extends ViewPresenter<RoundFrameLayout> {
   /**
    * Null until attachVideoController runs, and null again after releaseVideoController.
    */
   @Nullable
   public VolumeGuide videoController;

   public FollowVideoPresenter(@NotNull RoundFrameLayout view) {
      super(view);
   }

   @NotNull
   public final Observable<Unit> nextStepClicks() {
      // Passing 0L, 1 and null uses the default click handling of RxUtils.throttleClicks.
      LinearLayout nextStepLayout = (LinearLayout)this.getView().findViewById(R.id.followNnsLayout);
      // Emits Unit for each click on the next-step layout that passes the throttle.
      return RxUtils.throttleClicks((View)nextStepLayout, 0L, 1, (Object)null);
   }

   public final void playLikeAnimation(@NotNull final LottieAnimationView view) {
      // Sets the asset, hardware rendering and a 1.2x scale but does not start playback; the
      // listener hides the view both when an animation ends and when it is cancelled, so the view
      // is left hidden after every run.
      view.setAnimation("anim/view/double_click_like.json");
      view.setRenderMode(RenderMode.HARDWARE);
      view.setScale(1.2F);
      view.addAnimatorListener(new Animator.AnimatorListener() {
         @Override
         public void onAnimationEnd(@NotNull Animator animation) {
            Intrinsics.checkParameterIsNotNull(animation, "animation");
            ViewUtils.hide((View)view);
         }

         @Override
         public void onAnimationRepeat(@NotNull Animator animation) {
         }

         @Override
         public void onAnimationStart(@NotNull Animator animation) {
         }

         @Override
         public void onAnimationCancel(@NotNull Animator animation) {
            ViewUtils.hide((View)view);
         }
      });
   }

   public final void bindVideo(@NotNull RedVideoData videoData, boolean autoPlay, @NotNull TrackListener listener, @NotNull SingleMineZoVideoWidget.VideoActionListener clickListener) {
      Intrinsics.checkParameterIsNotNull(videoData, "videoData");
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
      SingleMineZoVideoWidget widget = (SingleMineZoVideoWidget)this.getView().findViewById(R.id.videoWidget);
      widget.bindData(videoData);
      // autoPlay is passed to setVolume, so the volume follows that flag rather than a separate
      // argument.
      widget.setVolume(autoPlay);
      widget.getVideoView().setAspectRatio(0);
      widget.getVideoView().getTrackManager().addListener(listener);
      widget.setMOnClickListener(clickListener);
   }

   public final void showVideoTime() {
      SingleMineZoVideoWidget widget = (SingleMineZoVideoWidget)this.getView().findViewById(R.id.videoWidget);
      widget.setShowTime(true);
      // Showing the time also calls refreshTime, while hideVideoTime only turns the flag off.
      widget.refreshTime();
   }

   public final void hideVideoTime() {
      SingleMineZoVideoWidget widget = (SingleMineZoVideoWidget)this.getView().findViewById(R.id.videoWidget);
      widget.setShowTime(false);
   }

   public final void seekVideo(long duration) {
      SingleMineZoVideoWidget widget = (SingleMineZoVideoWidget)this.getView().findViewById(R.id.videoWidget);
      // Seeks only while the widget reports that it is playing, so a paused or stopped video
      // ignores the request; the widget is looked up again before the seek.
      if (widget.isPlaying()) {
         widget = (SingleMineZoVideoWidget)this.getView().findViewById(R.id.videoWidget);
         widget.seekTo(duration);
      }

   }

   public final void setVideoVolume(boolean autoPlay) {
      SingleMineZoVideoWidget widget = (SingleMineZoVideoWidget)this.getView().findViewById(R.id.videoWidget);
      widget.setVolume(autoPlay);
   }

   public final void attachVideoController() {
      // Builds a new VolumeGuide over the video container and the widget's volume view and shows
      // its popup at once; any guide already in the field is overwritten.
      this.videoController = new VolumeGuide((RoundFrameLayout)this.getView().findViewById(R.id.singleFollowVideoView), ((SingleMineZoVideoWidget)this.getView().findViewById(R.id.videoWidget)).getVideoVolumeView());
      VolumeGuide guide = this.videoController;
      if (guide != null) {
         guide.showPopup();
      }
   }

   public final void releaseVideoController() {
      VolumeGuide guide = this.videoController;
      if (guide != null) {
         // Calls show() on the guide, if there is one, before clearing the field, so a second call
         // with no new attach does nothing.
         guide.show();
      }

      this.videoController = (VolumeGuide)null;
   }

   public final void showNextStep(@NotNull NoteNextStep nextStep) {
      Intrinsics.checkParameterIsNotNull(nextStep, "nextStep");
      LinearLayout layout = (LinearLayout)this.getView().findViewById(R.id.followNnsLayout);
      // The content is filled in before the layout is made visible.
      layout.setBackground(this.getView().getContext().getDrawable(R.drawable.matrix_minezo_note_image_number_background_new));
      ((XYImageView)layout.findViewById(R.id.followNnsIcon)).setImageURI(nextStep.getIcon());
      TextView followNnsText = (TextView)layout.findViewById(R.id.followNnsText);
      Intrinsics.checkExpressionValueIsNotNull(followNnsText, "followNnsText");
      followNnsText.setText(nextStep.getTitle());
      ViewUtils.show((View)layout);
   }

   public final void hideNextStep() {
      ViewUtils.hide((View)((LinearLayout)this.getView().findViewById(R.id.followNnsLayout)));
   }

   @Override
   public void didLoad() {
      super.didLoad();
      RoundFrameLayout videoContainer = (RoundFrameLayout)this.getView().findViewById(R.id.singleFollowVideoView);
      // Square corners, no padding, a black fill and full screen width let the container span the
      // display from edge to edge.
      videoContainer.setRadius(0.0F);
      videoContainer.setPadding(0, 0, 0, 0);
      // opaque black
      videoContainer.setBackgroundColor(Color.BLACK);
      videoContainer.getLayoutParams().width = ScreenUtils.getScreenWidth();
      LottieAnimationView likeAnimationView = (LottieAnimationView)this.getView().findViewById(R.id.videoLottieAnimationView);
      Intrinsics.checkExpressionValueIsNotNull(likeAnimationView, "view.videoLottieAnimationView");
      // The like animation is prepared here once per load, so its hide listener is attached a
      // single time.
      this.playLikeAnimation(likeAnimationView);
   }
}
