package feedback.di;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.MembersInjector;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import l.f0.j0.m.d.o.q.dislike.DislikeItemBinder;

import pelneNor.FeedbackDislikeView;

import dislike.request.ConfirmFollowEventSource;

import dislike.request.DislikeRequestData;

/**
 * Static field setters for NoteDetailFeedbackController. Several method names differ from the
 * field they write, so check the target field before rewiring a binding.
 */
public final class FeedbackControllerMembersInjector implements MembersInjector<NoteDetailFeedbackController> {
    public static void injectDialog(NoteDetailFeedbackController noteDetailFeedbackController, Dialog dialog) {
        noteDetailFeedbackController.dialog = dialog;
    }

    public static void injectActivity(NoteDetailFeedbackController noteDetailFeedbackController, AppCompatActivity appCompatActivity) {
        noteDetailFeedbackController.activity = appCompatActivity;
    }

    public static void injectUserInfo(NoteDetailFeedbackController noteDetailFeedbackController, BaseUserBean baseUserBean) {
        noteDetailFeedbackController.userInfo = baseUserBean;
    }

    /**
     * Both adapters have the type MultiTypeAdapter. Only the method that is called decides whether
     * the value lands in firstAdapter or secondAdapter.
     */
    public static void injectAdapter(NoteDetailFeedbackController noteDetailFeedbackController, MultiTypeAdapter multiTypeAdapter) {
        noteDetailFeedbackController.firstAdapter = multiTypeAdapter;
    }

    /**
     * Stores the FeedbackDislikeView in the repository field.
     */
    public static void injectFeedbackConfig(NoteDetailFeedbackController noteDetailFeedbackController, FeedbackDislikeView feedbackDislikeView) {
        noteDetailFeedbackController.repository = feedbackDislikeView;
    }

    public static void injectRequestData(NoteDetailFeedbackController noteDetailFeedbackController, DislikeRequestData dislikeRequestData) {
        noteDetailFeedbackController.requestData = dislikeRequestData;
    }

    public static void injectTrackData(NoteDetailFeedbackController noteDetailFeedbackController, ConfirmFollowEventSource confirmFollowEventSource) {
        noteDetailFeedbackController.trackData = confirmFollowEventSource;
    }

    public static void injectCallBackSubject(NoteDetailFeedbackController noteDetailFeedbackController, PublishSubject<Unit> publishSubject) {
        noteDetailFeedbackController.backSubject = publishSubject;
    }

    public static void injectSecondAdapter(NoteDetailFeedbackController noteDetailFeedbackController, MultiTypeAdapter multiTypeAdapter) {
        noteDetailFeedbackController.secondAdapter = multiTypeAdapter;
    }

    /**
     * The follow subject is stored in callBackSubject.
     */
    public static void injectFollowSubject(NoteDetailFeedbackController noteDetailFeedbackController, PublishSubject<Unit> publishSubject) {
        noteDetailFeedbackController.callBackSubject = publishSubject;
    }

    /**
     * The unfollow subject is stored in closeSubject.
     */
    public static void injectUnfollowSubject(NoteDetailFeedbackController noteDetailFeedbackController, PublishSubject<Unit> publishSubject) {
        noteDetailFeedbackController.closeSubject = publishSubject;
    }

    /**
     * Item clicks go to firstListSubject. The dislike subject below goes to secondItemSubject.
     */
    public static void injectItemSubject(NoteDetailFeedbackController noteDetailFeedbackController, PublishSubject<DislikeItemBinder.OnClickEvent> publishSubject) {
        noteDetailFeedbackController.firstListSubject = publishSubject;
    }

    public static void injectDislikeSubject(NoteDetailFeedbackController noteDetailFeedbackController, PublishSubject<DislikeBean> publishSubject) {
        noteDetailFeedbackController.secondItemSubject = publishSubject;
    }
}
