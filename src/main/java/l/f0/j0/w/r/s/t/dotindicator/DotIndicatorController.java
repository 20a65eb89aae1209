/*
 * Keeps the image-page dots in step with the note. A note event sets how many dots show and which
 * one is selected, and an image index event moves the selection. The presenter and the router
 * arguments it relies on are injected by the component.
 */
package l.f0.j0.w.r.s.t.dotindicator;

import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;

import app.notedetail.di.BaseDetailController;
import app.notedetail.events.ActionEvent;
import app.notedetail.events.UpdateImageIndicatorIndex;

import kotlin.jvm.internal.Intrinsics;

public final class DotIndicatorController extends BaseDetailController<DotIndicatorPresenter, DotIndicatorController, DotIndicatorLinker> {
    public final void bindNoteFeed(DetailNoteFeedHolder noteFeedHolder) {
        updateIndicator(noteFeedHolder);
    }

    @Override
    public void handleAction(Object action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        // The base handling runs first, for every action, before the type-specific branches.
        super.handleAction(action);
        if (action instanceof ActionEvent) {
            // Events already marked handled are skipped, so the dots are not rebuilt for them.
            if (!((ActionEvent) action).isHandled()) {
                bindNoteFeed(((ActionEvent) action).getNoteFeedHolder());
            }
        } else if (action instanceof UpdateImageIndicatorIndex) {
            onPageSelected(((UpdateImageIndicatorIndex) action).getImageIndex());
        }
    }

    public final void updateIndicator(DetailNoteFeedHolder noteFeedHolder) {
        int imageListSize = noteFeedHolder.getNoteFeed().getImageList().size();
        // Example: a note with 1 image hides the dots. A note with 3 images shows 3 dots, starting
        // at the index from the note-detail arguments.
        if (imageListSize > 1) {
            getPresenter().setDotIndicatorVisible2(true);
            getPresenter().updateDots(imageListSize, getArguments().getIndex());
            return;
        }
        getPresenter().setDotIndicatorVisible2(false);
    }

    public final void onPageSelected(int index) {
        getPresenter().selectPage(index);
    }
}
