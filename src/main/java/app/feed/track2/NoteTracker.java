/*
 * Builds and sends tracking events for a music page and its sorted note tabs. Each track method
 * starts a new TrackBuilder, adds callbacks for that event, passes it through applyNoteInfo and
 * applyMusicPageInfo so the event carries the note id and page id read from info plus the
 * music_page instance, and ends with track(). Shared state is info (replaced by setInfo),
 * pageStartTime (set by trackPageEnter and cleared once trackPageLeave reports the duration), and
 * two ImpressionHelpers. The setup methods create those helpers, whose exposure callbacks call
 * trackTabNoteImpression with a fixed sort type.
 */
package app.feed.track2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import tracker.model.TrackBuilder;
import app.impression.ImpressionHelper;

import tracker.model.ClickEventBuilder;
import tracker.model.ContextBuilder;
import tracker.model.FeedSource2;
import tracker.model.MusicTargetBuilder;

/**
 * 追踪管理器，用于统一管理埋点追踪
 */
public final class NoteTracker {
    /**
     * Default event details until setInfo replaces them. The callbacks added by applyNoteInfo and
     * applyMusicPageInfo read this field when they run, so after setInfo every later event reports
     * the new note and page ids.
     */
    MusicEvent info = new MusicEvent(null, null, null, null, null, 0, false, false, 255, null);

    /**
     * Impression helper for the hot_desc list. It starts null and setupHotSortTracker assigns it,
     * which is why flushHotTracker checks for null.
     */
    public ImpressionHelper<Object> hotTracker;

    /**
     * Impression helper for the create_time_desc list. It is null until setupCreateTimeTracker
     * assigns it, and flushCreateTimeTracker skips it while null.
     */
    public ImpressionHelper<Object> createTimeTracker;

    /**
     * Start of the open page visit, in System.currentTimeMillis() milliseconds. A value of 0 means
     * no visit is open, and trackPageLeave then sends nothing.
     */
    long pageStartTime;

    // 将排序类型转换为埋点上报的值
    final String toResortValue(String type) {
        // Unknown types map to the empty string instead of failing; for example, "hot_desc"
        // becomes "resort_by_ai". The argument must be non-null, because a switch on a null String
        // throws NullPointerException.
        switch (type) {
            case "hot_desc":
                return "resort_by_ai";
            case "create_time_desc":
                return "resort_by_create_time";
            default:
                return "";
        }
    }

    /**
     * Adds a music-target callback that sets the note id from info when the callback runs, not
     * when this method is called. It returns whatever withMusicTarget returns, and callers keep
     * building on that.
     */
    public final TrackBuilder applyNoteInfo(TrackBuilder builder) {
        return builder.withMusicTarget(new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((MusicTargetBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(MusicTargetBuilder target) {
                Intrinsics.checkParameterIsNotNull(target, "$receiver");
                target.setNoteId(NoteTracker.this.info.getNoteId());
            }
        });
    }

    /**
     * Adds a click-event callback that sets page instance music_page and the page id from info.
     * Every track method applies it, after applyNoteInfo everywhere except trackMusicPageView,
     * where it comes first.
     */
    public final TrackBuilder applyMusicPageInfo(TrackBuilder builder) {
        return builder.withClickEvent(new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((ClickEventBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(ClickEventBuilder clickEventBuilder) {
                Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
                clickEventBuilder.setPageInstance(FeedSource2.music_page);
                clickEventBuilder.setPageId(NoteTracker.this.info.getPageId());
            }
        });
    }

    /**
     * Sends a pageview event, then stores the current time as the visit start. Calling it again
     * while a visit is open restarts the timer from the new time.
     */
    public final void trackPageEnter() {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(PageViewAction.INSTANCE);
        applyMusicPageInfo(applyNoteInfo(trackBuilder)).track();
        this.pageStartTime = System.currentTimeMillis();
    }

    public final void trackPageLeave() {
        // No open visit, either never entered or already left, means no page_end event is sent.
        if (this.pageStartTime == 0L) {
            return;
        }
        // Note and page info are added first, then the duration callback and the page_end action,
        // so one event combines all of them.
        TrackBuilder applyMusicPageInfo = applyMusicPageInfo(applyNoteInfo(new TrackBuilder()));
        applyMusicPageInfo.withClickEvent(new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((ClickEventBuilder) obj);
                return Unit.INSTANCE;
            }

            // The duration is now minus pageStartTime in milliseconds. For example, a start of
            // 1,000,000 and now 1,004,500 give 4500. The int cast wraps for gaps above
            // Integer.MAX_VALUE ms, about 24.8 days.
            public final void invoke(ClickEventBuilder clickEventBuilder) {
                Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
                // 上报页面停留时长后重置开始时间
                clickEventBuilder.setDuration((int) (System.currentTimeMillis() - NoteTracker.this.pageStartTime));
                // The reset happens inside this callback, so once it has run, a second
                // trackPageLeave without a new trackPageEnter returns early.
                NoteTracker.this.pageStartTime = 0L;
            }
        });
        applyMusicPageInfo.withAction(PageEndAction.INSTANCE);
        applyMusicPageInfo.track();
    }

    /**
     * Sends a goto_channel_tab event whose context sort type is the converted tab type. For
     * example, "create_time_desc" becomes "resort_by_create_time", and any other value becomes "".
     */
    public final void trackTabShow(final String type) {
        Intrinsics.checkParameterIsNotNull(type, "tabName");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((ContextBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder contextBuilder) {
                Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
                contextBuilder.setSortType(NoteTracker.this.toResortValue(type));
            }
        });
        TrackBuilder applyMusicPageInfo = applyMusicPageInfo(applyNoteInfo(trackBuilder));
        applyMusicPageInfo.withAction(ChannelTabAction.INSTANCE);
        applyMusicPageInfo.track();
    }

    /**
     * Sends a user card event: userId goes in through SetTagTrackAction and the action comes from
     * UserCardClickTrack. No context callback is added, so neither sort type nor position is set
     * here.
     */
    public final void trackUserProfileView(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        TrackBuilder trackBuilder = applyMusicPageInfo(applyNoteInfo(new TrackBuilder()));
        trackBuilder.withUser(new SetTagTrackAction(userId));
        trackBuilder.withAction(UserCardClickTrack.instance);
        trackBuilder.track();
    }

    /**
     * Click event for a note in a sorted tab. The context gets the converted sort type and the
     * position as given. The note id goes to withImpression through SetTrackPageAction, and
     * NoteClickTrack supplies the action.
     */
    public final void trackTabNoteClick(int position, final String resortType, String id) {
        Intrinsics.checkParameterIsNotNull(resortType, "noteTabType");
        Intrinsics.checkParameterIsNotNull(id, "noteId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((ContextBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder contextBuilder) {
                Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
                contextBuilder.setSortType(NoteTracker.this.toResortValue(resortType));
                contextBuilder.setPosition(position);
            }
        });
        TrackBuilder noteInfoBuilder = applyNoteInfo(trackBuilder);
        noteInfoBuilder.withImpression(new SetTrackPageAction(id));
        TrackBuilder pageInfoBuilder = applyMusicPageInfo(noteInfoBuilder);
        pageInfoBuilder.withAction(NoteClickTrack.instance);
        pageInfoBuilder.track();
    }

    /**
     * Called from the two exposure callbacks with "hot_desc" or "create_time_desc". The position
     * is sent one-based, so adapter position 0 is reported as 1, while the click and like methods
     * send it unchanged. It makes no null checks of its own, so resortType must be non-null for
     * toResortValue.
     */
    final void trackTabNoteImpression(int position, final String resortType, String id) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((ContextBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder contextBuilder) {
                Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
                contextBuilder.setPosition(position + 1);
                contextBuilder.setSortType(NoteTracker.this.toResortValue(resortType));
            }
        });
        TrackBuilder noteInfoBuilder = applyNoteInfo(trackBuilder);
        noteInfoBuilder.withImpression(new SetTrackTargetAction(id));
        TrackBuilder pageInfoBuilder = applyMusicPageInfo(noteInfoBuilder);
        pageInfoBuilder.withAction(NoteImpressionTrack.instance);
        pageInfoBuilder.track();
    }

    /**
     * Like-button click event. It uses the same context as trackTabNoteClick, with id passed
     * through SetTrackUserAction and the action built by NoteLikeTrack from status.
     */
    public final void trackTabNoteLikeClick(int position, final String resortType, String id, boolean status) {
        Intrinsics.checkParameterIsNotNull(resortType, "noteTabType");
        Intrinsics.checkParameterIsNotNull(id, "noteId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((ContextBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder contextBuilder) {
                Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
                contextBuilder.setSortType(NoteTracker.this.toResortValue(resortType));
                contextBuilder.setPosition(position);
            }
        });
        TrackBuilder noteInfoBuilder = applyNoteInfo(trackBuilder);
        noteInfoBuilder.withImpression(new SetTrackUserAction(id));
        TrackBuilder pageInfoBuilder = applyMusicPageInfo(noteInfoBuilder);
        pageInfoBuilder.withAction(new NoteLikeTrack(status));
        pageInfoBuilder.track();
    }

    /**
     * Like-state event built from this package's own callbacks. NoteIdBuilder sets the impression
     * note id and LikeAction picks like or unlike. For example, status false at position 3 reports
     * unlike with position 3.
     */
    public final void trackTabNoteLike(int position, final String resortType, String id, boolean status) {
        Intrinsics.checkParameterIsNotNull(resortType, "noteTabType");
        Intrinsics.checkParameterIsNotNull(id, "noteId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((ContextBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder contextBuilder) {
                Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
                contextBuilder.setSortType(NoteTracker.this.toResortValue(resortType));
                contextBuilder.setPosition(position);
            }
        });
        TrackBuilder noteInfoBuilder = applyNoteInfo(trackBuilder);
        noteInfoBuilder.withImpression(new NoteIdBuilder(id));
        TrackBuilder pageInfoBuilder = applyMusicPageInfo(noteInfoBuilder);
        pageInfoBuilder.withAction(new LikeAction(status));
        pageInfoBuilder.track();
    }

    /**
     * Replaces the shared details that all later events read; a null argument is rejected.
     */
    public final void setInfo(MusicEvent value) {
        Intrinsics.checkParameterIsNotNull(value, "info");
        this.info = value;
    }

    /**
     * Applies page info before note info, adds no context, and sets only the back_to_previous
     * action through BackAction.
     */
    public final void trackMusicPageView() {
        TrackBuilder trackBuilder = applyNoteInfo(applyMusicPageInfo(new TrackBuilder()));
        trackBuilder.withAction(BackAction.INSTANCE);
        trackBuilder.track();
    }

    /**
     * Click on a music row. PositionAction writes the position unchanged as the context index,
     * MusicIdAction adds musicId to the music target, and MusicClickAction marks a note_music
     * click.
     */
    public final void trackMusicClick(int position, String musicId) {
        Intrinsics.checkParameterIsNotNull(musicId, "musicId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new PositionAction(position));
        TrackBuilder noteInfoBuilder = applyNoteInfo(trackBuilder);
        noteInfoBuilder.withMusicTarget(new MusicIdAction(musicId));
        TrackBuilder pageInfoBuilder = applyMusicPageInfo(noteInfoBuilder);
        pageInfoBuilder.withAction(MusicClickAction.INSTANCE);
        pageInfoBuilder.track();
    }

    /**
     * Favourite toggle. PagePositionAction sets the index, MusicIdBinder sets the music id, and
     * MusicFavAction chooses fav_api for selected true or unfav_api for false. The action is added
     * before applyMusicPageInfo rather than after it, as trackMusicClick does.
     */
    public final void trackMusicFavorite(int position, boolean selected, String musicId) {
        Intrinsics.checkParameterIsNotNull(musicId, "musicId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new PagePositionAction(position));
        TrackBuilder noteInfoBuilder = applyNoteInfo(trackBuilder);
        noteInfoBuilder.withMusicTarget(new MusicIdBinder(musicId));
        noteInfoBuilder.withAction(new MusicFavAction(selected));
        applyMusicPageInfo(noteInfoBuilder).track();
    }

    /**
     * Play-state event built from SetTrackIndexAction(position), SetTrackTextAction(musicId) and
     * MusicPlayStateTrack(playing). The callbacks are added in the same order as in
     * trackMusicClick.
     */
    public final void trackMusicPlayState(int position, boolean playing, String musicId) {
        Intrinsics.checkParameterIsNotNull(musicId, "musicId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new SetTrackIndexAction(position));
        TrackBuilder noteInfoBuilder = applyNoteInfo(trackBuilder);
        noteInfoBuilder.withMusicTarget(new SetTrackTextAction(musicId));
        TrackBuilder pageInfoBuilder = applyMusicPageInfo(noteInfoBuilder);
        pageInfoBuilder.withAction(new MusicPlayStateTrack(playing));
        pageInfoBuilder.track();
    }

    /**
     * Creates and binds the impression helper for the hot_desc list. ImpressionFilter decides
     * visibility, ItemIdProvider gives each row its note-id key, and the exposure callback sends a
     * tab-note impression with sort type hot_desc. Calling it again replaces hotTracker with a new
     * helper.
     */
    public final void setupHotSortTracker(RecyclerView rv, final MultiTypeAdapter adapter) {
        Intrinsics.checkParameterIsNotNull(rv, "rv");
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        ImpressionHelper<Object> impressionHelper = new ImpressionHelper<>(rv);
        impressionHelper.setDelay(200L);
        impressionHelper.setVisibleChecker(new ImpressionFilter(adapter));
        impressionHelper.setKeyProvider(new ItemIdProvider(adapter));
        impressionHelper.setOnExposure(new Function2() {
            @Override
            public Object invoke(Object position, Object view) {
                invoke(((Number) position).intValue(), (View) view);
                return Unit.INSTANCE;
            }

            public final void invoke(int position, View view) {
                Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
                // Items are read again when the exposure fires, so a position now past the end, or
                // a non-note row, sends nothing.
                if (adapter.getItems().size() <= position) {
                    return;
                }
                Object item = adapter.getItems().get(position);
                NoteItemBean noteItemBean = item instanceof NoteItemBean ? (NoteItemBean) item : null;
                if (noteItemBean != null) {
                    String id = noteItemBean.getId();
                    Intrinsics.checkExpressionValueIsNotNull((Object) id, "item.id");
                    NoteTracker.this.trackTabNoteImpression(position, "hot_desc", id);
                }
            }
        });
        this.hotTracker = impressionHelper;
        ImpressionHelper<Object> impressionHelper2 = this.hotTracker;
        if (impressionHelper2 != null) {
            impressionHelper2.bind();
        }
    }

    /**
     * Counterpart of setupHotSortTracker for the create_time_desc list. It uses ExposureFilter and
     * ExposureIdProvider and stores the bound helper in createTimeTracker.
     */
    public final void setupCreateTimeTracker(RecyclerView rv, final MultiTypeAdapter adapter) {
        Intrinsics.checkParameterIsNotNull(rv, "rv");
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        ImpressionHelper<Object> impressionHelper = new ImpressionHelper<>(rv);
        impressionHelper.setDelay(200L);
        impressionHelper.setVisibleChecker(new ExposureFilter(adapter));
        impressionHelper.setKeyProvider(new ExposureIdProvider(adapter));
        impressionHelper.setOnExposure(new Function2() {
            @Override
            public Object invoke(Object position, Object view) {
                invoke(((Number) position).intValue(), (View) view);
                return Unit.INSTANCE;
            }

            public final void invoke(int position, View view) {
                Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
                // Same guard as in the hot_desc callback: an out-of-range or non-note position
                // sends no impression.
                if (adapter.getItems().size() <= position) {
                    return;
                }
                Object item = adapter.getItems().get(position);
                NoteItemBean noteItemBean = item instanceof NoteItemBean ? (NoteItemBean) item : null;
                if (noteItemBean != null) {
                    String id = noteItemBean.getId();
                    Intrinsics.checkExpressionValueIsNotNull((Object) id, "item.id");
                    NoteTracker.this.trackTabNoteImpression(position, "create_time_desc", id);
                }
            }
        });
        this.createTimeTracker = impressionHelper;
        ImpressionHelper<Object> impressionHelper2 = this.createTimeTracker;
        if (impressionHelper2 != null) {
            impressionHelper2.bind();
        }
    }

    /**
     * Forwards flush to the hot_desc helper. It does nothing before setupHotSortTracker has run.
     */
    public final void flushHotTracker() {
        ImpressionHelper<Object> impressionHelper = this.hotTracker;
        if (impressionHelper != null) {
            impressionHelper.flush();
        }
    }

    /**
     * Forwards flush to the create_time_desc helper. It does nothing while createTimeTracker is
     * still null.
     */
    public final void flushCreateTimeTracker() {
        ImpressionHelper<Object> impressionHelper = this.createTimeTracker;
        if (impressionHelper != null) {
            impressionHelper.flush();
        }
    }
}
