/*
 * Static setters that write each injected dependency straight into the controller's public fields.
 * All five must run before onAttach: the controller's getters throw for any field still unset, and
 * onAttach also reads the subject directly.
 */
package app.report.unfollow;

import android.app.Activity;

import com.lorvodex.matrix.telmero.unfollow.UnFollowAuthorDialog;

import feedback.type.AdsTrackParams;
import feedback.type.FeedbackCardType;

import dagger.MembersInjector;

public final class UnFollowAuthorControllerInjector {
    public static void injectActivity(UnFollowAuthorController unFollowAuthorController, Activity activity) {
        unFollowAuthorController.activity = activity;
    }

    public static void injectDialog(UnFollowAuthorController unFollowAuthorController, UnFollowAuthorDialog unFollowAuthorDialog) {
        unFollowAuthorController.dialog = unFollowAuthorDialog;
    }

    public static void injectCommonFeedBackBean(UnFollowAuthorController unFollowAuthorController, AdsTrackParams adsTrackParams) {
        unFollowAuthorController.commonFeedBackBean = adsTrackParams;
    }

    /**
     * The subject set here is the one both click streams in onAttach push the params object into.
     */
    public static void injectFeedBackClickSubject(UnFollowAuthorController unFollowAuthorController, io.reactivex.subjects.PublishSubject<AdsTrackParams> publishSubject) {
        unFollowAuthorController.onFeedBackItemClickSubject = publishSubject;
    }

    /**
     * The value set here decides the LIVE versus note branch of every tracking call.
     */
    public static void injectBusinessType(UnFollowAuthorController unFollowAuthorController, FeedbackCardType feedbackCardType) {
        unFollowAuthorController.businessType = feedbackCardType;
    }
}
