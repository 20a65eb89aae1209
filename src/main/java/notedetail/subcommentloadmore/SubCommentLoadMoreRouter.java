/*
 * Holds the binder, controller and component that SubCommentLoadMoreBuilder.build creates together
 * and passes them to BaseRouter, adding no behaviour of its own.
 */
package notedetail.subcommentloadmore;

import com.lorvodex.matrix.v2.notedetail.itembinder.subcommentloadmore.SubCommentLoadMoreBinder;

import app.widget.adapter.linker.BaseRouter;

import org.jetbrains.annotations.NotNull;

public final class SubCommentLoadMoreRouter extends BaseRouter<SubCommentLoadMoreBinder, SubCommentLoadMoreController, SubCommentLoadMoreRouter, SubCommentLoadMoreBuilder.SubCommentLoadMoreComponent> {
    public SubCommentLoadMoreRouter(@NotNull SubCommentLoadMoreBinder binder, @NotNull SubCommentLoadMoreController controller, @NotNull SubCommentLoadMoreBuilder.SubCommentLoadMoreComponent component) {
        super(binder, controller, component);
    }
}
