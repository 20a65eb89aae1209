/*
 * Holds a parent-comment item's binder, controller and component through BaseRouter, and hands the
 * binder to the component as soon as it is constructed.
 */
package app.notedetail.comment.di;

import com.lorvodex.matrix.v2.notedetail.itembinder.parentcomment.ParentCommentBinder;

import app.widget.adapter.linker.BaseRouter;
import app.notedetail.comment.di.ParentCommentBuilder.ParentCommentComponent;

public final class ParentCommentLinker extends BaseRouter<ParentCommentBinder, MessagePagePresenter, ParentCommentLinker, ParentCommentComponent> {

    public ParentCommentLinker(ParentCommentBinder binder, MessagePagePresenter controller, ParentCommentComponent component) {
        super(binder, controller, component);
        // Runs after super, so the base router already holds the component before the binder is
        // passed to it.
        component.injectBinder(binder);
    }
}
