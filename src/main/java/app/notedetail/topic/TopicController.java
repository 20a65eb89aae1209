/*
 * Handles the topic area at the end of a note. Each unhandled ActionEvent supplies a note feed
 * holder; the holder's first foot tag is shown through the presenter, or the area is hidden when
 * there is none. In onAttach the controller subscribes to the presenter's action subject.
 * Impression and click events from that subject become tracking calls, and clicks also open the
 * tag's link. The stored holder is the state both paths share, and actions arriving while it is
 * null are dropped.
 */
package app.notedetail.topic;

import android.os.Bundle;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.minezo.entities.MineZo;
import com.lorvodex.matrix.minezo.entities.FootTags;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import app.feed.tracking2.FeedTracker;
import app.notedetail.di.BaseDetailController;
import app.notedetail.events.ActionEvent;
import app.notedetail.events.NewProductTopicImpression;
import app.notedetail.events.NoteTopicClick;
import app.notedetail.events.NoteTopicTagImpression;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import app.core.utils.rx.RxUtils;

/**
 * 尾部Topic区域
 */
public final class TopicController extends BaseDetailController<TopicPresenter, TopicController, TopicControllerBuilder> {
    /**
     * Null until the first unhandled ActionEvent arrives; onNoteTopicActions reads it on every
     * action.
     */
    DetailNoteFeedHolder noteFeedHolder;
    public NoteDetailRepository repository;

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // Function reference to onNoteTopicActions, bound to this controller
        final class OnNoteTopicActionsReference extends FunctionReference implements Function1 {
            OnNoteTopicActionsReference(TopicController controller) {
                super(1, controller);
            }

            public String getName() {
                return "onNoteTopicActions";
            }

            public KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(TopicController.class);
            }

            public String getSignature() {
                return "onNoteTopicActions(Ljava/lang/Object;)V";
            }

            @Override
            public Unit invoke(Object p1) {
                ((TopicController) this.receiver).onNoteTopicActions(p1);
                return Unit.INSTANCE;
            }
        }
        // Subscribing here, before any tag is bound, lets the subject deliver the impressions that
        // bindTopic emits later; subscribeWithScope ties the subscription to this controller.
        RxUtils.subscribeWithScope(
                getPresenter().getActionSubject(),
                this,
                new OnNoteTopicActionsReference(this));

    }

    private void bindFootTags(DetailNoteFeedHolder noteFeedHolder) {
        // Only the first foot tag is shown; an empty list gives null, which hides the topic area.
        FootTags footTag = CollectionsKt.firstOrNull(noteFeedHolder.getNoteFeed().getFootTags());

        if (footTag != null) {
            getPresenter().setTopicVisible(true);
            getPresenter().bindTopic(footTag);
        } else {
            getPresenter().setTopicVisible(false);
        }
    }

    @Override
    public void handleAction(Object action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        super.handleAction(action);
        // An ActionEvent already marked handled is skipped and never rebinds the tags.
        if (action instanceof ActionEvent && !((ActionEvent) action).isHandled()) {
            setNoteFeedHolder(((ActionEvent) action).getNoteFeedHolder());
        }
    }

    public final void setNoteFeedHolder(DetailNoteFeedHolder noteFeedHolder) {
        // The holder is stored before binding because bindTopic emits impression events straight
        // away, and onNoteTopicActions ignores every action while the holder is null.
        this.noteFeedHolder = noteFeedHolder;
        this.bindFootTags(noteFeedHolder);
    }

    private void onNoteTopicActions(Object action) {
        DetailNoteFeedHolder holder = noteFeedHolder;
        // With no holder yet, every action is dropped, including a click, which then opens no
        // link.
        if (holder != null) {
            DetailNoteFeedHolder noteFeedHolder = holder;
            if (action instanceof NewProductTopicImpression) {
                // The cast assumes that the holder's base feed is always a MineZo. Any other
                // type throws ClassCastException.
                FeedTracker.INSTANCE.trackNoteReturn(this.getArguments().getNoteId(), noteFeedHolder.getNoteFeed(), 0, ((MineZo) noteFeedHolder.getBaseNoteFeed()).getTrackId(), this.getArguments().getSourceId());
            } else {
                if (action instanceof NoteTopicTagImpression) {
                    FeedTracker.INSTANCE.trackFirstNoteTag(this.getArguments().getNoteId(), 0, noteFeedHolder.getNoteFeed().getId(), noteFeedHolder.getNoteFeed().getUser().getId(), ((NoteTopicTagImpression) action).getId());
                } else if (action instanceof NoteTopicClick) {
                    Routers.build(((NoteTopicClick) action).getLink()).open(this.getActivity());
                    // Example: a click on a tag of type 4 opens its link and calls trackNoteLoad.
                    // A tag of any other type, say 2, opens the link and calls trackFootTag with
                    // the tag id.
                    if (((NoteTopicClick) action).getTopicType() != 4) {
                        FeedTracker.INSTANCE.trackFootTag(this.getArguments().getNoteId(), noteFeedHolder.getNoteFeed(), 0, ((MineZo) noteFeedHolder.getBaseNoteFeed()).getTrackId(), this.getArguments().getSourceId(), ((NoteTopicClick) action).getId());
                    } else {
                        FeedTracker.INSTANCE.trackNoteLoad(this.getArguments().getNoteId(), noteFeedHolder.getNoteFeed(), 0, ((MineZo) noteFeedHolder.getBaseNoteFeed()).getTrackId(), this.getArguments().getSourceId());
                    }
                }
            }
        }
    }
}
