/*
 * Ties a sub-comment binder, controller and component together through the base router. It also
 * has the component inject the binder inside the constructor, so the binder is injected as soon as
 * the linker is constructed.
 */
package subcomment;

import app.notedetail.comment.di.SubCommentBuilder;
import com.lorvodex.matrix.v2.notedetail.itembinder.subcomment.SubCommentBinder;
import app.widget.adapter.linker.BaseRouter;

public final class SubCommentLinker extends BaseRouter<SubCommentBinder, SubCommentController, SubCommentLinker, SubCommentBuilder.SubCommentComponent> {
    public SubCommentLinker(SubCommentBinder subCommentBinder, SubCommentController subCommentController, SubCommentBuilder.SubCommentComponent subCommentComponent) {
        super(subCommentBinder, subCommentController, subCommentComponent);
        subCommentComponent.injectBinder(subCommentBinder);
    }
}
