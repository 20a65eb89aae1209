/*
 * Keeps the values a note's feedback sheet needs and hands them to NoteDetailFeedbackBuilder,
 * which makes the sheet's content. The constructor only stores them in final fields. The
 * overridden createLinker wraps them in an anonymous dependency whose getters return those fields,
 * then has the builder make the router under the given parent, together with this dialog.
 */
package com.lorvodex.matrix.telmero.feedback.noteDetail;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;

import java.util.List;

import dislike.request.ConfirmFollowEventSource;
import dislike.request.DislikeRequestData;
import feedback.di.NoteDetailFeedbackBuilder;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import lorvodex.lifecycle.linker.ViewLinker;

/**
 * Bottom sheet of the note page's feedback menu (the reasons list, a reason's sub-reasons, report):
 * hosts the tree NoteDetailFeedbackBuilder builds from the values given here. callBack emits once a
 * dislike has been sent.
 */
public final class NoteDetailFeedbackDialog extends XhsBottomSheetDialog {
    /**
     * The fields are final and public, so every dependency made by createLinker sees the
     * constructor's values.
     */
    public final AppCompatActivity activity;
    public final List<DislikeBean> itemList;
    public final DislikeRequestData requestData;
    public final PublishSubject<Unit> callBack;
    public final ConfirmFollowEventSource trackData;
    public final BaseUserBean user;

    public NoteDetailFeedbackDialog(AppCompatActivity activity, List<DislikeBean> itemList, DislikeRequestData requestData,
                                    PublishSubject<Unit> callBack, ConfirmFollowEventSource trackData, BaseUserBean user) {
        super(activity, 0, 2, null);
        this.activity = activity;
        this.itemList = itemList;
        this.requestData = requestData;
        this.callBack = callBack;
        this.trackData = trackData;
        this.user = user;
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        // Some values change name on the way: callBack becomes the action subject, requestData the
        // page tracker and trackData the feedback tracker.
        NoteDetailFeedbackBuilder.NoteDetailFeedbackDependency dependency = new NoteDetailFeedbackBuilder.NoteDetailFeedbackDependency() {
            @Override
            public PublishSubject<Unit> getActionSubject() {
                return callBack;
            }

            @Override
            public BaseUserBean getCurrentUser() {
                return user;
            }

            @Override
            public List<DislikeBean> getData() {
                return itemList;
            }

            @Override
            public AppCompatActivity getActivity() {
                return activity;
            }

            @Override
            public DislikeRequestData getPageTracker() {
                return requestData;
            }

            @Override
            public ConfirmFollowEventSource getFeedbackTracker() {
                return trackData;
            }
        };
        // A new dependency and builder are made on every call, so each linker built reads the same
        // stored values.
        return new NoteDetailFeedbackBuilder(dependency).buildRouter(parentViewGroup, this);
    }
}
