/*
 * Reports feed tracking events by building one TrackBuilder per event and filling it with this
 * package's builder classes. startTracking connects an ImpressionHelper to a RecyclerView with a
 * delay, an id key provider, a visibility check and a callback. The callback routes notes to
 * trackNoteImpression and banners to trackAdItem. startTracking then registers the list with
 * MmaSdkManager under sessionId, and unbindRecyclerView undoes both steps. The other track methods
 * report single events when called directly.
 */
package app.telmero.di;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.advert.report.mma.MmaSdkManager;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.telmero.entities.NearByChannelItem;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tracker.model.TrackBuilder;
import app.impression.ImpressionHelper;

import matrix.nearby.model.BannerModel;

import tracker.model.ActionType2;
import tracker.model.ContextBuilder;

/**
 * 数据曝光追踪
 */
public final class ImpressionTracker {

    /**
     * Passed to ImpressionHelper.setDelay. The constructor fixes it at 200.
     */
    public final long visibleDurationMillis;
    /**
     * Null until startTracking stores a helper. unbindRecyclerView stops the last helper stored.
     */
    public ImpressionHelper<Object> exposureHelper;
    public final ExploreItemSource dataHelper;
    /**
     * Taken from the clock at construction. Registering and unregistering with MmaSdkManager both
     * use this same key.
     */
    public String sessionId;

    public ImpressionTracker(ExploreItemSource dataHelper) {
        this.dataHelper = dataHelper;
        this.visibleDurationMillis = 200;
        this.sessionId = String.valueOf(System.currentTimeMillis());
    }

    /**
     * Adds the shared click-event builder and returns the same builder. Every track method except
     * trackEventCard calls this first.
     */
    public final TrackBuilder applyDefaults(TrackBuilder trackBuilder) {
        trackBuilder.withClickEvent(NearbyTrackLambda.INSTANCE);
        return trackBuilder;
    }

    /**
     * Also works before startTracking: the null check skips stop, and the MmaSdkManager
     * unregistration still runs.
     */
    public final void unbindRecyclerView(@NotNull RecyclerView recyclerView) {
        ImpressionHelper exposeHelper = exposureHelper;
        if (exposeHelper != null) {
            exposeHelper.stop();
        }
        MmaSdkManager.unregister(sessionId, recyclerView);
    }

    public final void startTracking(@NotNull RecyclerView recyclerView,
                                    @NotNull final Function0<Boolean> pageVisible,
                                    @NotNull final Function1<? super Integer, ? extends Object> getItem) {
        ImpressionHelper expHelper = new ImpressionHelper(recyclerView);
        expHelper.setDelay(visibleDurationMillis);
        expHelper.setKeyProvider(new ItemIdGetter(getItem));
        expHelper.setVisibilityChecker(new VisibilityCheck(pageVisible));

        // Looks up the item again by position. Notes are reported as impressions, banners as ad
        // impressions, and any other item type is ignored.
        expHelper.setImpressionCallback(new Function2<Integer, View, Unit>() {
            @Override
            public Unit invoke(Integer position, @NotNull View view) {
                Object data = getItem.invoke(position);
                if (data instanceof NoteItemBean) {
                    trackNoteImpression((NoteItemBean) data, position, ActionType2.impression);
                } else if (data instanceof BannerModel) {
                    trackAdItem((BannerModel) data, position, true);
                }
                return Unit.INSTANCE;
            }
        });

        exposureHelper = expHelper;

        ImpressionHelper exposeHelper = exposureHelper;
        if (exposeHelper != null) {
            exposeHelper.start();
        }

        // EmptyItemFactory gives MmaSdkManager an empty ImpressionTrackInfo for every position.
        MmaSdkManager.register(sessionId, recyclerView, EmptyItemFactory.INSTANCE);
    }

    /**
     * type selects the id and hide reason that NoteHideTrackBuilder fills in, and position feeds
     * both that builder and the context.
     */
    public final void trackNoteHide(@NotNull final NoteItemBean mData, final int position, @NotNull String type) {
        TrackBuilder builder = new TrackBuilder();
        applyDefaults(builder);
        builder.withAction(NotInterestedTrackBuilder.INSTANCE);
        builder.withImpression(new NoteHideTrackBuilder(mData, type, position));
        builder.withContext(new Function1<ContextBuilder, Unit>() {
            @Override
            public Unit invoke(@NotNull ContextBuilder context) {
                // Example: if dataHelper reports 10 and position is 2, the context position is 13.
                // The channel index is also made 1-based by adding 1.
                context.setPosition(dataHelper.getPosition() + position + 1);
                context.setId(dataHelper.getViewHolder().getChannelId());
                context.setType(dataHelper.getViewHolder().getChannelName());
                context.setIndex(dataHelper.getViewHolder().getChannelPosition() + 1);
                return Unit.INSTANCE;
            }
        });
        builder.track();
    }

    /**
     * Uses the same context recipe as trackNoteHide, with the note action taken from act.
     */
    public final void trackNoteImpression(@NotNull final NoteItemBean note, final int position, @NotNull final ActionType2 act) {
        TrackBuilder builder = new TrackBuilder();
        applyDefaults(builder);
        builder.withAction(new NoteActionTrackBuilder(act));
        builder.withContext(new Function1<ContextBuilder, Unit>() {
            @Override
            public Unit invoke(@NotNull ContextBuilder context) {
                context.setPosition(dataHelper.getPosition() + position + 1);
                context.setId(dataHelper.getViewHolder().getChannelId());
                context.setType(dataHelper.getViewHolder().getChannelName());
                context.setIndex(dataHelper.getViewHolder().getChannelPosition() + 1);
                return Unit.INSTANCE;
            }
        });
        builder.withImpression(new NoteTrackLambda(note));
        builder.track();
    }

    /**
     * Channel tabs carry only an action and a caption, with no context.
     */
    public final void trackNearbyChannel(@NotNull final NearByChannelItem data, final int index, final boolean impression) {
        TrackBuilder builder = new TrackBuilder();
        applyDefaults(builder);
        builder.withAction(new ChannelTabTrackBuilder(impression));
        builder.withCaption(new NearbyChannelItemBuilder(data, index));
        builder.track();
    }

    /**
     * The live and anchor ids go into the feed event, and the note id goes into the impression.
     */
    public final void trackLiveCard(@NotNull String liveId, @NotNull String noteId, @NotNull String anchorId, boolean impression) {
        TrackBuilder builder = new TrackBuilder();
        applyDefaults(builder);
        builder.withFeedEvent(new LiveTrackBuilder(liveId, anchorId));
        builder.withImpression(new NoteIdTrackBuilder(noteId));
        builder.withAction(new LiveAnchorTrackBuilder(impression));
        builder.track();
    }

    /**
     * Uses the same feed context as notes. The note request and the link target both come from
     * this banner, so they report the same id and link.
     */
    public final void trackAdItem(@NotNull BannerModel data, final int position, boolean impression) {
        TrackBuilder builder = new TrackBuilder();
        applyDefaults(builder);
        builder.withAction(new AdsTargetTrackBuilder(impression));

        // set ads context builder
        builder.withContext(new Function1<ContextBuilder, Unit>() {
            @Override
            public Unit invoke(@NotNull ContextBuilder context) {
                context.setPosition(dataHelper.getPosition() + position + 1);
                context.setId(dataHelper.getViewHolder().getChannelId());
                context.setType(dataHelper.getViewHolder().getChannelName());
                context.setIndex(dataHelper.getViewHolder().getChannelPosition() + 1);
                return Unit.INSTANCE;
            }
        });

        builder.withNoteRequest(new AdsLandingPageBuilder(data));
        builder.withLinkTarget(new AdTargetBuilder(data));
        builder.track();
    }

    /**
     * Skips applyDefaults: the click event comes from NearbyFeedTrackBuilder with trackId, and no
     * dataHelper context is added.
     */
    public final void trackEventCard(boolean impression, @NotNull String imageUrl, @NotNull String trackId) {
        TrackBuilder builder = new TrackBuilder();
        builder.withAction(new ActivityPageTrackBuilder(impression));
        builder.withClickEvent(new NearbyFeedTrackBuilder(trackId));
        builder.withContext(new EventCardTrackBuilder(imageUrl));
        builder.track();
    }
}
