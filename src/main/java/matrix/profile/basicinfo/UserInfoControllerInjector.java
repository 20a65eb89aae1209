/*
 * Static setters that assign UserInfoController's dependencies directly to its public fields, with
 * no null checks. A field left null makes the controller throw an uninitialized-property exception
 * when read. The repository and note-count subject are read in onAttach. The fragment, toolbar
 * subject and offset stream are read later, by events, updates or offset emissions.
 */
package matrix.profile.basicinfo;

import com.lorvodex.foundation.framework.v2.XhsFragment;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import app.profile.userpage.header.UserPageActionBarEvent;
import app.profile.followuser.di.event.NoteNumChangeEvent;
import app.profile.followuser.di.repo.UserInfoRepository;

public final class UserInfoControllerInjector {
   /**
    * First read when the first LOAD_FROM_NET update arrives, so it must be set before then.
    */
   public static void setAppBarOffsetChanges(UserInfoController controller, Observable<Integer> appBarLayoutOffsetChanges) {
      controller.appBarLayoutOffsetChanges = appBarLayoutOffsetChanges;
   }

   /**
    * Needed for the banner picker's context and for pixel conversions in offset handling.
    */
   public static void setFragment(UserInfoController controller, XhsFragment fragment) {
      controller.fragment = fragment;
   }

   public static void setNoteNumChangeSubject(UserInfoController controller, PublishSubject<NoteNumChangeEvent> noteNumChangeSubject) {
      controller.noteNumChangeSubject = noteNumChangeSubject;
   }

   public static void setToolbarModeSubject(UserInfoController controller, BehaviorSubject<UserPageActionBarEvent> toolbarModeSubject) {
      controller.toolbarModeSubject = toolbarModeSubject;
   }

   public static void setUserId(UserInfoController controller, String userId) {
      controller.userId = userId;
   }

   public static void setUserInfoRepo(UserInfoController controller, UserInfoRepository userInfoRepo) {
      controller.userInfoRepo = userInfoRepo;
   }
}
