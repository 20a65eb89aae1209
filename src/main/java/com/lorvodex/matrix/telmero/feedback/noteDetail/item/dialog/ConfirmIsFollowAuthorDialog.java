package com.lorvodex.matrix.telmero.feedback.noteDetail.item.dialog;

import android.view.ViewGroup;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.matrix.v2.base.MatrixDialog;

import app.matrix.confirmfollowauthor.ConfirmIsFollowAuthorBuilder;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.ViewLinker;

/**
 * Asks, after a "no more from this author" feedback on a note, whether to keep following the
 * author. Its content is built by ConfirmIsFollowAuthorBuilder from the feedback sheet's component
 * and the chosen dislike entry.
 */
public final class ConfirmIsFollowAuthorDialog extends MatrixDialog {
    public final ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorDependency component;
    public final DislikeBean dislikeBean;

    public ConfirmIsFollowAuthorDialog(ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorDependency component, DislikeBean dislikeBean) {
        super(component.activity(), R.style.matrix_topic_popup_dialog);
        Intrinsics.checkParameterIsNotNull(dislikeBean, "dislikeBean");
        this.component = component;
        this.dislikeBean = dislikeBean;
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        Intrinsics.checkParameterIsNotNull(parentViewGroup, "parentViewGroup");
        return new ConfirmIsFollowAuthorBuilder(component).createRouter(parentViewGroup, this, dislikeBean);
    }
}
