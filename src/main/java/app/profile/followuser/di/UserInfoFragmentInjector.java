/*
 * Sets the injected fields of UserInfoFragment through one static setter per field; injectMembers
 * itself assigns nothing. userId, userInfoRepo, fragment and publishSubject have to be set before
 * onAttach runs. eventSubject and timestampSubject are also set here, but the controller code
 * shown never reads them.
 */
package app.profile.followuser.di;

import app.profile.followuser.di.event.NoteNumChangeEvent;
import app.profile.followuser.di.repo.UserInfoRepository;

import com.lorvodex.foundation.framework.v2.XhsFragment;

import dagger.MembersInjector;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class UserInfoFragmentInjector implements MembersInjector<UserInfoFragment> {
   @Override
   public void injectMembers(UserInfoFragment instance) {
   }

   public static void setEventSubject(UserInfoFragment instance, PublishSubject<NoteNumChangeEvent> eventSubject) {
      instance.eventSubject = eventSubject;
   }

   /**
    * The fragment supplies the context for the status bar height and the follow dialog, and the
    * activity whose lifecycle drives resume reloads.
    */
   public static void setFragment(UserInfoFragment instance, XhsFragment fragment) {
      instance.fragment = fragment;
   }

   public static void setPublishSubject(UserInfoFragment instance, PublishSubject<Unit> publishSubject) {
      instance.publishSubject = publishSubject;
   }

   public static void setTimestampSubject(UserInfoFragment instance, PublishSubject<Long> timestampSubject) {
      instance.timestampSubject = timestampSubject;
   }

   public static void setUserId(UserInfoFragment instance, String userId) {
      instance.userId = userId;
   }

   public static void setUserInfoRepo(UserInfoFragment instance, UserInfoRepository userInfoRepo) {
      instance.userInfoRepo = userInfoRepo;
   }
}
