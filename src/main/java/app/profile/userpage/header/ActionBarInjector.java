/*
 * Static setters that write each injected value straight into a UserProfileController field.
 * DaggerActionBarComponentImpl.injectMembers calls all six of them after binding the presenter.
 * None of them checks for null, so the component's Preconditions checks are what keep these fields
 * non-null.
 */
package app.profile.userpage.header;

import com.lorvodex.foundation.framework.v2.XhsFragment;
import com.lorvodex.matrix.v2.profile.newpage.widgets.XhsFragmentInPager;

import lib.app.matrix.v2.profile.newpage.entities.PageSource;
import app.profile.followuser.di.repo.UserInfoRepository;

public final class ActionBarInjector {
    public static void injectFragment(UserProfileController instance, XhsFragment fragment) {
        instance.fragment = fragment;
    }

    /**
     * Stores the given id in the controller's userId field.
     */
    public static void injectPageId(UserProfileController instance, String userId) {
        instance.userId = userId;
    }

    public static void injectPageSource(UserProfileController instance, PageSource pageSource) {
        instance.pageSource = pageSource;
    }

    public static void injectDataSource(UserProfileController instance, UserInfoRepository userInfoRepo) {
        instance.userInfoRepo = userInfoRepo;
    }

    public static void injectEventSubject(UserProfileController instance, io.reactivex.subjects.BehaviorSubject<UserPageActionBarEvent> toolbarModeSubject) {
        instance.toolbarModeSubject = toolbarModeSubject;
    }

    /**
     * Hands the controller the pager event subject, which it stores as fragmentStateChange.
     */
    public static void injectClickSubject(UserProfileController instance, io.reactivex.subjects.PublishSubject<XhsFragmentInPager.PagerEvent> fragmentStateChange) {
        instance.fragmentStateChange = fragmentStateChange;
    }
}
