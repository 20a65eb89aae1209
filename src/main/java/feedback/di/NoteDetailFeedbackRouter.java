/*
 * Joins the dislike view, its controller and the component. While constructing, it injects the
 * controller and the object from getRepository(). On attach it builds four child routers and
 * registers their binders on the controller's two adapters, and on request it opens the
 * follow-confirmation dialog for a given DislikeBean.
 */
package feedback.di;

import com.lorvodex.matrix.v2.dislike.DislikeView;
import com.lorvodex.matrix.telmero.feedback.noteDetail.item.dialog.ConfirmIsFollowAuthorDialog;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.ViewLinker;

import app.matrix.notedetail.feedback.DislikeBuilder;

import l.f0.j0.m.d.o.q.dislike.FeedbackBuilder;

import talleNo.FeedbackTitleBuilder;

import note.detail.comment.DislikeTitleBean;

import feedback.type.NoteDetailFeedbackListBean;

import app.widget.adapter.linker.BaseRouter;

public final class NoteDetailFeedbackRouter extends ViewLinker<DislikeView, NoteDetailFeedbackController, NoteDetailFeedbackRouter, NoteDetailFeedbackBuilder.NoteDetailFeedbackComponent> {
    public NoteDetailFeedbackRouter(DislikeView view, NoteDetailFeedbackController controller, NoteDetailFeedbackBuilder.NoteDetailFeedbackComponent component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
        // Injection runs after the argument checks, inside the constructor. The controller's
        // fields (and those of its reasons loader) are therefore set before onAttach can read them.
        component.inject(controller);
        component.inject(controller.getRepository());
    }

    /**
     * Each call builds a new dialog from this router's component and shows it at once. Nothing
     * here tracks an open dialog, so two calls show two dialogs.
     */
    public final void showFollowConfirmDialog(DislikeBean dislikeBean) {
        Intrinsics.checkParameterIsNotNull(dislikeBean, "dislikeBean");
        ConfirmIsFollowAuthorDialog dialog = new ConfirmIsFollowAuthorDialog(getComponent(), dislikeBean);
        dialog.show();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // The first adapter pairs a title binder for DislikeTitleBean rows with the feedback
        // binder for DislikeBean rows. Each child router is attached after its binder is
        // registered.
        BaseRouter fristTitleRouter = new FeedbackTitleBuilder(getComponent()).build();
        BaseRouter feedbackRouter = new FeedbackBuilder(getComponent()).build();
        MultiTypeAdapter firstAdapter = getController().getFirstAdapter();
        firstAdapter.register(DislikeTitleBean.class, fristTitleRouter.getBinder());
        firstAdapter.register(DislikeBean.class, feedbackRouter.getBinder());
        attachChild(fristTitleRouter);
        attachChild(feedbackRouter);
        // The second adapter gets its own title router instance rather than sharing the first, and
        // its list rows are NoteDetailFeedbackListBean items.
        BaseRouter dislikeTitleRouter = new FeedbackTitleBuilder(getComponent()).build();
        BaseRouter dislikeRouter = new DislikeBuilder(getComponent()).build();
        MultiTypeAdapter secondAdapter = getController().getSecondAdapter();
        secondAdapter.register(DislikeTitleBean.class, dislikeTitleRouter.getBinder());
        secondAdapter.register(NoteDetailFeedbackListBean.class, dislikeRouter.getBinder());
        attachChild(dislikeTitleRouter);
        attachChild(dislikeRouter);
    }
}
