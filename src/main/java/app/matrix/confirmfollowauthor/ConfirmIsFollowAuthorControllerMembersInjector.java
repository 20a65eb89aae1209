/*
 * Static setters that write each dependency straight into the matching public field of
 * ConfirmFollowAuthorController. No argument is checked for null here. A null only shows up later,
 * when the controller's getter or onAttach throws UninitializedPropertyAccessException for that
 * field.
 */
package app.matrix.confirmfollowauthor;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.notedetail.NoteDetailService;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.matrix.v2.base.MatrixDialog;

import dislike.request.DislikeRequestData;

import dislike.request.ConfirmFollowEventSource;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class ConfirmIsFollowAuthorControllerMembersInjector {
    public static void injectActivity(ConfirmFollowAuthorController confirmFollowAuthorController, AppCompatActivity appCompatActivity) {
        confirmFollowAuthorController.activity = appCompatActivity;
    }

    public static void injectUserInfo(ConfirmFollowAuthorController confirmFollowAuthorController, BaseUserBean baseUserBean) {
        confirmFollowAuthorController.userInfo = baseUserBean;
    }

    public static void injectService(ConfirmFollowAuthorController confirmFollowAuthorController, NoteDetailService noteDetailService) {
        confirmFollowAuthorController.service = noteDetailService;
    }

    public static void injectDislikeBean(ConfirmFollowAuthorController confirmFollowAuthorController, DislikeBean dislikeBean) {
        confirmFollowAuthorController.dislikeBean = dislikeBean;
    }

    public static void injectDialog(ConfirmFollowAuthorController confirmFollowAuthorController, MatrixDialog matrixDialog) {
        confirmFollowAuthorController.dialog = matrixDialog;
    }

    public static void injectRequestData(ConfirmFollowAuthorController confirmFollowAuthorController, DislikeRequestData dislikeRequestData) {
        confirmFollowAuthorController.requestData = dislikeRequestData;
    }

    public static void injectTrackData(ConfirmFollowAuthorController confirmFollowAuthorController, ConfirmFollowEventSource confirmFollowEventSource) {
        confirmFollowAuthorController.trackData = confirmFollowEventSource;
    }

    /**
     * onAttach reads callBackSubject and userInfo while attaching, so these two must be set before
     * attach. The service, request data, track data, dislike bean, dialog and activity are first
     * read inside the click handlers and their callbacks.
     */
    public static void injectCallBackSubject(ConfirmFollowAuthorController confirmFollowAuthorController, PublishSubject<Unit> publishSubject) {
        confirmFollowAuthorController.callBackSubject = publishSubject;
    }
}
