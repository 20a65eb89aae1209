/*
 * Drives the campaign dialog: on attach it wires two image lists, reacts to three click streams
 * and a gallery scroll stream, and loads the campaign for the current note. Dependencies arrive as
 * public fields that the component sets before onAttach; the getters throw
 * UninitializedPropertyAccessException if one is still null. The fetched NoteCampaignData is
 * stored in the campaign field and feeds the adapters and presenter. The avatar and use-button
 * clicks read that field to open links, so they navigate only after a fetch has produced data.
 * Each subscription is bound to this controller through AutoDispose or RxUtils.subscribeAuto.
 */
package app.nns.campaign;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.minezo.entities.NoteNextStep;
import com.lorvodex.matrix.v2.nns.campaign.NnsCampaignDialog;
import com.lorvodex.matrix.v2.nns.campaign.item.CampaignIconViewBinder;
import com.lorvodex.matrix.v2.nns.campaign.item.CampaignPictureViewBinder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import app.feed.track.NoteTracker;
import app.feed.tracking2.FeedTracker;
import lorvodex.lifecycle.linker.Controller;
import matrix.nns.campaign.data.NoteCampaignData;
import app.notes.widgets.MatrixLogger;
import app.core.utils.rx.RxUtils;
import lib.app.utils.screen.ScreenUtils2;
import app.videofeed.track.ReserveTrackers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NnsCampaignController extends Controller<CampaignPresenter, NnsCampaignController, CampaignRouter> {
    /**
     * These injected fields are public so that CampaignMembersInjector can write them directly;
     * read them through the throwing getters below.
     */
    public FragmentActivity activity;
    public NoteFeed noteFeed;
    public CampaignRepository campaignRepo;
    public NnsCampaignDialog dialog;
    public String source;
    public String instanceId;
    /**
     * Holds the latest campaign from fetchCampaign; it is null until the first item arrives and is
     * overwritten by each later item.
     */
    public NoteCampaignData campaign;
    /**
     * Gallery adapter for the activity's picture entries; the scroll handler uses its item count
     * to decide whether to update the indicator.
     */
    public final MultiTypeAdapter pictureAdapter = new MultiTypeAdapter(0, null, 3, null);
    /**
     * Adapter for the campaign user's icon images.
     */
    public final MultiTypeAdapter iconAdapter = new MultiTypeAdapter(0, null, 3, null);
    /**
     * Source values compared with the injected source string to choose a tracker.
     */
    public static final String FOLLOW_FEED = "follow_feed";
    public static final String VIDEO_FEED = "video_feed";
    public static final Companion Companion;

    
    /**
     * Picture gallery adapter; the scroll handler also reads its item count through this getter.
     */
    public final MultiTypeAdapter getAdapter() {
        return pictureAdapter;
    }

    
    public final MultiTypeAdapter getIconAdapter() {
        return iconAdapter;
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // Each adapter gets its String binder before the presenter receives it, so the image
        // entries set later have a binder to render with.
        iconAdapter.register(Reflection.getOrCreateKotlinClass(String.class), new CampaignIconViewBinder());
        getPresenter().setupIconList(iconAdapter);
        pictureAdapter.register(Reflection.getOrCreateKotlinClass(String.class), new CampaignPictureViewBinder());
        getPresenter().setupGallery(pictureAdapter);
        // as(autoDisposable(this)) disposes the subscription when this controller's lifecycle
        // ends, so clicks are not handled after detach.
        Object autoDispose = getPresenter().userClicks().as(AutoDispose.autoDisposable(this));
        // as returns an Object here, so the null check and the cast to ObservableSubscribeProxy at
        // subscribeAuto keep the types straight.
        Intrinsics.checkNotNullExpressionValue(autoDispose, "this.`as`(AutoDispose.autoDisposable(provider))");
        final class UserClickAction extends Lambda<Unit> implements Function1<Unit, Unit> {
            /**
             * Arity 1: each handler takes the single Unit emitted per click.
             */
            UserClickAction() {
                super(1);
            }

            @Override
            public Unit invoke(Unit unit) {
                onClick(unit);
                return Unit.INSTANCE;
            }

            public final void onClick(Unit unit) {
                Intrinsics.checkNotNullParameter(unit, "it");
                // Tracking needs the note's next step; without one the click is not tracked, but
                // the navigation below still runs.
                NoteNextStep nextStep = NnsCampaignController.this.getNoteFeed().getNextStep();
                if (nextStep != null) {
                    // The source picks the tracker: follow_feed goes to NoteTracker with the
                    // title, id and note type; video_feed goes to ReserveTrackers with position,
                    // title, id and instance id; anything else goes to FeedTracker with the same
                    // arguments.
                    if (Intrinsics.areEqual(NnsCampaignController.this.getSource(), NnsCampaignController.Companion.mineZoSource())) {
                        NoteTracker.INSTANCE.trackNextStepNameClick(nextStep.getTitle(), NnsCampaignController.this.getNoteFeed().getId(), NnsCampaignController.this.getNoteFeed().getType());
                    } else if (Intrinsics.areEqual(NnsCampaignController.this.getSource(), NnsCampaignController.Companion.videoFeedSource())) {
                        ReserveTrackers.tracker.trackNextStepDetail(NnsCampaignController.this.getNoteFeed().getPosition(), nextStep.getTitle(), NnsCampaignController.this.getNoteFeed().getId(), NnsCampaignController.this.getInstanceId());
                    } else {
                        FeedTracker.INSTANCE.trackNextStepDetail(NnsCampaignController.this.getNoteFeed().getPosition(), nextStep.getTitle(), NnsCampaignController.this.getNoteFeed().getId(), NnsCampaignController.this.getInstanceId());
                    }
                }
                // Navigation waits for data: before the first campaign arrives, or if none ever
                // does, this click only tracks.
                NoteCampaignData campaign = NnsCampaignController.access$getCampaign$p(NnsCampaignController.this);
                if (campaign != null) {
                    // Opens the campaign user's link in the injected activity.
                    Routers.build(campaign.getUser().getLink()).open(NnsCampaignController.this.getActivity());
                }
            }
        }
        RxUtils.subscribeAuto((ObservableSubscribeProxy) autoDispose, new UserClickAction());
        // The use-button stream follows the same lifecycle-bound pattern as the avatar clicks.
        Object autoDispose2 = getPresenter().useBtnClicks().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkNotNullExpressionValue(autoDispose2, "this.`as`(AutoDispose.autoDisposable(provider))");
        final class UseButtonClickAction extends Lambda<Unit> implements Function1<Unit, Unit> {
            UseButtonClickAction() {
                super(1);
            }

            @Override
            public Unit invoke(Unit unit) {
                onClick(unit);
                return Unit.INSTANCE;
            }

            public final void onClick(Unit unit) {
                Intrinsics.checkNotNullParameter(unit, "it");
                // Same tracker choice as the avatar click, using the tap variants of the tracking
                // calls.
                NoteNextStep nextStep = NnsCampaignController.this.getNoteFeed().getNextStep();
                if (nextStep != null) {
                    if (Intrinsics.areEqual(NnsCampaignController.this.getSource(), NnsCampaignController.Companion.mineZoSource())) {
                        NoteTracker.INSTANCE.trackNextStepName(nextStep.getTitle(), NnsCampaignController.this.getNoteFeed().getId(), NnsCampaignController.this.getNoteFeed().getType());
                    } else if (Intrinsics.areEqual(NnsCampaignController.this.getSource(), NnsCampaignController.Companion.videoFeedSource())) {
                        ReserveTrackers.tracker.trackNextStepTap(NnsCampaignController.this.getNoteFeed().getPosition(), nextStep.getTitle(), NnsCampaignController.this.getNoteFeed().getId(), NnsCampaignController.this.getInstanceId());
                    } else {
                        FeedTracker.INSTANCE.trackNextStepTap(NnsCampaignController.this.getNoteFeed().getPosition(), nextStep.getTitle(), NnsCampaignController.this.getNoteFeed().getId(), NnsCampaignController.this.getInstanceId());
                    }
                }
                NoteCampaignData campaign = NnsCampaignController.access$getCampaign$p(NnsCampaignController.this);
                if (campaign != null) {
                    // Opens the campaign button's link instead of the user's.
                    Routers.build(campaign.getButton().getLink()).open(NnsCampaignController.this.getActivity());
                }
            }
        }
        RxUtils.subscribeAuto((ObservableSubscribeProxy) autoDispose2, new UseButtonClickAction());
        // Cancel clicks are likewise disposed with the controller.
        Object autoDispose3 = getPresenter().cancelClicks().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkNotNullExpressionValue(autoDispose3, "this.`as`(AutoDispose.autoDisposable(provider))");
        final class CancelClickAction extends Lambda<Unit> implements Function1<Unit, Unit> {
            CancelClickAction() {
                super(1);
            }

            @Override
            public Unit invoke(Unit unit) {
                onClick(unit);
                return Unit.INSTANCE;
            }

            public final void onClick(Unit unit) {
                Intrinsics.checkNotNullParameter(unit, "it");
                // Dismisses the injected dialog; this needs no tracking and no campaign data.
                NnsCampaignController.this.getDialog().dismiss();
            }
        }
        RxUtils.subscribeAuto((ObservableSubscribeProxy) autoDispose3, new CancelClickAction());
        final class GalleryScrollAction extends Lambda<Unit> implements Function1<com.jakewharton.rxbinding3.recyclerview.RecyclerViewScrollEvent, Unit> {
            GalleryScrollAction() {
                super(1);
            }

            @Override
            public Unit invoke(com.jakewharton.rxbinding3.recyclerview.RecyclerViewScrollEvent event) {
                onScroll(event);
                return Unit.INSTANCE;
            }

            // Moves the indicator to the last visible picture once the first one is less than half on screen.
            public final void onScroll(com.jakewharton.rxbinding3.recyclerview.RecyclerViewScrollEvent event) {
                int position;
                RecyclerView.ViewHolder hiddenHolder;
                Intrinsics.checkNotNullParameter(event, "<anonymous parameter 0>");
                // Only a LinearLayoutManager can report visible positions; any other layout
                // manager is treated as null and the event is ignored.
                RecyclerView.LayoutManager layoutManager = NnsCampaignController.this.getPresenter().getGalleryRecyclerView().getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    layoutManager = null;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // With exactly one picture the indicator never moves; zero or several pictures
                // continue.
                if (linearLayoutManager != null && NnsCampaignController.this.getAdapter().getItems().size() != 1) {
                    int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    // When the first and last visible positions match, one picture fills the view
                    // and its own position is used.
                    if (findFirstVisibleItemPosition != findLastVisibleItemPosition) {
                        // The threshold is half the screen width; on a 1080-pixel screen, for
                        // example, it is 540.
                        int screenWidth = ScreenUtils2.getScreenWidth() / 2;
                        RecyclerView.ViewHolder findViewHolderForAdapterPosition = NnsCampaignController.this.getPresenter().getGalleryRecyclerView().findViewHolderForAdapterPosition(findFirstVisibleItemPosition);
                        if (findViewHolderForAdapterPosition != null) {
                            View view = findViewHolderForAdapterPosition.itemView;
                            Intrinsics.checkNotNullExpressionValue(view, "it.itemView");
                            // The first visible picture counts as mostly visible while its right
                            // edge is at or past the threshold. Example: with first=2, last=3 and
                            // threshold 540, a right edge at 600 gives position 2 and a right edge
                            // at 400 gives position 3.
                            boolean mostlyVisible = view.getRight() >= screenWidth;
                            if (mostlyVisible) {
                                position = findFirstVisibleItemPosition;
                            } else {
                                if (mostlyVisible) {
                                    hiddenHolder = null;
                                } else {
                                    hiddenHolder = findViewHolderForAdapterPosition;
                                }
                                if (hiddenHolder != null) {
                                    position = findLastVisibleItemPosition;
                                } else {
                                    position = findFirstVisibleItemPosition;
                                }
                            }
                        } else {
                            // If the first visible item has no bound view holder, the first
                            // position is used.
                            position = findFirstVisibleItemPosition;
                        }
                    } else {
                        position = findFirstVisibleItemPosition;
                    }
                    // Called on every qualifying scroll event, even when the position has not
                    // changed.
                    NnsCampaignController.this.getPresenter().updateIndicator(position);
                }
            }
        }
        // Scroll events are subscribed with the controller passed in directly, unlike the click
        // streams above.
        RxUtils.subscribeAuto(getPresenter().galleryScrollEvents(), this, new GalleryScrollAction());
        // The repository and note must both be injected before onAttach; if one is missing,
        // UninitializedPropertyAccessException is thrown after the click and scroll subscriptions
        // have already been made.
        CampaignRepository campaignRepository = this.campaignRepo;
        if (campaignRepository != null) {
            NoteFeed noteFeed2 = this.noteFeed;
            if (noteFeed2 != null) {
                // doOnNext stores each item before the switch to the main thread, so campaign is
                // already set when onCampaign runs for that item.
                Observable<NoteCampaignData> campaignObservable = campaignRepository.fetchCampaign(noteFeed2.getId()).doOnNext(new Consumer<NoteCampaignData>() {
                    @Override
                    public final void accept(NoteCampaignData noteCampaignData) {
                        // Overwrites any earlier campaign, so links always come from the most
                        // recent item.
                        NnsCampaignController.this.campaign = noteCampaignData;
                    }
                }).observeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkNotNullExpressionValue(campaignObservable, "campaignRepo.getCampaign\u2026dSchedulers.mainThread())");
                final class CampaignDataAction extends Lambda<Unit> implements Function1<NoteCampaignData, Unit> {
                    CampaignDataAction() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(NoteCampaignData noteCampaignData) {
                        onCampaign(noteCampaignData);
                        return Unit.INSTANCE;
                    }

                    public final void onCampaign(NoteCampaignData noteCampaignData) {
                        // An empty activity image list is turned into null, so the gallery keeps
                        // its current items and skips the refresh.
                        List imageList = noteCampaignData.getActivity().getImageList();
                        if (imageList.isEmpty()) {
                            imageList = null;
                        }
                        if (imageList != null) {
                            // notifyDataSetChanged redraws the whole list after the new items
                            // replace the old ones.
                            NnsCampaignController.this.getAdapter().setItems(imageList);
                            NnsCampaignController.this.getAdapter().notifyDataSetChanged();
                        }
                        // The same rule applies to the user's icon images.
                        List imageList2 = noteCampaignData.getUser().getImageList();
                        if (imageList2.isEmpty()) {
                            imageList2 = null;
                        }
                        if (imageList2 != null) {
                            NnsCampaignController.this.getIconAdapter().setItems(imageList2);
                            NnsCampaignController.this.getIconAdapter().notifyDataSetChanged();
                        }
                        CampaignPresenter presenter = NnsCampaignController.this.getPresenter();
                        // The presenter is bound even when both image lists were empty.
                        Intrinsics.checkNotNullExpressionValue(noteCampaignData, "data");
                        presenter.bindCampaign(noteCampaignData);
                    }
                }
                // Fetch errors are passed to MatrixLogger.logError through LogErrorReference.
                RxUtils.subscribeAuto(campaignObservable, this, new CampaignDataAction(), new LogErrorReference(MatrixLogger.instance));
                // The normal path returns here; the lines after it handle missing injection.
                return;
            }
            // The throw null lines are never reached, because the call before each one always
            // throws.
            Intrinsics.throwUninitializedPropertyAccessException("noteFeed");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("campaignRepo");
        throw null;
    }

    /**
     * Static accessors for campaign and the two constants; the click handlers read campaign
     * through the getter, and the Companion reads the constants.
     */
    public static final NoteCampaignData access$getCampaign$p(NnsCampaignController nnsCampaignController) {
        return nnsCampaignController.campaign;
    }

    public static final void access$setCampaign$p(NnsCampaignController nnsCampaignController, NoteCampaignData noteCampaignData) {
        nnsCampaignController.campaign = noteCampaignData;
    }

    public static final String access$getFOLLOW_FEED$cp() {
        return FOLLOW_FEED;
    }

    public static final String access$getVIDEO_FEED$cp() {
        return VIDEO_FEED;
    }

    /**
     * Each getter returns its injected field, or throws UninitializedPropertyAccessException
     * naming the field while it is still null, that is, before inject has run.
     */
    public final NnsCampaignDialog getDialog() {
        NnsCampaignDialog nnsCampaignDialog = this.dialog;
        if (nnsCampaignDialog != null) {
            return nnsCampaignDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    public final NoteFeed getNoteFeed() {
        NoteFeed noteFeed2 = this.noteFeed;
        if (noteFeed2 != null) {
            return noteFeed2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("noteFeed");
        throw null;
    }

    public final String getInstanceId() {
        String str = this.instanceId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("instanceId");
        throw null;
    }

    public final String getSource() {
        String str = this.source;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("source");
        throw null;
    }

    public final FragmentActivity getActivity() {
        FragmentActivity activity2 = this.activity;
        if (activity2 != null) {
            return activity2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns FOLLOW_FEED, the value that routes clicks to NoteTracker.
         */
        public final String mineZoSource() {
            return NnsCampaignController.access$getFOLLOW_FEED$cp();
        }

        /**
         * Returns VIDEO_FEED, which routes clicks to ReserveTrackers.
         */
        public final String videoFeedSource() {
            return NnsCampaignController.access$getVIDEO_FEED$cp();
        }
    }

    static {
        // A single shared Companion is created when the class is loaded.
        Companion = new Companion(null);
    }
}
