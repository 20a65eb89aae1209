/*
 * Static setters that store each dependency of NoteDetailFeedbackController in a public field.
 * Several setter names differ from the field they fill, so go by the assignment and not by the
 * name. No argument is checked for null.
 */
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

public final class NoteDetailFeedbackControllerInjector {
    public static void injectDialog(NoteDetailFeedbackController noteDetailFeedbackController, Dialog dialog) {
        noteDetailFeedbackController.dialog = dialog;
    }

    public static void injectActivity(NoteDetailFeedbackController noteDetailFeedbackController, AppCompatActivity appCompatActivity) {
        noteDetailFeedbackController.activity = appCompatActivity;
    }

    public static void injectCurrentUser(NoteDetailFeedbackController noteDetailFeedbackController, BaseUserBean baseUserBean) {
        noteDetailFeedbackController.userInfo = baseUserBean;
    }

    /**
     * injectAdapter fills firstAdapter and injectDataAdapter fills secondAdapter. The router
     * registers the title and DislikeBean binders on the first adapter and the title and
     * NoteDetailFeedbackListBean binders on the second, so swapping these setters changes which
     * list shows which rows.
     */
    public static void injectAdapter(NoteDetailFeedbackController noteDetailFeedbackController, MultiTypeAdapter multiTypeAdapter) {
        noteDetailFeedbackController.firstAdapter = multiTypeAdapter;
    }

    /**
     * The dislike view is stored in repository. The router also runs component.inject on
     * controller.getRepository() while it is constructed.
     */
    public static void injectDislikeView(NoteDetailFeedbackController noteDetailFeedbackController, FeedbackDislikeView feedbackDislikeView) {
        noteDetailFeedbackController.repository = feedbackDislikeView;
    }

    /**
     * requestData and trackData hold the same request and tracking types that the confirm-follow
     * controller uses for its dislike request and reports.
     */
    public static void injectDataSource(NoteDetailFeedbackController noteDetailFeedbackController, DislikeRequestData dislikeRequestData) {
        noteDetailFeedbackController.requestData = dislikeRequestData;
    }

    public static void injectEventSource(NoteDetailFeedbackController noteDetailFeedbackController, ConfirmFollowEventSource confirmFollowEventSource) {
        noteDetailFeedbackController.trackData = confirmFollowEventSource;
    }

    /**
     * The click subject is kept apart as backSubject and is not the action subject stored in
     * callBackSubject below.
     */
    public static void injectClickSubject(NoteDetailFeedbackController noteDetailFeedbackController, PublishSubject<Unit> publishSubject) {
        noteDetailFeedbackController.backSubject = publishSubject;
    }

    public static void injectDataAdapter(NoteDetailFeedbackController noteDetailFeedbackController, MultiTypeAdapter multiTypeAdapter) {
        noteDetailFeedbackController.secondAdapter = multiTypeAdapter;
    }

    /**
     * The host's action subject is stored in callBackSubject.
     */
    public static void injectActionSubject(NoteDetailFeedbackController noteDetailFeedbackController, PublishSubject<Unit> publishSubject) {
        noteDetailFeedbackController.callBackSubject = publishSubject;
    }

    /**
     * The title row's close subject is stored in closeSubject.
     */
    public static void injectCloseSubject(NoteDetailFeedbackController noteDetailFeedbackController, PublishSubject<Unit> publishSubject) {
        noteDetailFeedbackController.closeSubject = publishSubject;
    }

    /**
     * Item clicks go to firstListSubject. The dislike bean subject below goes to secondItemSubject.
     */
    public static void injectDislikeClickSubject(NoteDetailFeedbackController noteDetailFeedbackController, PublishSubject<DislikeItemBinder.OnClickEvent> publishSubject) {
        noteDetailFeedbackController.firstListSubject = publishSubject;
    }

    public static void injectDislikeBeanSubject(NoteDetailFeedbackController noteDetailFeedbackController, PublishSubject<DislikeBean> publishSubject) {
        noteDetailFeedbackController.secondItemSubject = publishSubject;
    }
}
