/*
 * Drives the comment header of a note detail page: it reacts to actions passed to handleAction,
 * binds the comment count, manage button and hint through the presenter, and answers the clicks
 * the presenter emits. A holder arrives with each ActionEvent and is kept, so later
 * comment-success actions and manage clicks can use it. Presenter events reach
 * onCommentHeaderActions through the subscription made in onAttach, which is bound to this
 * controller's lifecycle.
 */
package l.f0.j0.w.r.s.t.commentheader;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import app.contacts.upload.CountFormatter;
import app.creator.config.CreatorSettings;
import app.feed.tracking2.FeedTracker;
import app.notedetail.di.BaseDetailController;
import app.notedetail.events.ActionEvent;
import app.notedetail.events.CommentHeaderEvent;
import app.main.matrix.v2.notedetail.actions.CommentManageClickEvent;
import app.notedetail.events.CommentSucceedAction;
import app.core.utils.rx.RxUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class CommentHeaderController extends BaseDetailController<CommentHeaderPresenter, CommentHeaderController, CommentHeaderLinker>
{
    /**
     * Set by the component's injection through CommentControllerMembersInjector.
     */
    public NoteDetailRepository repository;
    /**
     * Null until the first ActionEvent is handled; the success and manage-click paths check it
     * before use.
     */
    public DetailNoteFeedHolder holder;
    
    // Accessor used by the function reference created in onAttach
    public static final void access$onCommentHeaderActions(final CommentHeaderController commentHeaderController, final Object o) {
        commentHeaderController.onCommentHeaderActions(o);
    }
    
    public final void bindCommentCount(final DetailNoteFeedHolder detailNoteFeedHolder) {
        // Example: 0 comments hides the count view, since hasComments needs a count above zero; 12
        // comments shows it with the formatted count placed into the resource string.
        final long commentsCount = detailNoteFeedHolder.getNoteFeed().getCommentsCount();
        final CommentHeaderPresenter commentHeaderPresenter = this.getPresenter();
        final boolean hasComments = commentsCount > 0L;
        final String countText = ((AppCompatActivity)this.getActivity()).getResources().getString(R.string.matrix_r10_note_detail_comment_count, new Object[] { CountFormatter.formatCount((int) commentsCount) });
        Intrinsics.checkExpressionValueIsNotNull(countText, "activity.resources.getSt\u2026unt.takeAbbCountString())");
        commentHeaderPresenter.bindCommentCount(hasComments, countText);
    }
    
    public final void bindHeader(final DetailNoteFeedHolder detailNoteFeedHolder) {
        // The presenter decides manage-button visibility from the note's author and this same
        // count.
        this.getPresenter().bindManageButton(detailNoteFeedHolder, detailNoteFeedHolder.getNoteFeed().getCommentsCount());
    }
    
    public final void bindHolder(final DetailNoteFeedHolder holder) {
        // Stored first so later CommentSucceedAction and manage-click handling see the newest
        // holder; the header is then reset before the count, manage button and hint are bound.
        this.holder = holder;
        this.resetHeader();
        this.bindCommentCount(holder);
        this.bindHeader(holder);
        this.getPresenter().bindHint(holder);
    }
    
    public final void onCommentHeaderActions(final Object o) {
        // Header events are sent back out through dispatchAction; manage clicks are ignored until
        // a holder has been bound, and any other event type is dropped.
        if (o instanceof CommentHeaderEvent) {
            this.dispatchAction(o);
        }
        else if (o instanceof CommentManageClickEvent && this.holder != null) {
            Routers.build(CreatorSettings.INSTANCE.getCommentManagerLink()).open(this.getActivity());
            // The click is tracked with the current note id from the controller's arguments.
            FeedTracker.sendTrackWithDefaultFlag$default(FeedTracker.INSTANCE, this.getArguments().getNoteId(), false, 2, null);
        }
    }
    
    public final void resetHeader() {
        this.getPresenter().bindAccountLayout();
    }
    
    @Override
    public void handleAction(final Object o) {
        Intrinsics.checkParameterIsNotNull(o, "action");
        // The base class sees every action first; this class then rebinds the whole header on
        // ActionEvent, or only the count on CommentSucceedAction when a holder exists.
        super.handleAction(o);
        if (o instanceof ActionEvent) {
            this.bindHolder(((ActionEvent)o).getHolder());
        }
        else if (o instanceof CommentSucceedAction) {
            final DetailNoteFeedHolder holder = this.holder;
            if (holder != null) {
                this.bindCommentCount(holder);
            }
        }
    }
    
    @Override
    public void onAttach(final Bundle bundle) {
        super.onAttach(bundle);
        // Bound reference to onCommentHeaderActions on this controller
        final class CommentHeaderActionsRef extends FunctionReference implements Function1 {
            public CommentHeaderActionsRef(final CommentHeaderController controller) {
                super(1, controller);
            }
            
            public final String getName() {
                return "onCommentHeaderActions";
            }
            
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(CommentHeaderController.class);
            }
            
            public final String getSignature() {
                return "onCommentHeaderActions(Ljava/lang/Object;)V";
            }
            
            @Override
            public Object invoke(final Object o) {
                forward(o);
                return Unit.INSTANCE;
            }
            
            public final void forward(final Object o) {
                Intrinsics.checkParameterIsNotNull(o, "p1");
                CommentHeaderController.access$onCommentHeaderActions((CommentHeaderController) this.receiver, o);
            }
        }
        // The subject is a BehaviorSubject, so the latest event emitted before this subscription
        // is delivered to it at once.
        RxUtils.bindLifecycle(this.getPresenter().getEventSubject(), this, new CommentHeaderActionsRef(this));
    }
}
