/*
 * Runs a two-page feedback dialog for a note, driven by click streams from its views. On attach it
 * sends one tracking event, wires the close and back streams, sets up both lists, loads the first
 * page and measures its height. A click on a first-page item does one of three things: it opens
 * the report screen, shows that item's sub-items on the second page, or does nothing. A click on a
 * second-page item logs and tracks the choice and sends a dislike request, or, for a followed
 * author, hands over to a follow confirmation dialog. Both page heights are kept in fields so that
 * moving forward and back can resize the dialog between the same two values.
 */
package feedback.di;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.MultiItemBean;
import com.lorvodex.matrix.notedetail.r10.entities.AdsInfo;
import com.lorvodex.matrix.telmero.report.ReportActivityV3;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import l.f0.j0.m.d.o.q.dislike.DislikeItemBinder.OnClickEvent;
import pelneNor.FeedbackDislikeView;
import app.event.dsl.ReportActions;
import dislike.request.ConfirmFollowEventSource;
import dislike.request.DislikeRequestData;
import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;
import app.bean.ApiResult;
import app.error.ErrorReporter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each required collaborator is a public field that must be set before onAttach. Its getter throws
 * an UninitializedPropertyAccessException naming the field when it is still null. Every Rx
 * subscription here goes through AutoDispose bound to this controller, so it is disposed when the
 * controller's lifecycle scope ends.
 */
public final class NoteDetailFeedbackController extends Controller<NoteDetailFeedbackPresenter, NoteDetailFeedbackController, NoteDetailFeedbackRouter> {
    /**
     * Adapter for the first page, set up as a grid in onAttach and refilled by applyDiff whenever
     * the first level is loaded or reloaded.
     */
    public MultiTypeAdapter firstAdapter;
    /**
     * Adapter for the second page, set up as a linear list and refilled only when a first-page
     * item with sub-items is clicked.
     */
    public MultiTypeAdapter secondAdapter;
    /**
     * Supplies both list levels as (items, DiffResult) pairs, keeps the current first and second
     * item lists read for height math, and sends the dislike request.
     */
    public FeedbackDislikeView repository;
    public Dialog dialog;
    public AppCompatActivity activity;
    /**
     * Clicks on first-page items, handled by FirstItemClickAction.
     */
    public PublishSubject<OnClickEvent> firstListSubject;
    /**
     * Clicks on second-page items, handled by DislikeClickAction.
     */
    public PublishSubject<DislikeBean> secondItemSubject;
    /**
     * Each emission dismisses the dialog.
     */
    public PublishSubject<Unit> closeSubject;
    /**
     * Each emission reloads the first page and shrinks or grows the dialog back to the first-page
     * height.
     */
    public PublishSubject<Unit> backSubject;
    /**
     * Emitted once after a dislike request returns, right after the dialog is dismissed, so
     * listeners can react to the finished dislike.
     */
    public PublishSubject<Unit> callBackSubject;
    /**
     * Note id, track id and source, read for log messages, tracking events and the report screen
     * launch.
     */
    public DislikeRequestData requestData;
    /**
     * Only its follow state is read; it picks the tracking flag and decides whether an author
     * dislike needs a confirmation dialog.
     */
    public BaseUserBean userInfo;
    /**
     * Ad flag, list position, the feed item (with its optional ads info, model type and user) and
     * the source page, all read for tracking.
     */
    public ConfirmFollowEventSource trackData;
    // Dialog heights in pixels for the first and the second page
    public int firstListHeight;
    /**
     * Stays at zero until a first-page item with sub-items is clicked, and is recomputed on every
     * such click, so BackAction always animates from the most recent second-page height.
     */
    public int secondListHeight;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Applies the first level reloaded by BackAction to the first adapter.
     */
    public final class BackFirstListDiffAction extends Lambda<Unit> implements Function1<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>, Unit> {
        public BackFirstListDiffAction() {
            super(1);
        }

        @Override
        public Unit invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
            NoteDetailFeedbackController.access$applyDiff(NoteDetailFeedbackController.this, pair, NoteDetailFeedbackController.this.getFirstAdapter());
            return Unit.INSTANCE;
        }
    }

    /**
     * Dismisses the dialog on each close event; no tracking is sent on this path.
     */
    public final class CloseAction extends Lambda<Unit> implements Function1<Unit, Unit> {
        public CloseAction() {
            super(1);
        }

        @Override
        public Unit invoke(Unit unit) {
            NoteDetailFeedbackController.this.getDialog().dismiss();
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns from the second page to the first one.
     */
    public final class BackAction extends Lambda<Unit> implements Function1<Unit, Unit> {
        public BackAction() {
            super(1);
        }

        @Override
        public Unit invoke(Unit unit) {
            // The first level is loaded again rather than reused, and the diff is applied to the
            // first adapter when the load emits.
            ObservableSubscribeProxy observeFirstList = NoteDetailFeedbackController.this.getRepository().loadFirstLevel().as(AutoDispose.autoDisposable(NoteDetailFeedbackController.this));
            RxUtils.subscribe(observeFirstList, new BackFirstListDiffAction());
            // The heights are passed in the reverse order from the forward switch, second then
            // first, with false for the backward direction.
            NoteDetailFeedbackController.this.getPresenter().switchContent(NoteDetailFeedbackController.this.secondListHeight, NoteDetailFeedbackController.this.firstListHeight, false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Applies the first level loaded in onAttach to the first adapter.
     */
    public final class FirstListDiffAction extends Lambda<Unit> implements Function1<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>, Unit> {
        public FirstListDiffAction() {
            super(1);
        }

        @Override
        public Unit invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
            NoteDetailFeedbackController.access$applyDiff(NoteDetailFeedbackController.this, pair, NoteDetailFeedbackController.this.getFirstAdapter());
            return Unit.INSTANCE;
        }
    }

    /**
     * Chooses what a first-page click does from the clicked bean: the report type wins, then
     * non-empty sub-items; a bean of another type with no sub-items triggers nothing.
     */
    public final class FirstItemClickAction extends Lambda<Unit> implements Function1<OnClickEvent, Unit> {
        /**
         * Fills the second adapter with the sub-items loaded for the clicked bean.
         */
        public final class SecondListDiffAction extends Lambda<Unit> implements Function1<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>, Unit> {
            public SecondListDiffAction() {
                super(1);
            }

            @Override
            public Unit invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                NoteDetailFeedbackController.access$applyDiff(NoteDetailFeedbackController.this, pair, NoteDetailFeedbackController.this.getSecondAdapter());
                return Unit.INSTANCE;
            }
        }

        public FirstItemClickAction() {
            super(1);
        }

        public final void handleEvent(OnClickEvent onClickEvent) {
            int size;
            float extraHeight;
            // The report item leaves this dialog entirely: it logs, tracks, opens the report
            // screen and dismisses the dialog.
            if (Intrinsics.areEqual((Object) onClickEvent.getDislikeBean().getType(), (Object) "noteDetailNew_report")) {
                NoteDetailFeedbackController noteDetailFeedbackController = NoteDetailFeedbackController.this;
                StringBuilder sb = new StringBuilder();
                sb.append(noteDetailFeedbackController.getRequestData().getNoteId());
                sb.append(" ,trackId: ");
                sb.append(noteDetailFeedbackController.getRequestData().getTrackId());
                ErrorReporter.report("NoteDetailFeedbackController jump to report noteId: ", sb.toString());
                // Ads and regular notes go to different tracking calls. Only the ad call also
                // carries the source page, and the boolean flag differs, true for ads and false
                // otherwise.
                if (NoteDetailFeedbackController.this.getTrackData().isAd()) {
                    ReportActions reportActions = ReportActions.INSTANCE;
                    String trackId = NoteDetailFeedbackController.this.getRequestData().getTrackId();
                    AdsInfo adsInfo = NoteDetailFeedbackController.this.getTrackData().getItem().adsInfo;
                    // A missing ads info yields a null second track id instead of failing.
                    String trackId2 = adsInfo != null ? adsInfo.getTrackId() : null;
                    // The tracked position is sent shifted by one, so position 0 is reported as 1.
                    int position = NoteDetailFeedbackController.this.getTrackData().getPosition() + 1;
                    String noteId = NoteDetailFeedbackController.this.getRequestData().getNoteId();
                    String userid = ((MultiItemBean) NoteDetailFeedbackController.this.getTrackData().getItem()).getUser().getUserid();
                    String source = NoteDetailFeedbackController.this.getRequestData().getSource();
                    reportActions.reportNoteInstance(trackId, trackId2, position, noteId, true, userid, source, 1, NoteDetailFeedbackController.this.getTrackData().getSourcePage());
                } else {
                    ReportActions reportActions2 = ReportActions.INSTANCE;
                    String trackId3 = NoteDetailFeedbackController.this.getRequestData().getTrackId();
                    AdsInfo adsInfo2 = NoteDetailFeedbackController.this.getTrackData().getItem().adsInfo;
                    String trackId4 = adsInfo2 != null ? adsInfo2.getTrackId() : null;
                    int position2 = NoteDetailFeedbackController.this.getTrackData().getPosition() + 1;
                    String noteId2 = NoteDetailFeedbackController.this.getRequestData().getNoteId();
                    String userid2 = ((MultiItemBean) NoteDetailFeedbackController.this.getTrackData().getItem()).getUser().getUserid();
                    String source2 = NoteDetailFeedbackController.this.getRequestData().getSource();
                    reportActions2.reportNoteSource(trackId3, trackId4, position2, noteId2, false, userid2, source2, 1);
                }
                ReportActivityV3.launcher.start(NoteDetailFeedbackController.this.getActivity(), NoteDetailFeedbackController.this.getRequestData().getNoteId(), NoteDetailFeedbackController.this.getRequestData().getTrackId(), 1);
                // The dialog is dismissed only after the report screen start call, so the activity
                // passed in is still the one hosting the dialog.
                NoteDetailFeedbackController.this.getDialog().dismiss();
            } else if (!onClickEvent.getDislikeBean().getSubItems().isEmpty()) {
                // Loading starts before the height is computed. The diff reaches the second
                // adapter when the load emits, and the height below reads whatever item lists the
                // repository holds at that moment.
                ObservableSubscribeProxy loadSubItems = NoteDetailFeedbackController.this.getRepository().loadSecondLevel(onClickEvent.getDislikeBean()).as(AutoDispose.autoDisposable(NoteDetailFeedbackController.this));
                RxUtils.subscribe(loadSubItems, new SecondListDiffAction());
                NoteDetailFeedbackController noteDetailFeedbackController2 = NoteDetailFeedbackController.this;
                // The second page height depends on the kind of the clicked item and the number of sub-items
                if (Intrinsics.areEqual((Object) onClickEvent.getDislikeBean().getType(), (Object) "noteDetailNew_not_interest")) {
                    // The not-interest item sizes the second page from the first-page item count,
                    // not its own sub-items. At density 2.0 with 5 first items this gives 4 × 184
                    // px = 736 px, and the extra 48 dp adds 96 px.
                    size = (noteDetailFeedbackController2.getRepository().getFirstItems().size() - 1) * ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 92.0f, Resources.getSystem().getDisplayMetrics()));
                    extraHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0f, Resources.getSystem().getDisplayMetrics());
                } else if (noteDetailFeedbackController2.getRepository().getSecondItems().size() % 2 == 0) {
                    size = (noteDetailFeedbackController2.getRepository().getSecondItems().size() / 2) * ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52.0f, Resources.getSystem().getDisplayMetrics())) + ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0f, Resources.getSystem().getDisplayMetrics()));
                    extraHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45.0f, Resources.getSystem().getDisplayMetrics());
                } else {
                    // An odd count rounds the row count up: 5 sub-items give (4 / 2) + 1 = 3 rows.
                    // At density 2.0 that is 3 × 104 + 96 = 408 px, plus 90 px gives 498 px.
                    size = (((noteDetailFeedbackController2.getRepository().getSecondItems().size() - 1) / 2) + 1) * ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52.0f, Resources.getSystem().getDisplayMetrics())) + ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0f, Resources.getSystem().getDisplayMetrics()));
                    extraHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45.0f, Resources.getSystem().getDisplayMetrics());
                }
                // Each dp term is cast to int separately, so fractional pixels are dropped per
                // term. At density 2.625, 45 dp is 118.125 px and contributes 118.
                noteDetailFeedbackController2.secondListHeight = size + ((int) extraHeight);
                // Forward switch from the first-page height to the new second-page height.
                // firstListHeight must already have been set in onAttach.
                NoteDetailFeedbackController.this.getPresenter().switchContent(NoteDetailFeedbackController.this.firstListHeight, NoteDetailFeedbackController.this.secondListHeight, true);
            }
        }

        @Override
        public Unit invoke(OnClickEvent onClickEvent) {
            handleEvent(onClickEvent);
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles a chosen dislike reason from the second page.
     */
    public final class DislikeClickAction extends Lambda<Unit> implements Function1<DislikeBean, Unit> {
        public DislikeClickAction() {
            super(1);
        }

        /**
         * Always logs and tracks first. Then it takes one of three paths: a followed author closes
         * this dialog and defers to the router's confirmation dialog, an unfollowed author sends
         * the request, and every other type sends the request too.
         */
        public final void handleDislike(DislikeBean dislikeBean) {
            NoteDetailFeedbackController noteDetailFeedbackController = NoteDetailFeedbackController.this;
            StringBuilder sb = new StringBuilder();
            sb.append(dislikeBean.getName());
            sb.append(" isFollow : ");
            sb.append(String.valueOf(noteDetailFeedbackController.getUserInfo().isFollowed()));
            sb.append(" trackId: ");
            sb.append(noteDetailFeedbackController.getRequestData().getTrackId());
            // The log text holds the reason name, the follow state and the track id.
            ErrorReporter.report("NoteDetailFeedbackController ", sb.toString());
            // As with reports, ads and regular notes use different tracking calls. The ad call
            // carries the source page and the other carries the request source, and both send the
            // reason type and whether the item's model type is "live".
            if (NoteDetailFeedbackController.this.getTrackData().isAd()) {
                ReportActions reportActions = ReportActions.INSTANCE;
                String trackId = NoteDetailFeedbackController.this.getRequestData().getTrackId();
                AdsInfo adsInfo = NoteDetailFeedbackController.this.getTrackData().getItem().adsInfo;
                String trackId2 = adsInfo != null ? adsInfo.getTrackId() : null;
                int position = NoteDetailFeedbackController.this.getTrackData().getPosition() + 1;
                String noteId = NoteDetailFeedbackController.this.getRequestData().getNoteId();
                boolean isFollowed = NoteDetailFeedbackController.this.getUserInfo().isFollowed();
                String userid = ((MultiItemBean) NoteDetailFeedbackController.this.getTrackData().getItem()).getUser().getUserid();
                String noteId2 = NoteDetailFeedbackController.this.getRequestData().getNoteId();
                boolean isLive = Intrinsics.areEqual((Object) NoteDetailFeedbackController.this.getTrackData().getItem().modelType, (Object) "live");
                String type = dislikeBean.getType();
                reportActions.reportNoteInstanceDetailed(trackId, trackId2, position, noteId, true, isFollowed, NoteDetailFeedbackController.this.getTrackData().getSourcePage(), userid, noteId2, isLive, type, 1);
            } else {
                ReportActions reportActions2 = ReportActions.INSTANCE;
                String trackId3 = NoteDetailFeedbackController.this.getRequestData().getTrackId();
                AdsInfo adsInfo2 = NoteDetailFeedbackController.this.getTrackData().getItem().adsInfo;
                String trackId4 = adsInfo2 != null ? adsInfo2.getTrackId() : null;
                int position2 = NoteDetailFeedbackController.this.getTrackData().getPosition() + 1;
                String noteId3 = NoteDetailFeedbackController.this.getRequestData().getNoteId();
                boolean isFollowed2 = NoteDetailFeedbackController.this.getUserInfo().isFollowed();
                String source = NoteDetailFeedbackController.this.getRequestData().getSource();
                String userid2 = ((MultiItemBean) NoteDetailFeedbackController.this.getTrackData().getItem()).getUser().getUserid();
                String noteId4 = NoteDetailFeedbackController.this.getRequestData().getNoteId();
                boolean isLive2 = Intrinsics.areEqual((Object) NoteDetailFeedbackController.this.getTrackData().getItem().modelType, (Object) "live");
                String type2 = dislikeBean.getType();
                reportActions2.muteNoteDetailed(trackId3, trackId4, position2, noteId3, false, isFollowed2, source, userid2, noteId4, isLive2, type2, 1);
            }
            // For the author reason, the follow state decides whether the request is sent from
            // here.
            if (Intrinsics.areEqual((Object) dislikeBean.getType(), (Object) "noteDetailNew_author")) {
                boolean isFollowed = NoteDetailFeedbackController.this.getUserInfo().isFollowed();
                NoteDetailFeedbackController noteDetailFeedbackController2 = NoteDetailFeedbackController.this;
                // When the author is followed, no request is sent here. The dialog is dismissed,
                // and the router, if attached, shows a follow confirmation for the same bean. With
                // no router, the click ends after the dismiss.
                if (isFollowed) {
                    noteDetailFeedbackController2.getDialog().dismiss();
                    NoteDetailFeedbackRouter linker = noteDetailFeedbackController2.getLinker();
                    if (linker != null) {
                        linker.showFollowConfirmDialog(dislikeBean);
                        return;
                    }
                    return;
                }
                FeedbackDislikeView repository = noteDetailFeedbackController2.getRepository();
                String targetId = dislikeBean.getTargetId();
                String type3 = dislikeBean.getType();
                // The request result is observed on the Android main thread, so the dismiss and
                // the callback emission in the done action run there.
                Observable<ApiResult> observeOn = repository.requestDislikeRecommend(targetId, type3).observeOn(AndroidSchedulers.mainThread());
                ObservableSubscribeProxy dislikeResult = observeOn.as(AutoDispose.autoDisposable(noteDetailFeedbackController2));
                // Once the request emits, AuthorDislikeDoneAction closes the dialog and fires the
                // callback.
                RxUtils.subscribe(dislikeResult, new AuthorDislikeDoneAction());
                return;
            }
            // Every reason other than the author sends the dislike request with the bean's target
            // id and type.
            FeedbackDislikeView repository2 = NoteDetailFeedbackController.this.getRepository();
            String targetId2 = dislikeBean.getTargetId();
            String type4 = dislikeBean.getType();
            Observable<ApiResult> observeOn2 = repository2.requestDislikeRecommend(targetId2, type4).observeOn(AndroidSchedulers.mainThread());
            ObservableSubscribeProxy dislikeResult2 = observeOn2.as(AutoDispose.autoDisposable(NoteDetailFeedbackController.this));
            // The emitted ApiResult is not inspected. Any emission closes the dialog and fires the
            // callback.
            RxUtils.subscribe(dislikeResult2, new DislikeDoneAction());
        }

        @Override
        public Unit invoke(DislikeBean dislikeBean) {
            handleDislike(dislikeBean);
            return Unit.INSTANCE;
        }
    }

    /**
     * Finishes the unfollowed-author dislike. The dismiss comes first, then one callBackSubject
     * emission.
     */
    public final class AuthorDislikeDoneAction extends Lambda<Unit> implements Function1<ApiResult, Unit> {
        public AuthorDislikeDoneAction() {
            super(1);
        }

        @Override
        public Unit invoke(ApiResult apiResult) {
            NoteDetailFeedbackController.this.getDialog().dismiss();
            NoteDetailFeedbackController.this.getCallBackSubject().onNext(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    /**
     * Finishes every other dislike with the same dismiss-then-callback order.
     */
    public final class DislikeDoneAction extends Lambda<Unit> implements Function1<ApiResult, Unit> {
        public DislikeDoneAction() {
            super(1);
        }

        @Override
        public Unit invoke(ApiResult apiResult) {
            NoteDetailFeedbackController.this.getDialog().dismiss();
            NoteDetailFeedbackController.this.getCallBackSubject().onNext(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    /**
     * Static entry that forwards to applyDiff; the lambda classes in this controller call this
     * instead of applyDiff directly.
     */
    public static final void access$applyDiff(NoteDetailFeedbackController noteDetailFeedbackController, Pair pair, MultiTypeAdapter multiTypeAdapter) {
        noteDetailFeedbackController.applyDiff(pair, multiTypeAdapter);
    }

    /**
     * Takes a pair of the new item list and the DiffResult computed against the adapter's previous
     * list.
     */
    public final void applyDiff(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair, MultiTypeAdapter multiTypeAdapter) {
        // The new list must be in the adapter before the diff is dispatched. Rows rebound by the
        // insert, remove and change notifications then read the new items.
        multiTypeAdapter.setItems((List) pair.getFirst());
        ((DiffUtil.DiffResult) pair.getSecond()).dispatchUpdatesTo((RecyclerView.Adapter) multiTypeAdapter);
    }

    /**
     * Host activity used as the context for opening the report screen.
     */
    public final AppCompatActivity getActivity() {
        AppCompatActivity appCompatActivity = this.activity;
        if (appCompatActivity != null) {
            return appCompatActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Each getter below returns its field, or throws an UninitializedPropertyAccessException
     * naming that field when it is still null.
     */
    public final PublishSubject<Unit> getCallBackSubject() {
        PublishSubject<Unit> publishSubject = this.callBackSubject;
        if (publishSubject != null) {
            return publishSubject;
        }
        Intrinsics.throwUninitializedPropertyAccessException("callBackSubject");
        throw null;
    }

    public final Dialog getDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    public final MultiTypeAdapter getFirstAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.firstAdapter;
        if (multiTypeAdapter != null) {
            return multiTypeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firstAdapter");
        throw null;
    }

    public final FeedbackDislikeView getRepository() {
        FeedbackDislikeView feedbackDislikeView = this.repository;
        if (feedbackDislikeView != null) {
            return feedbackDislikeView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    public final DislikeRequestData getRequestData() {
        DislikeRequestData dislikeRequestData = this.requestData;
        if (dislikeRequestData != null) {
            return dislikeRequestData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("requestData");
        throw null;
    }

    public final MultiTypeAdapter getSecondAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.secondAdapter;
        if (multiTypeAdapter != null) {
            return multiTypeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("secondAdapter");
        throw null;
    }

    public final ConfirmFollowEventSource getTrackData() {
        ConfirmFollowEventSource confirmFollowEventSource = this.trackData;
        if (confirmFollowEventSource != null) {
            return confirmFollowEventSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackData");
        throw null;
    }

    public final BaseUserBean getUserInfo() {
        BaseUserBean baseUserBean = this.userInfo;
        if (baseUserBean != null) {
            return baseUserBean;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userInfo");
        throw null;
    }

    /**
     * Sets up the dialog in a fixed order: tracking, close and back streams, list setup,
     * first-level load, first-page height, then the two click streams. Each null field throws
     * right where it is first needed, so subscriptions made before that point are already active.
     * Streams are wired only after the adapters are set up and the first height is set, so no
     * click handler runs before the state it uses exists.
     */
    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // A null trackData skips everything and throws at the end of the method.
        if (this.trackData != null) {
            // The open event is tracked once per attach. Ads use dismissNoteQuick and regular
            // notes use reportNoteQuick, with the same arguments: track ids, the position shifted
            // by one, the note id, the follow state and the source.
            if (this.trackData.isAd()) {
                ReportActions reportActions = ReportActions.INSTANCE;
                DislikeRequestData dislikeRequestData = this.requestData;
                if (dislikeRequestData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requestData");
                    throw null;
                }
                String trackId = dislikeRequestData.getTrackId();
                ConfirmFollowEventSource confirmFollowEventSource = this.trackData;
                if (confirmFollowEventSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackData");
                    throw null;
                }
                AdsInfo adsInfo = confirmFollowEventSource.getItem().adsInfo;
                String trackId2 = adsInfo != null ? adsInfo.getTrackId() : null;
                ConfirmFollowEventSource confirmFollowEventSource2 = this.trackData;
                if (confirmFollowEventSource2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackData");
                    throw null;
                }
                int position = confirmFollowEventSource2.getPosition() + 1;
                DislikeRequestData dislikeRequestData2 = this.requestData;
                if (dislikeRequestData2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requestData");
                    throw null;
                }
                String noteId = dislikeRequestData2.getNoteId();
                BaseUserBean baseUserBean = this.userInfo;
                if (baseUserBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userInfo");
                    throw null;
                }
                boolean isFollowed = baseUserBean.isFollowed();
                DislikeRequestData dislikeRequestData3 = this.requestData;
                if (dislikeRequestData3 != null) {
                    reportActions.dismissNoteQuick(trackId, trackId2, position, noteId, true, isFollowed, dislikeRequestData3.getSource());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("requestData");
                    throw null;
                }
            } else {
                ReportActions reportActions2 = ReportActions.INSTANCE;
                DislikeRequestData dislikeRequestData4 = this.requestData;
                if (dislikeRequestData4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requestData");
                    throw null;
                }
                String trackId3 = dislikeRequestData4.getTrackId();
                ConfirmFollowEventSource confirmFollowEventSource3 = this.trackData;
                if (confirmFollowEventSource3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackData");
                    throw null;
                }
                AdsInfo adsInfo2 = confirmFollowEventSource3.getItem().adsInfo;
                String trackId4 = adsInfo2 != null ? adsInfo2.getTrackId() : null;
                ConfirmFollowEventSource confirmFollowEventSource4 = this.trackData;
                if (confirmFollowEventSource4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackData");
                    throw null;
                }
                int position2 = confirmFollowEventSource4.getPosition() + 1;
                DislikeRequestData dislikeRequestData5 = this.requestData;
                if (dislikeRequestData5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requestData");
                    throw null;
                }
                String noteId2 = dislikeRequestData5.getNoteId();
                BaseUserBean baseUserBean2 = this.userInfo;
                if (baseUserBean2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userInfo");
                    throw null;
                }
                boolean isFollowed2 = baseUserBean2.isFollowed();
                DislikeRequestData dislikeRequestData6 = this.requestData;
                if (dislikeRequestData6 != null) {
                    reportActions2.reportNoteQuick(trackId3, trackId4, position2, noteId2, true, isFollowed2, dislikeRequestData6.getSource());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("requestData");
                    throw null;
                }
            }
            // Close and back are subscribed before the lists are filled, so those buttons react
            // even while the first level is loading.
            PublishSubject<Unit> publishSubject = this.closeSubject;
            if (publishSubject != null) {
                ObservableSubscribeProxy closeEvents = publishSubject.as(AutoDispose.autoDisposable(this));
                RxUtils.subscribe(closeEvents, new CloseAction());
                PublishSubject<Unit> publishSubject2 = this.backSubject;
                if (publishSubject2 != null) {
                    ObservableSubscribeProxy backEvents = publishSubject2.as(AutoDispose.autoDisposable(this));
                    RxUtils.subscribe(backEvents, new BackAction());
                    NoteDetailFeedbackPresenter presenter = getPresenter();
                    MultiTypeAdapter multiTypeAdapter = this.firstAdapter;
                    if (multiTypeAdapter != null) {
                        // The first page is a grid and the second a linear list; each presenter
                        // call pairs an adapter with its recycler view.
                        presenter.setupGridList(multiTypeAdapter, getPresenter().getFirstRecyclerView());
                        NoteDetailFeedbackPresenter presenter2 = getPresenter();
                        MultiTypeAdapter multiTypeAdapter2 = this.secondAdapter;
                        if (multiTypeAdapter2 != null) {
                            presenter2.setupLinearList(multiTypeAdapter2, getPresenter().getSecondRecyclerView());
                            FeedbackDislikeView feedbackDislikeView = this.repository;
                            if (feedbackDislikeView != null) {
                                // The first level is shown through FirstListDiffAction when the
                                // load emits.
                                ObservableSubscribeProxy observeFirstList = feedbackDislikeView.loadFirstLevel().as(AutoDispose.autoDisposable(this));
                                RxUtils.subscribe(observeFirstList, new FirstListDiffAction());
                                FeedbackDislikeView feedbackDislikeView2 = this.repository;
                                if (feedbackDislikeView2 != null) {
                                    int size = feedbackDislikeView2.getFirstItems().size();
                                    // The first-page height is 70 dp per item after the first plus
                                    // a 48 dp base, read from the repository's item list right
                                    // after the load starts. At density 2.0 with 5 items: 4 × 140
                                    // + 96 = 656 px. With no items, (0 - 1) × 140 + 96 gives -44
                                    // px.
                                    this.firstListHeight = (size - 1) * ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70.0f, Resources.getSystem().getDisplayMetrics())) + ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0f, Resources.getSystem().getDisplayMetrics()));
                                    PublishSubject<OnClickEvent> publishSubject3 = this.firstListSubject;
                                    if (publishSubject3 != null) {
                                        ObservableSubscribeProxy firstListClicks = publishSubject3.as(AutoDispose.autoDisposable(this));
                                        // First-page clicks are handled only once firstListHeight
                                        // is set, because each forward switch reads it.
                                        RxUtils.subscribe(firstListClicks, new FirstItemClickAction());
                                        PublishSubject<DislikeBean> publishSubject4 = this.secondItemSubject;
                                        if (publishSubject4 != null) {
                                            ObservableSubscribeProxy secondItemClicks = publishSubject4.as(AutoDispose.autoDisposable(this));
                                            // Second-page clicks go to the dislike handling; this
                                            // is the only path that returns normally.
                                            RxUtils.subscribe(secondItemClicks, new DislikeClickAction());
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("secondItemSubject");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("firstListSubject");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("repository");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("repository");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("secondAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("firstAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("backSubject");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("closeSubject");
            throw null;
        }
        // Reached only when trackData was null at attach time.
        Intrinsics.throwUninitializedPropertyAccessException("trackData");
        throw null;
    }

    /**
     * Stops the content flipper once the base detach has run, so no automatic page flipping
     * continues after the controller is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        ((ViewFlipper) getPresenter().getContentFlipper()).stopFlipping();
    }
}
