/*
 * Drives the user-info part of a profile page: it loads the profile through UserInfoRepository,
 * pushes the result into ProfilePageRenderer and the linker, and keeps the view in step with
 * refresh, resume, skin and follow-guide events. onAttach sets up the order: listen for
 * ProfileEvent, prepare the renderer, do a first non-forced load, watch activity resume, then
 * register for skin changes. Each load update runs applyUserInfoState and then bindUserInfo, and
 * then emits on publishSubject. The injected fields userId, userInfoRepo, fragment and
 * publishSubject must be set before onAttach, since every path that reads them throws
 * UninitializedPropertyAccessException when one is missing.
 */
package app.profile.followuser.di;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.account.entities.UserInfo;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.foundation.framework.v2.XhsFragment;
import com.lorvodex.matrix.R;
import com.lorvodex.xhstheme.arch.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.account.AccountManager;
import app.brand.data.ProfileTracker;
import app.minezo.widgets.FollowGuideDialog;
import lorvodex.lifecycle.linker.Controller;
import app.monitor.profile.page.load.ProfileLoadMonitor;
import app.notes.widgets.ActivityStyleHelper;
import app.notes.widgets.MatrixLogger;
import app.profile.followuser.di.event.NoteNumChangeEvent;
import app.profile.followuser.di.event.ProfileEvent;
import app.profile.followuser.di.model.UpdateType;
import app.profile.followuser.di.refresh.state.RefreshState;
import app.profile.followuser.di.repo.UserInfoRepository;
import lib.core.skin.SkinManager;
import app.core.ui.lifecycle.ActivityLifecycle;
import app.core.theme.color.ColorUtils;
import app.util.bus.EventBus;
import app.utils.ext.ContextUtils;
import app.core.utils.rx.RxUtils;
import app.core.utils.text.StringUtils;
import app.video.FollowChangeEvent;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoFragment extends Controller<ProfilePageRenderer, UserInfoFragment, ProfilePageController> implements SkinManager.SkinChangeListener {
   /**
    * Set to true once the follow guide has been shown, so that showFollowGuide shows it at most
    * once per controller instance.
    */
   public boolean followGuideShown;
   public PublishSubject<NoteNumChangeEvent> eventSubject;
   public XhsFragment fragment;
   /**
    * Gets a Unit after every load update, for own and other users alike, once loading state has
    * been pushed to the renderer.
    */
   public PublishSubject<Unit> publishSubject;
   public PublishSubject<Long> timestampSubject;
   /**
    * Id of the profile owner; AccountManager.isCurrentUser on it picks the own-profile or
    * other-profile load path.
    */
   public String userId;
   public UserInfoRepository userInfoRepo;

   static {
      new UserInfoFragment.Companion(null);
   }

   public final void bindUserInfo(UserInfo info) {
      this.getPresenter().updateOverScrollForUser(info);
      // Pull-to-refresh is enabled only while the app bar offset is zero or positive; an offset of
      // -40 while collapsing disables it.
      RxUtils.subscribe(this.getPresenter().observeAppBarOffset(), this, offset -> {
         this.getPresenter().setRefreshEnabled(offset >= 0);
         return Unit.INSTANCE;
      }, throwable -> {
         MatrixLogger.logError(throwable);
         return Unit.INSTANCE;
      });
   }

   public static final void bindUserInfoFrom(UserInfoFragment controller, UserInfo info) {
      controller.bindUserInfo(info);
   }

   public final void applyUserInfoState(UserInfo info) {
      // A recommend-illegal profile gets the alternate background, a hidden tab bar and the notes
      // info view instead of tabs; every other profile gets the normal background, visible tabs
      // and a tag-width refresh.
      if (info.isRecommendIllegal()) {
         ProfilePageRenderer presenter = this.getPresenter();
         Drawable background = ColorUtils.getDrawable(R.drawable.matrix_profile_user_info_bg_ill);
         Intrinsics.checkExpressionValueIsNotNull(background, "SkinResourcesUtils.getDr…profile_user_info_bg_ill)");
         presenter.setTabBackground(background);
         this.getPresenter().hideTabBar();
         ProfilePageController linker = this.getLinker();
         if (linker != null) {
            linker.attachNotesInfo();
         }
      } else {
         ProfilePageRenderer presenter = this.getPresenter();
         Drawable background = ColorUtils.getDrawable(R.drawable.matrix_profile_user_info_bg);
         Intrinsics.checkExpressionValueIsNotNull(background, "SkinResourcesUtils.getDr…rix_profile_user_info_bg)");
         presenter.setTabBackground(background);
         this.getPresenter().showTabBar();
         ProfilePageController linker = this.getLinker();
         if (linker != null) {
            linker.attachTabs();
         }

         // The tag list is refreshed only on the normal path, since the illegal path hides the tab
         // bar.
         this.refreshTagList();
      }

   }

   public static final void applyUserInfoStateFrom(UserInfoFragment controller, UserInfo info) {
      controller.applyUserInfoState(info);
   }

   public static final void setFollowGuideShownFrom(UserInfoFragment controller, boolean shown) {
      controller.followGuideShown = shown;
   }

   public final void listenLifecycleEvent() {
      XhsFragment fragment = this.fragment;
      if (fragment != null) {
         FragmentActivity activity = fragment.getActivity();
         // Only an XhsActivity supplies the lifecycle subject; any other host activity leaves the
         // resume reload unwired.
         BaseActivity xhsActivity = activity instanceof XhsActivity ? (XhsActivity)activity : null;
         if (xhsActivity != null) {
            io.reactivex.subjects.BehaviorSubject<ActivityLifecycle.LifecycleEvent> lifecycle = xhsActivity.lifecycle();
            if (lifecycle != null) {
               RxUtils.subscribe(lifecycle, this, event -> {
                  // Only ON_RESUME can trigger a reload; all other lifecycle events are ignored.
                  if (event != ActivityLifecycle.LifecycleEvent.ON_RESUME) {
                     return Unit.INSTANCE;
                  }

                  UserInfo info = this.getUserInfoRepo().getUserInfo();
                  ArrayList<UserInfo.Tag> tags = info != null ? info.getTags() : null;
                  if (tags != null && !tags.isEmpty()) {
                     for (UserInfo.Tag tag : tags) {
                        // The tag flag is cleared after the first matching tag, so several
                        // refreshing tags still cause only one reload. If both flags are set, a
                        // resume can reload twice: once here and once from shouldRefresh below.
                        if (tag.getRefreshUserInfo() && RefreshState.shouldRefreshForTags()) {
                           loadUserInfoFrom(this, true);
                           RefreshState.setShouldRefreshForTags(false);
                        }
                     }
                  }

                  if (RefreshState.shouldRefresh()) {
                     loadUserInfoFrom(this, true);
                     RefreshState.setShouldRefresh(false);
                  }

                  return Unit.INSTANCE;
               }, throwable -> {
                  MatrixLogger.logError(throwable);
                  return Unit.INSTANCE;
               });
            }
         }

      } else {
         Intrinsics.throwUninitializedPropertyAccessException("fragment");
         throw (RuntimeException)null;
      }
   }

   public final void loadUserInfo(boolean forceRefresh) {
      AccountManager accountManager = AccountManager.INSTANCE;
      String userId = this.userId;
      if (userId != null) {
         if (accountManager.isCurrentUser(userId)) {
            UserInfoRepository repository = this.userInfoRepo;
            if (repository != null) {
               // Own profile: forceRefresh is passed through to the repository.
               RxUtils.subscribe(repository.loadMyUserInfo(forceRefresh), this, update -> {
                  // LOAD_REFRESH updates skip rebinding and the loaded mark, but they still update
                  // the loading state and notify publishSubject.
                  if (update.getUpdateType() != UpdateType.LOAD_REFRESH) {
                     applyUserInfoStateFrom(this, update.getUserInfo());
                     bindUserInfoFrom(this, update.getUserInfo());
                     ProfileLoadMonitor.markLoaded();
                  }

                  this.getPresenter().setLoading(update.isLoading());
                  this.getPublishSubject().onNext(Unit.INSTANCE);
                  return Unit.INSTANCE;
               }, throwable -> {
                  // Failures only clear the loading indicator; they are not logged here.
                  this.getPresenter().setLoading(false);
                  return Unit.INSTANCE;
               });
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("userInfoRepo");
               throw (RuntimeException)null;
            }
         } else {
            UserInfoRepository repository = this.userInfoRepo;
            if (repository != null) {
               String otherUserId = this.userId;
               if (otherUserId != null) {
                  // Other user's profile: forceRefresh is not used, and every update is applied
                  // and bound.
                  RxUtils.subscribe(repository.loadUserInfo(otherUserId), this, update -> {
                     // Only a network update counts as loaded; cached updates render without
                     // calling markLoaded.
                     if (update.getUpdateType() == UpdateType.LOAD_FROM_NET) {
                        ProfileLoadMonitor.markLoaded();
                     }

                     applyUserInfoStateFrom(this, update.getUserInfo());
                     bindUserInfoFrom(this, update.getUserInfo());
                     this.getPresenter().setLoading(update.isLoading());
                     this.getPublishSubject().onNext(Unit.INSTANCE);
                     return Unit.INSTANCE;
                  }, throwable -> {
                     this.getPresenter().setLoading(false);
                     return Unit.INSTANCE;
                  });
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("userId");
                  throw (RuntimeException)null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("userInfoRepo");
               throw (RuntimeException)null;
            }
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("userId");
         throw (RuntimeException)null;
      }
   }

   public static final void loadUserInfoFrom(UserInfoFragment controller, boolean forceRefresh) {
      controller.loadUserInfo(forceRefresh);
   }

   // $FF: synthetic method
   public static void loadUserInfoFrom$default(UserInfoFragment controller, boolean forceRefresh, int mask, Object unused) {
      // Bit 1 of mask means forceRefresh was not given, so it falls back to false; onAttach passes
      // mask 1, so its first load is not forced.
      if ((mask & 1) != 0) {
         forceRefresh = false;
      }

      controller.loadUserInfo(forceRefresh);
   }

   /**
    * Reapplies the tab text colors, then sizes the tabs from the repository's tag list; when that
    * list is null, the widths are left unchanged.
    */
   public final void refreshTagList() {
      this.getPresenter().applyTabTextColors();
      UserInfoRepository repository = this.userInfoRepo;
      if (repository != null) {
         List tagList = repository.getTagList();
         if (tagList != null) {
            this.getPresenter().setTabWidth(tagList);
         }

      } else {
         Intrinsics.throwUninitializedPropertyAccessException("userInfoRepo");
         throw (RuntimeException)null;
      }
   }

   public final void setupPresenter() {
      XhsFragment fragment = this.fragment;
      if (fragment != null) {
         // The refresh indicator is placed below the status bar, so its height in pixels is read
         // from the fragment's context.
         int statusBarHeight = ActivityStyleHelper.getStatusBarHeight(fragment.getContext());
         this.getPresenter().showRefreshAt(statusBarHeight);
         RxUtils.subscribe(this.getPresenter().observeRefreshEvents(), this, unit -> {
            // A pull-to-refresh always forces a reload.
            loadUserInfoFrom(this, true);
            return Unit.INSTANCE;
         }, throwable -> {
            MatrixLogger.logError(throwable);
            return Unit.INSTANCE;
         });
         ProfilePageRenderer presenter = this.getPresenter();
         // Starts with the normal background; applyUserInfoState swaps it once user info arrives.
         Drawable background = ColorUtils.getDrawable(R.drawable.matrix_profile_user_info_bg);
         Intrinsics.checkExpressionValueIsNotNull(background, "SkinResourcesUtils.getDr…rix_profile_user_info_bg)");
         presenter.setTabBackground(background);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("fragment");
         throw (RuntimeException)null;
      }
   }

   /**
    * Shows the follow guide only when all of these hold: user info is loaded, the profile is not
    * the current user's, the guide has not been shown yet, and the user is not already followed.
    * Any failed check returns quietly.
    */
   public final void showFollowGuide() {
      UserInfoRepository repository = this.userInfoRepo;
      if (repository != null) {
         UserInfo info = repository.getUserInfo();
         if (info == null) {
            return;
         }

         AccountManager accountManager = AccountManager.INSTANCE;
         String userId = this.userId;
         if (userId != null) {
            if (accountManager.isCurrentUser(userId)) {
               return;
            }

            if (this.followGuideShown) {
               return;
            }

            if (info.isFollowed()) {
               return;
            }

            String tip = StringUtils.getString(R.string.matrix_profile_follow_guide_tip);
            Intrinsics.checkExpressionValueIsNotNull(tip, "StringUtils.getString(R.…profile_follow_guide_tip)");
            FollowGuideDialog.FollowGuideData guideData = new FollowGuideDialog.FollowGuideData(tip, info.getImages(), info.getNickname(), info.isFollowed());
            XhsFragment fragment = this.fragment;
            if (fragment != null) {
               Context context = fragment.getContext();
               if (context != null) {
                  // The dialog is built only when the fragment still has a context; with no
                  // context, followGuideShown stays false, so a later event can try again.
                  ContextUtils.withContext(context, receiver -> {
                     FollowGuideDialog dialog = new FollowGuideDialog(context, guideData);
                     dialog.showGuide();
                     ProfileTracker.trackFollowGuideImpression(this.getUserId(), info);
                     dialog.setFollowAction(view -> {
                        // The follow request is started here; a FollowChangeEvent is posted and
                        // the follow is tracked as true only when the request emits.
                        RxUtils.subscribe(this.getUserInfoRepo().follow(info, false), this, update -> {
                           EventBus.post(new FollowChangeEvent(info.getUserid(), true));
                           ProfileTracker.trackFollowGuideFollow(this.getUserId(), info, true);
                           return Unit.INSTANCE;
                        }, throwable -> {
                           MatrixLogger.logError(throwable);
                           return Unit.INSTANCE;
                        });
                        // This tracking call and the dismiss run as soon as the button is tapped,
                        // without waiting for the follow request.
                        ProfileTracker.trackFollowGuideFollow(this.getUserId(), info, false);
                        dialog.dismissGuide();
                     });
                     // Marked as shown right after the dialog is displayed, whether or not the
                     // user taps follow.
                     setFollowGuideShownFrom(this, true);
                     return Unit.INSTANCE;
                  });
               }

            } else {
               Intrinsics.throwUninitializedPropertyAccessException("fragment");
               throw (RuntimeException)null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw (RuntimeException)null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("userInfoRepo");
         throw (RuntimeException)null;
      }
   }

   @Override
   public void onAttach(Bundle savedInstanceState) {
      super.onAttach(savedInstanceState);
      // The ProfileEvent subscription is tied to this controller through AutoDispose, so it ends
      // with the controller's scope.
      Object proxy = EventBus.observe(ProfileEvent.class).as(AutoDispose.autoDisposable(this));
      Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
      RxUtils.subscribeProxy((ObservableSubscribeProxy<ProfileEvent>)proxy, event -> {
         this.onEvent(event);
         return Unit.INSTANCE;
      });
      this.setupPresenter();
      // The first load uses the default forceRefresh of false.
      loadUserInfoFrom$default(this, false, 1, (Object)null);
      this.listenLifecycleEvent();
      SkinManager skinManager = SkinManager.getInstance();
      if (skinManager != null) {
         skinManager.addListener(this);
      }

   }

   @Override
   public void onDetach() {
      // Removes the listener added in onAttach, so the skin manager stops calling back into this
      // controller.
      super.onDetach();
      SkinManager skinManager = SkinManager.getInstance();
      if (skinManager != null) {
         skinManager.removeListener(this);
      }

   }

   public final void onEvent(ProfileEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      String eventUserId = event.getUserId();
      String userId = this.userId;
      if (userId != null) {
         // Only events for this profile's user with a type of 12 or more trigger the guide; type
         // 11 or another user's event is ignored.
         if (Intrinsics.areEqual((Object)eventUserId, (Object)userId) && event.getType() >= 12) {
            this.showFollowGuide();
         }

      } else {
         Intrinsics.throwUninitializedPropertyAccessException("userId");
         throw (RuntimeException)null;
      }
   }

   public void onSkinChange(SkinManager skinManager, int oldSkin, int newSkin) {
      // Theme colors are always reapplied; the tab background is re-resolved only when user info
      // is loaded, so it picks up the new skin's drawable for the same illegal or normal state.
      this.getPresenter().applyThemeColors();
      UserInfoRepository repository = this.userInfoRepo;
      if (repository != null) {
         UserInfo info = repository.getUserInfo();
         if (info != null) {
            if (info.isRecommendIllegal()) {
               ProfilePageRenderer presenter = this.getPresenter();
               Drawable background = ColorUtils.getDrawable(R.drawable.matrix_profile_user_info_bg_ill);
               Intrinsics.checkExpressionValueIsNotNull(background, "SkinResourcesUtils.getDr…profile_user_info_bg_ill)");
               presenter.setTabBackground(background);
            } else {
               ProfilePageRenderer presenter = this.getPresenter();
               Drawable background = ColorUtils.getDrawable(R.drawable.matrix_profile_user_info_bg);
               Intrinsics.checkExpressionValueIsNotNull(background, "SkinResourcesUtils.getDr…rix_profile_user_info_bg)");
               presenter.setTabBackground(background);
            }
         }

      } else {
         Intrinsics.throwUninitializedPropertyAccessException("userInfoRepo");
         throw (RuntimeException)null;
      }
   }

   /**
    * Reading any of these getters before injection throws UninitializedPropertyAccessException
    * instead of returning null.
    */
   public final PublishSubject<Unit> getPublishSubject() {
      PublishSubject<Unit> publishSubject = this.publishSubject;
      if (publishSubject == null) {
         Intrinsics.throwUninitializedPropertyAccessException("publishSubject");
      }

      return publishSubject;
   }

   public final String getUserId() {
      String userId = this.userId;
      if (userId == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userId");
      }

      return userId;
   }

   public final UserInfoRepository getUserInfoRepo() {
      UserInfoRepository repository = this.userInfoRepo;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userInfoRepo");
      }

      return repository;
   }

   public static final class Companion {
      public Companion() {
      }

      // $FF: synthetic method
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
