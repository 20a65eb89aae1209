/*
 * Keeps a table from exact event class to a one-argument handler and uses it to forward feed UI
 * events to a MineZoCallback. The constructor creates the empty LinkedHashMap and, when given a
 * non-null callback, fills it through registerHandlers. After that, dispatch looks up the handler
 * for an object's runtime class and invokes it. Each registered handler casts its argument back to
 * the class it was stored under, reads that object's getters and calls one callback method. The
 * map is the only shared state, and getHandlers exposes it so entries can be added or replaced
 * after construction.
 */
package app.feed.track;

import java.util.LinkedHashMap;
import java.util.Map;

import app.follow.feed.actions.CollectAction;
import app.follow.feed.actions.CollectClickEvent;
import app.follow.feed.actions.CommentAction;
import app.follow.feed.actions.IndexAction;
import app.follow.feed.actions.NnsLayoutAction;
import app.follow.feed.actions.NoteIdAction;
import app.follow.feed.actions.NoteShareEvent;
import app.follow.feed.actions.PlayAction;
import app.follow.feed.actions.PositionAction;
import app.follow.feed.actions.SingleLiveCardAction;
import app.follow.feed.actions.SlotAction;
import app.follow.feed.actions.TrackVideoEndAction;
import app.follow.feed.actions.TrackVideoStartAction;
import app.follow.feed.actions.TrackVideoStopAction;
import app.follow.feed.actions.VideoViewDoubleAction;
import app.follow.feed.actions.VideoViewSingleAction;
import app.follow.feed.actions.VisibleAction;
import app.follow.feed.actions.WaveMusicLayoutAction;

import detail.feed.event.JumpToUserLiveEvent;
import detail.feed.event.SingleFeedPoiEvent;
import detail.feed.event.SingleFeedUserEvent;
import detail.feed.event.SingleFeedUserFollowEvent;
import detail.feed.event.TitleBarOperateEvent4Follow;

import l.f0.j0.minezo.listener.MineZoCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes feed UI actions and events to a MineZoCallback by looking up a handler keyed on the
 * exact runtime class of the object.
 */
public final class ActionDispatcher {
    /**
     * The callback passed to the constructor. It is used only there to register handlers, and the
     * registered handlers capture the registerHandlers argument rather than reading this field.
     */
    private final MineZoCallback tracker;

    /**
     * Keyed by exact class, so there is one entry per event type, and put replaces any earlier
     * handler for the same class. LinkedHashMap keeps registration order, though lookups do not
     * depend on it.
     */
    private final Map<Class<? extends Object>, Function1<Object, Unit>> handlers;

    /**
     * Returns the live map, not a copy, so callers can register, replace or remove handlers and
     * dispatch sees the change at once.
     */
    public final Map<Class<? extends Object>, Function1<Object, Unit>> getHandlers() {
        return this.handlers;
    }

    /**
     * The Kotlin check throws when t is null. The lookup uses t.getClass() and does not walk up
     * the class hierarchy, so a subclass of a registered type, or any unregistered type, finds no
     * handler and the call does nothing. For example, a PositionAction reaches onAvatarClick,
     * while an instance of a class extending PositionAction is ignored unless its own class is in
     * the map.
     */
    public final <T> void dispatch(T t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Function1 handler = this.handlers.get(t.getClass());
        if (handler != null) {
            // The handler's Unit result carries no information and is discarded. Any exception
            // thrown by the handler or the callback propagates to the caller of dispatch.
            Unit invoke = (Unit) handler.invoke(t);
        }
    }

    /**
     * Puts one handler per supported event class into the shared map, each capturing callback.
     * Calling it again, even with a different callback, overwrites all of these entries, so the
     * last callback registered wins. Every handler relies on dispatch having chosen it by the
     * action's exact class; a handler stored under a different key through getHandlers would fail
     * its cast.
     */
    public final void registerHandlers(MineZoCallback callback) {
        this.getHandlers().put(JumpToUserLiveEvent.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                // Rejects null before the cast; the same check opens every handler below.
                Intrinsics.checkParameterIsNotNull(action, "action");
                JumpToUserLiveEvent jul = (JumpToUserLiveEvent) action;
                // Forwards all five live-jump fields in the order onJumpToUserLive takes them:
                // user id, link, room id, index, then track id.
                callback.onJumpToUserLive(jul.getLiveUserId(), jul.getLiveLink(), jul.getRoomId(), jul.getIndex(), jul.getTrackId());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(TitleBarOperateEvent4Follow.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                TitleBarOperateEvent4Follow tbo = (TitleBarOperateEvent4Follow) action;
                callback.onTitleBarFollowClick(tbo.getPosition());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(SingleFeedUserEvent.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                // Single-field events like this one pass only their position to the callback.
                callback.onUserClick(((SingleFeedUserEvent) action).getPosition());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(SingleFeedPoiEvent.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                callback.onPoiClick(((SingleFeedPoiEvent) action).getPosition());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(SingleFeedUserFollowEvent.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                callback.onUserFollowClick(((SingleFeedUserFollowEvent) action).getPosition());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(PositionAction.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                // The callback method, not the action's class name, determines how this position
                // is used; here it goes to onAvatarClick.
                callback.onAvatarClick(((PositionAction) action).getPosition());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(SlotAction.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                // SlotAction maps to onNoteDismissed with only its position.
                callback.onNoteDismissed(((SlotAction) action).getPosition());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(VisibleAction.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                VisibleAction visibleAction = (VisibleAction) action;
                // Passes the visibility flag alongside the position.
                callback.onMusicPlayToggled(visibleAction.getPosition(), visibleAction.isVisible());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(NoteIdAction.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                NoteIdAction noteIdAction = (NoteIdAction) action;
                // The callback takes note id, tracked flag, then position, in that order.
                callback.onFollowStateChanged(noteIdAction.getNoteId(), noteIdAction.isTracked(), noteIdAction.getPosition());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(CollectClickEvent.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                CollectClickEvent cce = (CollectClickEvent) action;
                // Passes the clicked view along with note id, image, collect state and position,
                // so the callback receives the view itself.
                callback.onNoteClicked(cce.getNoteId(), cce.getNoteImage(), cce.getCollect(), cce.getPos(), cce.getView());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(CommentAction.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                CommentAction cce = (CommentAction) action;
                // Routes to onNoteContentDoubleClick with the position and liked state.
                callback.onNoteContentDoubleClick(cce.getPosition(), cce.getLiked());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(CollectAction.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                CollectAction ca = (CollectAction) action;
                callback.onCollectClick(ca.getPosition(), ca.getCollected());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(TrackVideoStartAction.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                TrackVideoStartAction tvsa = (TrackVideoStartAction) action;
                // The fourth argument comes from component4(), the Kotlin data-class accessor for
                // the action's fourth constructor property.
                callback.onVideoPlayProgress(tvsa.getItemPositionAlias(), tvsa.getFirstPlayTimeAlias(), tvsa.getDuration(), tvsa.component4());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(TrackVideoEndAction.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                TrackVideoEndAction tvea = (TrackVideoEndAction) action;
                callback.onTrackVideoEnd(tvea.getItemPosition(), tvea.getDuration());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(TrackVideoStopAction.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                TrackVideoStopAction tvsa = (TrackVideoStopAction) action;
                // TrackVideoStopAction reports through onVideoSeek with item position, start time,
                // end time and duration, in that order.
                callback.onVideoSeek(tvsa.getItemPosition(), tvsa.getStartTime(), tvsa.getEndTime(), tvsa.getDuration());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(VideoViewSingleAction.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                VideoViewSingleAction vvsa = (VideoViewSingleAction) action;
                // Single taps also carry the video's current playback position, while double taps
                // below carry only the item position.
                callback.onSingleClick(vvsa.getPosition(), vvsa.getCurrentVideoPosition());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(VideoViewDoubleAction.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                callback.onDoubleClick(((VideoViewDoubleAction) action).getPosition());
                return Unit.INSTANCE;
            }
        });
        // PlayAction (the video's play toggle) goes back to the listener's onPlayToggled.
        this.getHandlers().put(PlayAction.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                PlayAction playAction = (PlayAction) action;
                // Here the play flag comes before the position, unlike most handlers in this
                // method.
                callback.onPlayToggled(playAction.getShouldPlay(), playAction.getPosition());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(NoteShareEvent.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                NoteShareEvent noteShareEvent = (NoteShareEvent) action;
                // Forwards the slip flag, multi position, index and data in that order.
                callback.onFriendPostFeedUpdated(noteShareEvent.isSlipForward(), noteShareEvent.getMultiPosition(), noteShareEvent.getIndex(), noteShareEvent.getData());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(WaveMusicLayoutAction.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                WaveMusicLayoutAction waveMusicLayoutAction = (WaveMusicLayoutAction) action;
                // Hands the player object through as the last argument, after click info and item
                // position.
                callback.onWaveMusicClick(waveMusicLayoutAction.getMusicClickInfo(), waveMusicLayoutAction.getItemPosition(), waveMusicLayoutAction.getPlayer());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(IndexAction.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                // IndexAction's position goes to onNoteSwipeUp.
                callback.onNoteSwipeUp(((IndexAction) action).getPosition());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(NnsLayoutAction.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                NnsLayoutAction nns = (NnsLayoutAction) action;
                // Sends both the item position and the image position.
                callback.onNnsItemClick(nns.getItemPosition(), nns.getImagePosition());
                return Unit.INSTANCE;
            }
        });
        this.getHandlers().put(SingleLiveCardAction.class, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object action) {
                Intrinsics.checkParameterIsNotNull(action, "action");
                SingleLiveCardAction slca = (SingleLiveCardAction) action;
                // Uses the action's value getters for user id, live id and link, after the slot
                // position.
                callback.onLiveCardClick(slca.getSlotPosition(), slca.getUserIdValue(), slca.getLiveIdValue(), slca.getLinkValue());
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The map is created before registration because registerHandlers writes into it. A null
     * tracker leaves the map empty, so every dispatch is a no-op until handlers are added through
     * getHandlers or registerHandlers.
     */
    public ActionDispatcher(MineZoCallback tracker) {
        this.tracker = tracker;
        this.handlers = new LinkedHashMap<>();
        if (this.tracker != null) {
            this.registerHandlers(this.tracker);
        }
    }

    public ActionDispatcher() {
        // Delegates with a null callback, producing a dispatcher with no handlers.
        this((MineZoCallback) null);
    }
}
