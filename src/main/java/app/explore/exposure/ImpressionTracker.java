/*
 * Reports which feed cards in a RecyclerView the user actually sees, and sends tracking events for
 * notes in that feed. startTracking wires an ImpressionHelper with an item lookup, a visibility
 * test and an exposure callback, then registers the same list with MmaSdkManager under this
 * tracker's session id; stopTracking undoes both with that same id. Items are always fetched
 * through adapterProvider at callback time, so the tracker follows whatever adapter the list
 * currently holds. A card counts only while isVisibleToUser reports true and more than half of its
 * height is on screen.
 */
package app.explore.exposure;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.advert.report.mma.MmaSdkManager;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.telmero.entities.MediaBean;
import com.lorvodex.matrix.telmero.refactor.view.ExploreView;
import com.lorvodex.widgets.cardview.XYCardView;

import java.util.ArrayList;
import java.util.List;

import app.advert.report.entity.ImpressionTrackInfo;
import app.impression.ImpressionHelper;
import tracker.model.TrackBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.ContextBuilder;

public final class ImpressionTracker {
    public final RecyclerView recyclerView;
    public final ExploreView.ChannelParams channelInfo;
    /**
     * Checked first in every visibility test; while it returns false, no card counts as seen,
     * whatever its geometry.
     */
    public final Function0<Boolean> isVisibleToUser;
    /**
     * Called again on each lookup instead of caching its result, so swapping the list's adapter
     * needs no re-registration.
     */
    public final Function0<Object> adapterProvider;
    /**
     * Null until startTracking runs; stopTracking skips the unbind while it is still null.
     */
    public ImpressionHelper<Object> impressionHelper;
    /**
     * Passed to ImpressionHelper.setDelay in startTracking; fixed at 200 by the constructor.
     */
    public final long delayMillis;
    /**
     * Threshold for isViewVisible; the ratio must be strictly above it, so a card exactly half
     * visible does not count.
     */
    public final double visibleRatio;
    /**
     * Built from the construction time in milliseconds. It keys this tracker's MmaSdkManager
     * registration, so start and stop must pass the same value.
     */
    public String sessionId;

    public ImpressionTracker(RecyclerView recyclerView,
                             ExploreView.ChannelParams channelInfo,
                             Function0<Boolean> isVisibleToUser,
                             Function0<? extends Object> adapterProvider) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(channelInfo, "channelInfo");
        Intrinsics.checkParameterIsNotNull(isVisibleToUser, "isVisibleToUser");
        Intrinsics.checkParameterIsNotNull(adapterProvider, "getAdapter");
        this.recyclerView = recyclerView;
        this.channelInfo = channelInfo;
        this.isVisibleToUser = isVisibleToUser;
        this.adapterProvider = (Function0<Object>) adapterProvider;
        this.delayMillis = 200;
        this.visibleRatio = 0.5;
        this.sessionId = String.valueOf(System.currentTimeMillis());
    }

    // Accessor used by the tracking callbacks.
    public static final ExploreView.ChannelParams getChannelInfo(ImpressionTracker tracker) {
        return tracker.channelInfo;
    }

    // Accessor used by the visibility callback.
    public static final boolean isViewVisible(ImpressionTracker tracker, View view) {
        return tracker.isViewVisible(view);
    }

    public final void startTracking() {

        impressionHelper = new ImpressionHelper<>(recyclerView);
        ImpressionHelper impressionHelper = this.impressionHelper;
        if (impressionHelper != null) {
            // The helper is fully configured before bind, so its first exposure checks already
            // have the delay, the lookup, the visibility test and the listener in place.
            impressionHelper.setDelay(delayMillis);
        }
        ImpressionHelper impressionHelper2 = this.impressionHelper;
        if (impressionHelper2 != null) {
            final class ImpressionItemProvider extends Lambda implements Function2 {

                ImpressionItemProvider() {
                    super(2);
                }

                /**
                 * Maps a list position to its adapter item through ExploreTrackers; the view
                 * argument is ignored.
                 */
                public final Object invoke(int position, View view) {
                    Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
                    return ExploreTrackers.getItemAt(adapterProvider.invoke(), position);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    return invoke(((Number) o).intValue(), (View) o1);
                }
            }

            impressionHelper2.setItemProvider((Function2 <? super Integer, ? super View, ? extends Object>) new ImpressionItemProvider());
        }
        ImpressionHelper impressionHelper3 = this.impressionHelper;
        if (impressionHelper3 != null) {
            final class ImpressionVisibilityChecker extends Lambda implements Function2 {

                ImpressionVisibilityChecker() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    return invoke(((Number) o).intValue(), (View) o1);
                }

                public final boolean invoke(int position, View view) {
                    Intrinsics.checkParameterIsNotNull(view, "view");
                    // Goes through the static accessor to the outer isViewVisible, so the
                    // user-visibility flag and the half-height rule apply to the helper's checks
                    // too.
                    return isViewVisible(ImpressionTracker.this, view);
                }
            }
            impressionHelper3.setVisibilityChecker(new ImpressionVisibilityChecker());
        }
        ImpressionHelper impressionHelper4 = this.impressionHelper;
        if (impressionHelper4 != null) {
            final class ImpressionExposureListener extends Lambda implements Function2 {

                ImpressionExposureListener() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke(((Number) o).intValue(), (View) o1);
                    return Unit.INSTANCE;
                }

                /**
                 * Runs when the helper decides a card was exposed. A position whose lookup yields
                 * null is dropped; otherwise the item is reported with the position from
                 * getAdjustedPosition and this tracker's channel info.
                 */
                public final void invoke(int position, View view) {
                    Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
                    Object item = ExploreTrackers.getItemAt(adapterProvider.invoke(), position);
                    if (item != null) {
                        ExploreTrackers.trackItem(item,
                                ExploreTrackers.getAdjustedPosition(position, adapterProvider.invoke()),
                                channelInfo);
                    }
                }
            }
            impressionHelper4.setExposureListener(new ImpressionExposureListener());
        }
        ImpressionHelper impressionHelper5 = this.impressionHelper;
        if (impressionHelper5 != null) {
            // Bound only after all three callbacks are set.
            impressionHelper5.bind();
        }

        final class TrackingInfoMapper extends Lambda implements Function1 {

            TrackingInfoMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return invoke(((Number) o).intValue());
            }

            /**
             * Builds the ad-measurement data for one position. Notes use their recommend track id,
             * media beans their trackId field, and a null id becomes an empty string; the page is
             * always explore. Any other item, including null, gets an empty URL list and an empty
             * track id, so the SDK receives a value for every position.
             */
            public final ImpressionTrackInfo invoke(int position) {
                Object item = ExploreTrackers.getItemAt(adapterProvider.invoke(), position);
                if (item instanceof NoteItemBean) {
                    List<String> list = ((NoteItemBean) item).trackingUpgradeImpressiomUrls;
                    Intrinsics.checkExpressionValueIsNotNull((Object) list, "data.trackingUpgradeImpressiomUrls");
                    String trackId;
                    trackId = ((NoteItemBean) item).getRecommendTrackId();
                    if (trackId == null) {
                        trackId = "";
                    }
                    String page = "explore";
                    return new ImpressionTrackInfo(list, trackId, page);
                } else if (item instanceof MediaBean) {
                    List<String> list = ((MediaBean) item).trackingUpgradeImpressiomUrls;
                    Intrinsics.checkExpressionValueIsNotNull((Object) list, "data.trackingUpgradeImpressiomUrls");
                    String trackId;
                    trackId = ((MediaBean) item).trackId;
                    if (trackId == null) {
                        trackId = "";
                    }
                    String page = "explore";
                    return new ImpressionTrackInfo(list, trackId, page);
                } else {
                    List list2 = new ArrayList<>();
                    String trackId = "";
                    String page = "explore";
                    return new ImpressionTrackInfo(list2, trackId, page);
                }
            }
        }

        // The sessionId given here is the key stopTracking later uses to unregister this list.
        MmaSdkManager.register(sessionId, recyclerView, new TrackingInfoMapper());


    }

    /**
     * Assembles one event from five builder blocks and sends it. The blocks carry the index data
     * (the position plus the channel's id, name and position), the note, the search keyword and
     * words, the action, and the explore feed page.
     */
    public final void sendTrackingEvent(int position, List<String> words, String keyword, ActionType2 action, NoteItemBean noteItemBean) {
        Intrinsics.checkParameterIsNotNull(words, "words");
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(noteItemBean, "noteItemBean");
        TrackBuilder trackBuilder = new TrackBuilder();
        final class ClickTrackingBuilder
                extends Lambda
                implements Function1 {

            ClickTrackingBuilder() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ContextBuilder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder clickEvent) {
                Intrinsics.checkParameterIsNotNull(clickEvent, "$receiver");
                // The position is the method argument captured by this local class, not a value
                // read back from the list.
                clickEvent.setPosition(position);
                clickEvent.setChannelId(getChannelInfo(ImpressionTracker.this).getChannelId());
                clickEvent.setChannelName(getChannelInfo(ImpressionTracker.this).getChannelName());
                clickEvent.setChannelIndex(getChannelInfo(ImpressionTracker.this).getChannelPosition());
            }
        }

        trackBuilder.withIndex(new ClickTrackingBuilder());
        trackBuilder.withNoteTarget(new NoteTrackingAction(noteItemBean));
        trackBuilder.withSearchTarget(new SearchWordsAction(keyword, words));
        trackBuilder.withEvent(new DiscoveryReturnAction(action));
        trackBuilder.withPage(TelmeRoAction.INSTANCE);
        trackBuilder.track();


    }

    // A card counts as visible when more than visibleRatio of its height is on screen.
    public final boolean isViewVisible(View view) {
        if (isVisibleToUser.invoke() == false) return false;
        Rect visibleRect = new Rect();
        // Only these container types are measured; a view of any other type is reported as not
        // visible.
        if (view instanceof CardView || view instanceof XYCardView || view instanceof ConstraintLayout || view instanceof FrameLayout || view instanceof LinearLayout) {
            // getLocalVisibleRect returns false for a card scrolled fully off screen, which then
            // counts as 0 visible pixels.
            int visibleHeight = view.getLocalVisibleRect(visibleRect) ? visibleRect.height() : 0;

            visibleRect.setEmpty();
            // The rect is cleared because it still holds the visible area. getHitRect yields the
            // view's full bounds in its parent, so its height is the whole card height even when
            // the card is clipped.
            view.getHitRect(visibleRect);
            int fullHeight = visibleRect.height();

            // A zero-height view would divide by zero, so it is treated as not visible.
            if (fullHeight == 0) return false;

            // Example: a card 400 px tall with 250 px on screen gives 0.625 and passes; with 200
            // px on screen it gives exactly 0.5 and fails.
            float visibilityRatio = (float) visibleHeight / fullHeight;
            return visibilityRatio > visibleRatio;
        } else {
            return false;
        }


    }

    public final Function0<Object> getAdapterProvider() {
        return adapterProvider;
    }

    /**
     * Unbinds the helper if startTracking created one, then unregisters from MmaSdkManager with
     * the same session id; the unregister runs even if tracking never started.
     */
    public final void stopTracking() {
        ImpressionHelper impressionHelper = this.impressionHelper;

        if (impressionHelper != null) {
            impressionHelper.unbind();
        }

        MmaSdkManager.unregister(sessionId, recyclerView);


    }
}
