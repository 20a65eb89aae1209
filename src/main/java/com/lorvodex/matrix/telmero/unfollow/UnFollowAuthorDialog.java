/*
 * A dialog hosting the unfollow-author screen. The constructor uses the dependency component's
 * activity as the context, with the popup dialog style, and keeps the component and ad tracking
 * params. createLinker passes both to UnFollowAuthorBuilder.buildWithDialog along with this
 * dialog, which builds the screen inside the dialog's parent view.
 */
package com.lorvodex.matrix.telmero.unfollow;

import android.view.ViewGroup;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.base.MatrixDialog;

import feedback.type.AdsTrackParams;

import app.report.unfollow.UnFollowAuthorBuilder;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class UnFollowAuthorDialog extends MatrixDialog {

    public final UnFollowAuthorBuilder.UnFollowAuthorDependency component;
    public final AdsTrackParams feedBackBean;

    public UnFollowAuthorDialog(UnFollowAuthorBuilder.UnFollowAuthorDependency component,
                                AdsTrackParams commonFeedBackBean) {
        // The super call must come first, so component is dereferenced here before the null checks
        // below run.
        super(component.activity(), R.style.matrix_topic_popup_dialog);

        Intrinsics.checkParameterIsNotNull(component, "component");
        Intrinsics.checkParameterIsNotNull(commonFeedBackBean, "commonFeedBackBean");
        this.component = component;
        this.feedBackBean = commonFeedBackBean;
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        Intrinsics.checkParameterIsNotNull(parentViewGroup, "parentViewGroup");
        return new UnFollowAuthorBuilder(component).buildWithDialog(parentViewGroup, this, feedBackBean);
    }
}
