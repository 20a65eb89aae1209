/*
 * Wires the note-detail content screen. The constructor creates nine child builders that share one
 * component, then hands that component the controller's presenter and repository. On attach, three
 * children are built into the view's title-bar, engage-bar and nested-header containers and added
 * there. Six list children are built against the controller's adapter, and each registers its
 * binder for one item class. Every child is passed to attachChild.
 */
package app.notedetail.di2;

import lorvodex.lifecycle.linker.ViewLinker;
import note.detail.comment.CommentItemHolder;
import note.detail.comment.CommentRequest;
import app.core.matrix.note.detail.entities.CommentPlaceholder;
import note.detail.comment.LoadState;
import app.core.matrix.note.detail.entities.SubCommentItemHolder;
import app.notedetail.engage.EngageBarBuilder;
import note.detail.imagecontent.ImageContentBuilder;
import app.notedetail.content.di.TitlebarBuilder;
import app.notedetail.comment.di.ParentCommentBuilder;
import app.notedetail.comment.di.SubCommentBuilder;
import note.detail.empty.EmptyBuilder;
import app.notedetail.loadmore.LoadMoreBuilder;
import brivolin.BrivoLinBuilder;
import notedetail.subcommentloadmore.SubCommentLoadMoreBuilder;
import app.widget.adapter.linker.BaseRouter;
import com.lorvodex.matrix.notedetail.r10.entities.BrivoLinHolder;
import com.lorvodex.matrix.v2.notedetail.content.NoteDetailContentView;

public final class NoteDetailContentRouter extends ViewLinker<NoteDetailContentView, NoteDetailFragment,
        NoteDetailContentRouter, NoteDetailContentBuilder.NoteDetailComponent> {

    /**
     * Field names do not follow builder types (goodsHeaderBuilder holds a ParentCommentBuilder,
     * for example), so match each field by the type the constructor assigns to it.
     */
    public final TitlebarBuilder titleBarBuilder;
    public final EngageBarBuilder engageBarBuilder;
    public final ImageContentBuilder nestedHeaderBuilder;
    public final ParentCommentBuilder goodsHeaderBuilder;
    public final SubCommentBuilder goodsItemBuilder;

    public final SubCommentLoadMoreBuilder tagBuilder;
    public final LoadMoreBuilder relatedNoteBuilder;
    public final EmptyBuilder commentBuilder;
    public final BrivoLinBuilder brivoLinBuilder;

    public NoteDetailContentRouter(final NoteDetailContentView view, final NoteDetailFragment controller,
                                   final NoteDetailContentBuilder.NoteDetailComponent component) {
        super(view, controller, component);
        titleBarBuilder = new TitlebarBuilder(component);
        engageBarBuilder = new EngageBarBuilder(component);
        nestedHeaderBuilder = new ImageContentBuilder(component);
        goodsHeaderBuilder = new ParentCommentBuilder(component);
        goodsItemBuilder = new SubCommentBuilder(component);
        tagBuilder = new SubCommentLoadMoreBuilder(component);
        relatedNoteBuilder = new LoadMoreBuilder(component);
        commentBuilder = new EmptyBuilder(component);
        brivoLinBuilder = new BrivoLinBuilder(component);

        // At this point the builders only keep the component reference; their build calls come
        // later in onAttach, after the presenter and repository are on the component.
        component.injectPresenter(controller.getPresenter());
        component.injectRepository(controller.getRepository());
    }

    @Override
    public void onAttach() {
        // Base attach work finishes before any child is built or attached.
        super.onAttach();

        // The child is built against its container, its view is added to that same container, and
        // then it is attached; the engage bar and nested header repeat this order, and without
        // addView the child would be attached but not in the view hierarchy.
        ViewLinker titleBarLinker = titleBarBuilder.build(getView().getTitleBarContainer());
        getView().getTitleBarContainer().addView(titleBarLinker.getView());
        attachChild(titleBarLinker);

        ViewLinker engageBarLinker = engageBarBuilder.build(getView().getEngageBarContainer());
        getView().getEngageBarContainer().addView(engageBarLinker.getView());
        attachChild(engageBarLinker);

        ViewLinker t = nestedHeaderBuilder.build(getView().getNestedHeaderContainer());
        getView().getNestedHeaderContainer().addView(t.getView());
        attachChild(t);

        // Each item builder supplies the binder the adapter uses for its data type
        BaseRouter t1Router = goodsHeaderBuilder.build(getController().getAdapter());
        // The adapter picks a binder by the item's class, so CommentItemHolder rows render through
        // the ParentCommentBuilder child.
        getController().getAdapter().register(CommentItemHolder.class, t1Router.getBinder());
        attachChild(t1Router);


        BaseRouter t2Router = goodsItemBuilder.build(getController().getAdapter());
        // SubCommentItemHolder rows use the SubCommentBuilder child held in goodsItemBuilder.
        getController().getAdapter().register(SubCommentItemHolder.class, t2Router.getBinder());
        attachChild(t2Router);

        BaseRouter t3Router = tagBuilder.build(getController().getAdapter());
        // CommentRequest items bind through the SubCommentLoadMoreBuilder child in tagBuilder.
        getController().getAdapter().register(CommentRequest.class, t3Router.getBinder());
        attachChild(t3Router);

        BaseRouter t4Router = relatedNoteBuilder.build(getController().getAdapter());
        // LoadState items bind through the LoadMoreBuilder child in relatedNoteBuilder.
        getController().getAdapter().register(LoadState.class, t4Router.getBinder());
        attachChild(t4Router);

        BaseRouter t5Router = commentBuilder.build(getController().getAdapter());
        // CommentPlaceholder items bind through the EmptyBuilder child in commentBuilder.
        getController().getAdapter().register(CommentPlaceholder.class, t5Router.getBinder());
        attachChild(t5Router);

        BaseRouter t6Router = brivoLinBuilder.build(getController().getAdapter());
        // BrivoLinHolder items bind through the child built by brivoLinBuilder.
        getController().getAdapter().register(BrivoLinHolder.class, t6Router.getBinder());
        attachChild(t6Router);
    }
}
