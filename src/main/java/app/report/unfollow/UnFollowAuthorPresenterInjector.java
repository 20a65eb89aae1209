/*
 * Static setters that assign the activity and the feedback params to the presenter's public
 * fields. The params must be set before didLoad reads them.
 */
package app.report.unfollow;

import android.app.Activity;

import feedback.type.AdsTrackParams;

import dagger.MembersInjector;

public final class UnFollowAuthorPresenterInjector {
    public static void injectActivity(UnFollowAuthorPresenter unFollowAuthorPresenter, Activity activity) {
        unFollowAuthorPresenter.activity = activity;
    }

    public static void injectCommonFeedBackBean(UnFollowAuthorPresenter unFollowAuthorPresenter, AdsTrackParams adsTrackParams) {
        unFollowAuthorPresenter.commonFeedBackBean = adsTrackParams;
    }
}
