/*
 * Builds and sends tracking events for a feed on the map page, and reports item impressions for a
 * RecyclerView. Each track method creates a fresh TrackBuilder, attaches function objects for the
 * page, action, impression, live and caption sections, and calls send. The caption lambdas all
 * read the source id from the shared DataHelper, so every event that carries a caption uses that
 * source. trackExposure stores and binds an ImpressionHelper, and stopExposure unbinds that stored
 * helper, so it has effect only after trackExposure. Visible note items lead back into
 * trackNoteAction with the impression action.
 */
package feed.impression;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import tracker.model.TrackBuilder;
import app.impression.ImpressionHelper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.CaptionSpec;

public final class FeedImpressionTracker {
    /**
     * Required at construction. The nested caption lambdas reach it through
     * access$getDataHelper$p.
     */
    public final DataHelper dataHelper;
    /**
     * Stays null until trackExposure finds a MultiTypeAdapter. Only trackExposure and stopExposure
     * touch it.
     */
    public ImpressionHelper<Object> exposureTracker;

    public FeedImpressionTracker(DataHelper dataHelper) {
        Intrinsics.checkParameterIsNotNull(dataHelper, "dataHelper");
        this.dataHelper = dataHelper;
    }

    /**
     * Sets the page section to the map page for the note and live methods and returns the builder
     * it was given. The page-level methods attach their own taggers instead, and those set the
     * same page value.
     */
    public final TrackBuilder applyCommonConfig(TrackBuilder trackBuilder) {
        trackBuilder.withPage(MapPageCommonTagger.INSTANCE);
        return trackBuilder;
    }

    /**
     * Does nothing when the view is null, has no adapter, or its adapter is not a
     * MultiTypeAdapter. In those cases any helper stored earlier stays in exposureTracker.
     */
    public final void trackExposure(RecyclerView recyclerView) {
        MultiTypeAdapter multiAdapter;
        RecyclerView.Adapter adapter;
        if (recyclerView == null || (adapter = recyclerView.getAdapter()) == null) {
            multiAdapter = null;
        } else {
            // A non-matching adapter is turned into null here so that the cast below yields null
            // and the method skips the setup.
            if (!(adapter instanceof MultiTypeAdapter)) {
                adapter = null;
            }
            multiAdapter = (MultiTypeAdapter) adapter;
        }
        if (multiAdapter != null) {
            // The helper gets a 200 delay, a visibility filter that needs the view half shown, ids
            // from the adapter items, and a callback that reports notes. The id provider and the
            // callback read the same adapter by position, so the ids and the reported items line
            // up.
            ImpressionHelper impressionHelper = new ImpressionHelper(recyclerView);
            impressionHelper.setDelay(200L);
            impressionHelper.setVisibilityFilter(VisibilityFilter.INSTANCE);
            impressionHelper.setIdProvider(new ItemIdProvider(multiAdapter));
            final MultiTypeAdapter multiTypeAdapter = multiAdapter;
            impressionHelper.setImpressionListener(new ExposureCallback(multiTypeAdapter));
            // Replaces the reference kept for stopExposure, which unbinds only the most recently
            // stored helper.
            this.exposureTracker = impressionHelper;
            ImpressionHelper<Object> impressionHelper2 = this.exposureTracker;
            if (impressionHelper2 != null) {
                impressionHelper2.bind();
            }
        }
    }

    /**
     * Does nothing if trackExposure never stored a helper.
     */
    public final void stopExposure() {
        ImpressionHelper<Object> impressionHelper = this.exposureTracker;
        if (impressionHelper != null) {
            impressionHelper.unbind();
        }
    }

    /**
     * Page-level event: map page, a click action on a place target, and the source id caption. It
     * sends no impression section.
     */
    public final void trackPageExposure() {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withCaptionSpec(new PageExposureLambda(this));
        trackBuilder.withPage(MapPageTagger.INSTANCE);
        trackBuilder.withAction(PlaceClickConfigurer.INSTANCE);
        trackBuilder.send();
    }

    /**
     * Sends only the map page and the pageview action, with no caption, impression or target type.
     */
    public final void trackPageView() {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withPage(MapPageViewTagger.INSTANCE);
        trackBuilder.withAction(PageViewConfigurer.INSTANCE);
        trackBuilder.send();
    }

    /**
     * Reports a live anchor event for one note: isImpression true sends impression, false sends
     * click. A null id fails the checks and throws before any builder is made.
     */
    public final void trackLiveNote(String liveId, String noteId, String anchorId, boolean isImpression) {
        Intrinsics.checkParameterIsNotNull(liveId, "liveId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(anchorId, "anchorId");
        TrackBuilder trackBuilder = new TrackBuilder();
        applyCommonConfig(trackBuilder);
        trackBuilder.withLive(new LiveConfigurer(liveId, anchorId));
        trackBuilder.withCaptionSpec(new LiveNoteLambda(this));
        trackBuilder.withImpression(new NoteIdConfigurer(noteId));
        trackBuilder.withAction(new LiveAnchorConfigurer(isImpression));
        trackBuilder.send();
    }

    /**
     * Sends a note-targeted event with action act and the note details from NoteDetailConfigurer.
     * ExposureCallback calls it with the impression action for each visible note.
     */
    public final void trackNoteAction(NoteItemBean note, int cpy, ActionType2 act) {
        Intrinsics.checkParameterIsNotNull(note, "note");
        Intrinsics.checkParameterIsNotNull(act, "act");
        TrackBuilder trackBuilder = new TrackBuilder();
        applyCommonConfig(trackBuilder);
        trackBuilder.withAction(new ActionConfigurer(act));
        trackBuilder.withCaptionSpec(new NoteActionLambda(this));
        trackBuilder.withImpression(new NoteDetailConfigurer(note));
        trackBuilder.send();
    }

    /**
     * Sends a not-interested feedback event. The type selects the target id and the hide reason,
     * and cpy picks the list entry for the POI types, as NoteClickConfigurer computes.
     */
    public final void trackNoteEvent(NoteItemBean mData, int cpy, String type) {
        Intrinsics.checkParameterIsNotNull(mData, "mData");
        Intrinsics.checkParameterIsNotNull(type, "type");
        TrackBuilder trackApi2 = new TrackBuilder();
        applyCommonConfig(trackApi2);
        trackApi2.withAction(FeedbackConfigurer.INSTANCE);
        trackApi2.withImpression(new NoteClickConfigurer(mData, type, cpy));
        trackApi2.withCaptionSpec(new NoteEventLambda(this));
        trackApi2.send();
    }

    /** Reports an impression for every note item that becomes visible in the list. */
    final class ExposureCallback extends Lambda<Unit> implements Function2<Integer, View, Unit> {
        /**
         * The same adapter the ItemIdProvider reads, so a position means the same item to both.
         */
        private final MultiTypeAdapter adapter;

        ExposureCallback(MultiTypeAdapter adapter) {
            super(2);
            this.adapter = adapter;
        }

        /**
         * Unboxes the position before delegating. A null Integer would throw here.
         */
        @Override
        public Unit invoke(Integer position, View view) {
            invoke(position.intValue(), view);
            return Unit.INSTANCE;
        }

        public final void invoke(int position, View view) {
            Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
            // getOrNull gives null for a position outside the current list, and the instanceof
            // test below then skips it, so stale positions send nothing.
            Object item = CollectionsKt.getOrNull(this.adapter.getItems(), position);
            // Only NoteItemBean items are reported, and the list position is passed on as cpy.
            if (item instanceof NoteItemBean) {
                trackNoteAction((NoteItemBean) item, position, ActionType2.impression);
            }
        }
    }

    /**
     * Caption lambda for trackNoteEvent. It reads the source id each time it is invoked, not when
     * it is created.
     */
    static final class NoteEventLambda extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {
        final FeedImpressionTracker tracker;

        NoteEventLambda(FeedImpressionTracker tracker) {
            super(1);
            this.tracker = tracker;
        }

        @Override
        public final Unit invoke(CaptionSpec captionSpec) {
            Intrinsics.checkParameterIsNotNull(captionSpec, "$receiver");
            captionSpec.setSourceId(FeedImpressionTracker.access$getDataHelper$p(this.tracker).getSourceId());
            return Unit.INSTANCE;
        }
    }

    /**
     * Caption lambda for trackLiveNote, with the same body as NoteEventLambda.
     */
    static final class LiveNoteLambda extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {
        final FeedImpressionTracker tracker;

        LiveNoteLambda(FeedImpressionTracker tracker) {
            super(1);
            this.tracker = tracker;
        }

        @Override
        public final Unit invoke(CaptionSpec captionSpec) {
            Intrinsics.checkParameterIsNotNull(captionSpec, "$receiver");
            captionSpec.setSourceId(FeedImpressionTracker.access$getDataHelper$p(this.tracker).getSourceId());
            return Unit.INSTANCE;
        }
    }

    /**
     * Caption lambda for trackNoteAction, with the same body as NoteEventLambda.
     */
    static final class NoteActionLambda extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {
        final FeedImpressionTracker tracker;

        NoteActionLambda(FeedImpressionTracker tracker) {
            super(1);
            this.tracker = tracker;
        }

        @Override
        public final Unit invoke(CaptionSpec captionSpec) {
            Intrinsics.checkParameterIsNotNull(captionSpec, "$receiver");
            captionSpec.setSourceId(FeedImpressionTracker.access$getDataHelper$p(this.tracker).getSourceId());
            return Unit.INSTANCE;
        }
    }

    /**
     * Caption lambda for trackPageExposure, with the same body as NoteEventLambda.
     */
    static final class PageExposureLambda extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {
        final FeedImpressionTracker tracker;

        PageExposureLambda(FeedImpressionTracker tracker) {
            super(1);
            this.tracker = tracker;
        }

        @Override
        public final Unit invoke(CaptionSpec captionSpec) {
            Intrinsics.checkParameterIsNotNull(captionSpec, "$receiver");
            captionSpec.setSourceId(FeedImpressionTracker.access$getDataHelper$p(this.tracker).getSourceId());
            return Unit.INSTANCE;
        }
    }

    /**
     * Static accessor that the nested caption lambdas use to reach the dataHelper field.
     */
    public static final DataHelper access$getDataHelper$p(FeedImpressionTracker tracker) {
        return tracker.dataHelper;
    }
}
