/*
 * Runs a two-level dislike dialog: on attach the first list of reasons is loaded from the
 * repository, and tapping a reason either opens a second list of sub-reasons or sends a dislike
 * request at once. Clicks, close and back arrive through publish subjects, and every subscription
 * is bound to this controller with AutoDispose. List contents reach the adapters as pairs of new
 * items and a DiffUtil result. Row counts become pixel heights that the presenter uses to switch
 * between the two lists. Analytics calls read the shared trackData and requestData, and a
 * successful dislike emits on callBackSubject before the dialog is dismissed.
 */
package app.dislike.di;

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
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.MultiItemBean;
import com.lorvodex.matrix.v2.dislike.item.first.DislikeFirstItemBinder;
import com.lorvodex.matrix.v2.dislike.item.second.DislikeSecondItemBinder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dislike.request.ConfirmFollowEventSource;
import dislike.request.DislikeRequestData;
import note.feedback.NoteFeedbackTracker;
import lorvodex.lifecycle.linker.Controller;
import app.notes.widgets.MatrixLogger;
import app.explore.exposure.SessionIdHelper;
import app.event.dsl.ReportActions;
import app.bean.ApiResult;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * getPresenter() returns the DislikePresenter2 that owns both recycler views, the list switching
 * and the content flipper.
 */
public final class DislikeFragment extends Controller<DislikePresenter2, DislikeFragment, DislikePresenter> {

    /**
     * Dismissed on close and after a successful dislike. Like the other public fields it must be
     * set from outside before onAttach, because reading it while null throws
     * UninitializedPropertyAccessException.
     */
    public Dialog dialog;

    /**
     * Used only as the context that opens the report page from a second-level report item.
     */
    public AppCompatActivity activity;

    /**
     * Taps on first-level rows; onAttach branches on whether the tapped item has sub items.
     */
    public PublishSubject<DislikeFirstItemBinder.OnClickEvent> firstListSubject;

    /**
     * Taps on second-level rows; each tap sends a dislike request for the tapped item.
     */
    public PublishSubject<DislikeSecondItemBinder.OnClickEvent> secondListSubject;

    /**
     * Any emission dismisses the dialog, with no request or tracking.
     */
    public PublishSubject<Unit> closeSubject;

    /**
     * Any emission reloads the first list and switches the view back to it.
     */
    public PublishSubject<Unit> backSubject;

    /**
     * Emits once for each successful dislike, just before the dialog is dismissed; second-level
     * report items open the report page instead and do not emit.
     */
    public PublishSubject<Unit> callBackSubject;

    /**
     * Bound to the presenter's first recycler view in onAttach.
     */
    public MultiTypeAdapter firstAdapter;

    /**
     * Bound to the presenter's second recycler view in onAttach.
     */
    public MultiTypeAdapter secondAdapter;

    /**
     * Supplies the track id and source passed to every analytics call, so it must be set before
     * onAttach runs.
     */
    public DislikeRequestData requestData;

    /**
     * Loads each list as a pair of items and DiffUtil result, keeps the current lists for sizing
     * and sends dislike requests.
     */
    public DislikeDataManager repository;

    /**
     * The item being disliked; its isAd() flag chooses between the two variants of each tracking
     * call.
     */
    public ConfirmFollowEventSource trackData;

    /**
     * Pixel height of the first list, computed in onAttach and passed to switchList in both
     * directions.
     */
    int listHeight;
    /**
     * Stays 0 until a first-level item with sub items is tapped, then holds the height of the
     * second list last opened.
     */
    int secondListHeight;

    /**
     * The items are set before the updates are dispatched, so the notify calls that DiffUtil
     * issues are resolved against the new list; swapping the two steps would let rebinds read the
     * old items.
     */
    final void applyDiffResult(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> diffResult, MultiTypeAdapter adapter) {
        adapter.setItems((List<Object>) diffResult.getFirst());
        diffResult.getSecond().dispatchUpdatesTo(adapter);
    }

    /**
     * Sends a report event only when the tapped first-level type is exactly "noteDetail_report";
     * any other type, including null, does nothing.
     */
    final void reportTrack(String type) {
        if (Intrinsics.areEqual((Object) type, (Object) "noteDetail_report")) {
            ConfirmFollowEventSource confirmFollowEventSource = this.trackData;
            if (confirmFollowEventSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackData");
                throw null;
            }
            // Ad items use the instance variant, which takes a true flag and the source page;
            // other items fall through to the source variant below.
            if (confirmFollowEventSource.isAd()) {
                ReportActions reportActions = ReportActions.INSTANCE;
                DislikeRequestData dislikeRequestData = this.requestData;
                if (dislikeRequestData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requestData");
                    throw null;
                }
                String trackId = dislikeRequestData.getTrackId();
                ConfirmFollowEventSource confirmFollowEventSource2 = this.trackData;
                if (confirmFollowEventSource2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackData");
                    throw null;
                }
                String trackId2 = confirmFollowEventSource2.getItem().adsInfo.getTrackId();
                ConfirmFollowEventSource confirmFollowEventSource3 = this.trackData;
                if (confirmFollowEventSource3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackData");
                    throw null;
                }
                // Index is one-based here, so position 0 is reported as 1, unlike dislikeTrack,
                // which passes the raw position.
                int noteIndex = confirmFollowEventSource3.getPosition() + 1;
                ConfirmFollowEventSource confirmFollowEventSource4 = this.trackData;
                if (confirmFollowEventSource4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackData");
                    throw null;
                }
                String id = confirmFollowEventSource4.getItem().getId();
                Intrinsics.checkExpressionValueIsNotNull((Object) id, "trackData.data.id");
                ConfirmFollowEventSource confirmFollowEventSource5 = this.trackData;
                if (confirmFollowEventSource5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackData");
                    throw null;
                }
                String userid = ((MultiItemBean) confirmFollowEventSource5.getItem()).getUser().getUserid();
                DislikeRequestData dislikeRequestData2 = this.requestData;
                if (dislikeRequestData2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requestData");
                    throw null;
                }
                String source = dislikeRequestData2.getSource();
                ConfirmFollowEventSource confirmFollowEventSource6 = this.trackData;
                if (confirmFollowEventSource6 != null) {
                    // The constant 1 and the source page from trackData are passed through as they
                    // are.
                    reportActions.reportNoteInstance(trackId, trackId2, noteIndex, id, true, userid, source, 1, confirmFollowEventSource6.getSourcePage());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("trackData");
                    throw null;
                }
            }
            // Non-ad path: the same fields as above but with a false flag and no source page.
            ReportActions reportActions2 = ReportActions.INSTANCE;
            DislikeRequestData dislikeRequestData3 = this.requestData;
            if (dislikeRequestData3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("requestData");
                throw null;
            }
            String trackId3 = dislikeRequestData3.getTrackId();
            ConfirmFollowEventSource confirmFollowEventSource7 = this.trackData;
            if (confirmFollowEventSource7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackData");
                throw null;
            }
            String trackId4 = confirmFollowEventSource7.getItem().adsInfo.getTrackId();
            ConfirmFollowEventSource confirmFollowEventSource8 = this.trackData;
            if (confirmFollowEventSource8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackData");
                throw null;
            }
            int noteIndex2 = confirmFollowEventSource8.getPosition() + 1;
            ConfirmFollowEventSource confirmFollowEventSource9 = this.trackData;
            if (confirmFollowEventSource9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackData");
                throw null;
            }
            String id2 = confirmFollowEventSource9.getItem().getId();
            Intrinsics.checkExpressionValueIsNotNull((Object) id2, "trackData.data.id");
            ConfirmFollowEventSource confirmFollowEventSource10 = this.trackData;
            if (confirmFollowEventSource10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackData");
                throw null;
            }
            String userid2 = ((MultiItemBean) confirmFollowEventSource10.getItem()).getUser().getUserid();
            DislikeRequestData dislikeRequestData4 = this.requestData;
            if (dislikeRequestData4 != null) {
                reportActions2.reportNoteSource(trackId3, trackId4, noteIndex2, id2, false, userid2, dislikeRequestData4.getSource(), 1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("requestData");
                throw null;
            }
        }
    }

    /**
     * Records that an item was disliked, with its type, choosing the ad or non-ad tracker call
     * from trackData.isAd(); both calls use the zero-based position.
     */
    final void dislikeTrack(String type) {
        ConfirmFollowEventSource confirmFollowEventSource = this.trackData;
        if (confirmFollowEventSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackData");
            throw null;
        }
        if (confirmFollowEventSource.isAd()) {
            NoteFeedbackTracker tracker = NoteFeedbackTracker.INSTANCE;
            DislikeRequestData dislikeRequestData = this.requestData;
            if (dislikeRequestData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("requestData");
                throw null;
            }
            String trackId = dislikeRequestData.getTrackId();
            ConfirmFollowEventSource confirmFollowEventSource2 = this.trackData;
            if (confirmFollowEventSource2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackData");
                throw null;
            }
            String trackId2 = confirmFollowEventSource2.getItem().adsInfo.getTrackId();
            ConfirmFollowEventSource confirmFollowEventSource3 = this.trackData;
            if (confirmFollowEventSource3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackData");
                throw null;
            }
            // Zero-based: position 3 is sent as 3, whereas reportTrack would send 4.
            int noteIndex = confirmFollowEventSource3.getPosition();
            ConfirmFollowEventSource confirmFollowEventSource4 = this.trackData;
            if (confirmFollowEventSource4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackData");
                throw null;
            }
            String id = confirmFollowEventSource4.getItem().getId();
            Intrinsics.checkExpressionValueIsNotNull((Object) id, "trackData.data.id");
            ConfirmFollowEventSource confirmFollowEventSource5 = this.trackData;
            if (confirmFollowEventSource5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackData");
                throw null;
            }
            String userid = ((MultiItemBean) confirmFollowEventSource5.getItem()).getUser().getUserid();
            DislikeRequestData dislikeRequestData2 = this.requestData;
            if (dislikeRequestData2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("requestData");
                throw null;
            }
            String source = dislikeRequestData2.getSource();
            ConfirmFollowEventSource confirmFollowEventSource6 = this.trackData;
            if (confirmFollowEventSource6 != null) {
                // Ad variant: true flag plus the source page, after the dislike type.
                tracker.sendNoteFeedbackWithInstance(trackId, trackId2, noteIndex, 1, id, userid, true, source, type, confirmFollowEventSource6.getSourcePage());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("trackData");
                throw null;
            }
        }
        NoteFeedbackTracker tracker2 = NoteFeedbackTracker.INSTANCE;
        DislikeRequestData dislikeRequestData3 = this.requestData;
        if (dislikeRequestData3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestData");
            throw null;
        }
        String trackId3 = dislikeRequestData3.getTrackId();
        ConfirmFollowEventSource confirmFollowEventSource7 = this.trackData;
        if (confirmFollowEventSource7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackData");
            throw null;
        }
        String trackId4 = confirmFollowEventSource7.getItem().adsInfo.getTrackId();
        ConfirmFollowEventSource confirmFollowEventSource8 = this.trackData;
        if (confirmFollowEventSource8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackData");
            throw null;
        }
        int noteIndex2 = confirmFollowEventSource8.getPosition();
        ConfirmFollowEventSource confirmFollowEventSource9 = this.trackData;
        if (confirmFollowEventSource9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackData");
            throw null;
        }
        String id2 = confirmFollowEventSource9.getItem().getId();
        Intrinsics.checkExpressionValueIsNotNull((Object) id2, "trackData.data.id");
        ConfirmFollowEventSource confirmFollowEventSource10 = this.trackData;
        if (confirmFollowEventSource10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackData");
            throw null;
        }
        String userid2 = ((MultiItemBean) confirmFollowEventSource10.getItem()).getUser().getUserid();
        DislikeRequestData dislikeRequestData4 = this.requestData;
        if (dislikeRequestData4 != null) {
            // Non-ad variant: false flag and no source page.
            tracker2.sendNoteFeedback(trackId3, trackId4, noteIndex2, 1, id2, userid2, false, dislikeRequestData4.getSource(), type);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("requestData");
            throw null;
        }
    }

    /**
     * Callbacks use this getter so that a dialog still unset when an event fires throws instead of
     * passing null on.
     */
    public final Dialog getDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    public final AppCompatActivity getActivity() {
        AppCompatActivity appCompatActivity = this.activity;
        if (appCompatActivity != null) {
            return appCompatActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Order matters: tracking, then the close and back handlers, then adapter setup, then the
     * first load and its height, then the click handlers. Each subscription is disposed through
     * AutoDispose on this controller's lifecycle.
     */
    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        ConfirmFollowEventSource confirmFollowEventSource = this.trackData;
        if (confirmFollowEventSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackData");
            throw null;
        }
        // The attempt event is sent only for non-ad items; ad items send nothing on attach.
        if (!confirmFollowEventSource.isAd()) {
            NoteFeedbackTracker tracker = NoteFeedbackTracker.INSTANCE;
            DislikeRequestData dislikeRequestData = this.requestData;
            if (dislikeRequestData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("requestData");
                throw null;
            }
            String trackId = dislikeRequestData.getTrackId();
            ConfirmFollowEventSource confirmFollowEventSource2 = this.trackData;
            if (confirmFollowEventSource2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackData");
                throw null;
            }
            String trackId2 = confirmFollowEventSource2.getItem().adsInfo.getTrackId();
            ConfirmFollowEventSource confirmFollowEventSource3 = this.trackData;
            if (confirmFollowEventSource3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackData");
                throw null;
            }
            int noteIndex = confirmFollowEventSource3.getPosition();
            ConfirmFollowEventSource confirmFollowEventSource4 = this.trackData;
            if (confirmFollowEventSource4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackData");
                throw null;
            }
            String id = confirmFollowEventSource4.getItem().getId();
            Intrinsics.checkExpressionValueIsNotNull((Object) id, "trackData.data.id");
            ConfirmFollowEventSource confirmFollowEventSource5 = this.trackData;
            if (confirmFollowEventSource5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackData");
                throw null;
            }
            // Read from isAd(), which is false inside this branch.
            boolean hasTrackExtra = confirmFollowEventSource5.isAd();
            DislikeRequestData dislikeRequestData2 = this.requestData;
            if (dislikeRequestData2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("requestData");
                throw null;
            }
            tracker.sendNoteFeedbackAttempt(trackId, trackId2, noteIndex, id, hasTrackExtra, dislikeRequestData2.getSource());
        }
        PublishSubject<Unit> closeSubject = this.closeSubject;
        if (closeSubject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("closeSubject");
            throw null;
        }
        ObservableSubscribeProxy<Unit> closeProxy = closeSubject.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(closeProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        // Dismisses the dialog on every emission; nothing is tracked or sent.
        RxUtils.subscribe(closeProxy, unit -> {
            getDialog().dismiss();
            return Unit.INSTANCE;
        });
        PublishSubject<Unit> backSubject = this.backSubject;
        if (backSubject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backSubject");
            throw null;
        }
        ObservableSubscribeProxy<Unit> backProxy = backSubject.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(backProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        // Going back rebuilds the first level and switches the view back to it.
        RxUtils.subscribe(backProxy, unit -> {
            // Each back press triggers a fresh load of the first list, diffed into the first
            // adapter.
            ObservableSubscribeProxy<Pair<List<Object>, DiffUtil.DiffResult>> backFirstLevelProxy =
                    getRepository().loadFirstList().as(AutoDispose.autoDisposable(this));
            Intrinsics.checkExpressionValueIsNotNull(backFirstLevelProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            RxUtils.subscribe(backFirstLevelProxy, it -> {
                Intrinsics.checkParameterIsNotNull(it, "it");
                applyDiffResult(it, getFirstAdapter());
                return Unit.INSTANCE;
            });
            // The heights are passed in the reverse order of the forward switch, with the flag set
            // to false, using the field values at the time of the press.
            getPresenter().switchList(secondListHeight, listHeight, false);
            return Unit.INSTANCE;
        });
        DislikePresenter2 presenter = getPresenter();
        MultiTypeAdapter firstAdapter = this.firstAdapter;
        if (firstAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstAdapter");
            throw null;
        }
        RecyclerView firstRecyclerView = getPresenter().getFirstRecyclerView();
        Intrinsics.checkExpressionValueIsNotNull(firstRecyclerView, "presenter.getFirstRecyclerView()");
        // The adapters are attached to their recycler views before any data is loaded into them.
        presenter.setupRecyclerView(firstAdapter, firstRecyclerView);
        DislikePresenter2 presenter2 = getPresenter();
        MultiTypeAdapter secondAdapter = this.secondAdapter;
        if (secondAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondAdapter");
            throw null;
        }
        RecyclerView secondRecyclerView = getPresenter().getSecondRecyclerView();
        Intrinsics.checkExpressionValueIsNotNull(secondRecyclerView, "presenter.getSecondRecyclerView()");
        presenter2.setupRecyclerView(secondAdapter, secondRecyclerView);
        DislikeDataManager repository = this.repository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        ObservableSubscribeProxy<Pair<List<Object>, DiffUtil.DiffResult>> firstLevelProxy =
                repository.loadFirstList().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(firstLevelProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        // The first load fills the first adapter through applyDiffResult.
        RxUtils.subscribe(firstLevelProxy, it -> {
            Intrinsics.checkParameterIsNotNull(it, "it");
            applyDiffResult(it, getFirstAdapter());
            return Unit.INSTANCE;
        });
        DislikeDataManager repository2 = this.repository;
        if (repository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        // First list height: 70dp for each row but the last, plus 48dp.
        int size = repository2.getFirstList().size();
        float rowDp = 70;
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
        // The cast truncates: at density 2.625, 70dp gives 183.75, stored as 183.
        int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rowDp, system.getDisplayMetrics());
        float lastRowDp = 48;
        Resources system2 = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system2, "Resources.getSystem()");
        // Example at density 2.625 with 4 rows: 3 × 183 + 126 = 675 px. The size is read from
        // getFirstList() as it stands right after the load subscription is made.
        listHeight = (size - 1) * rowHeight
                + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lastRowDp, system2.getDisplayMetrics());
        PublishSubject<DislikeFirstItemBinder.OnClickEvent> firstListSubject = this.firstListSubject;
        if (firstListSubject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstListSubject");
            throw null;
        }
        ObservableSubscribeProxy<DislikeFirstItemBinder.OnClickEvent> firstClickProxy =
                firstListSubject.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(firstClickProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        RxUtils.subscribe(firstClickProxy, event -> {
            // An item with sub items opens the second level; otherwise it is disliked right away.
            if (!event.getItem().getSubItems().isEmpty()) {
                // The report event is sent before the second list loads; only "noteDetail_report"
                // types produce one.
                reportTrack(event.getItem().getType());
                ObservableSubscribeProxy<Pair<List<Object>, DiffUtil.DiffResult>> secondLevelProxy =
                        getRepository().loadSecondList(event.getItem()).as(AutoDispose.autoDisposable(this));
                Intrinsics.checkExpressionValueIsNotNull(secondLevelProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
                RxUtils.subscribe(secondLevelProxy, pair -> {
                    Intrinsics.checkParameterIsNotNull(pair, "pair");
                    applyDiffResult(pair, getSecondAdapter());
                    return Unit.INSTANCE;
                });
                // Second list height: 60dp for each row but the last, plus 48dp.
                int secondSize = getRepository().getSecondList().size();
                float secondRowDp = 60;
                Resources system3 = Resources.getSystem();
                Intrinsics.checkExpressionValueIsNotNull(system3, "Resources.getSystem()");
                int secondRowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, secondRowDp,
                        system3.getDisplayMetrics());
                float secondLastRowDp = 48;
                Resources system4 = Resources.getSystem();
                Intrinsics.checkExpressionValueIsNotNull(system4, "Resources.getSystem()");
                // Example at density 2.0 with 3 rows: 2 × 120 + 96 = 336 px.
                secondListHeight = (secondSize - 1) * secondRowHeight + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, secondLastRowDp,
                        system4.getDisplayMetrics());
                // Switches from the first list to the second, passing the first list's height, the
                // new second height and true for the forward direction.
                getPresenter().switchList(listHeight, secondListHeight, true);
                return Unit.INSTANCE;
            }
            // The dislike is tracked before the request is sent, so it is recorded even if the
            // request fails.
            dislikeTrack(event.getItem().getType());
            // Results are moved to the main thread, because the success handler touches the
            // subject and dismisses the dialog.
            Observable<ApiResult> dislikeObservable = getRepository()
                    .dislikeRecommend(event.getItem().getTargetId(), event.getItem().getType())
                    .observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(dislikeObservable, "repository.dislikeRecomm\u2026dSchedulers.mainThread())");
            ObservableSubscribeProxy<ApiResult> dislikeProxy = dislikeObservable.as(AutoDispose.autoDisposable(this));
            Intrinsics.checkExpressionValueIsNotNull(dislikeProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            // On success the callback emits before the dismissal; on error the dialog stays open.
            dislikeProxy.subscribe(result -> {
                getCallBackSubject().onNext(Unit.INSTANCE);
                getDialog().dismiss();
            }, new FunctionConsumer(new FirstItemLogErrorFunction(MatrixLogger.INSTANCE)));
            return Unit.INSTANCE;
        });
        PublishSubject<DislikeSecondItemBinder.OnClickEvent> secondListSubject = this.secondListSubject;
        if (secondListSubject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondListSubject");
            throw null;
        }
        ObservableSubscribeProxy<DislikeSecondItemBinder.OnClickEvent> secondClickProxy =
                secondListSubject.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(secondClickProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        // Unlike the first level, the request is sent before any tracking, and tracking happens
        // only on success.
        RxUtils.subscribe(secondClickProxy, event -> {
            Observable<ApiResult> dislikeObservable = getRepository()
                    .dislikeRecommend(event.getItem().getTargetId(), event.getItem().getType())
                    .observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(dislikeObservable,
                    "repository.dislikeRecomm\u2026dSchedulers.mainThread())");
            ObservableSubscribeProxy<ApiResult> dislikeProxy = dislikeObservable.as(AutoDispose.autoDisposable(this));
            Intrinsics.checkExpressionValueIsNotNull(dislikeProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            // Runs only after the request succeeds; on error only the logger runs and the dialog
            // stays open.
            dislikeProxy.subscribe(result -> {
                // Second-level report items open the report page instead of closing the dialog.
                if (event.getItem().isReportLevelTwo()) {
                    // The report page receives the item as a parcelable, the current session id,
                    // the note id from the repository's request data and tab index 1;
                    // callBackSubject is not emitted and the dialog is not dismissed.
                    Routers.build("xhsdiscover://report_detail_page")
                            .withParcelable("note", event.getItem())
                            .withString("uuid", SessionIdHelper.getSessionId())
                            .withString("oid", getRepository().getRequestData().getNoteId())
                            .withInt("channel_tab_index", 1)
                            .open(getActivity());
                    return;
                }
                // Non-report items are tracked, then the callback emits, then the dialog closes.
                dislikeTrack(event.getItem().getType());
                getCallBackSubject().onNext(Unit.INSTANCE);
                getDialog().dismiss();
            }, new FunctionConsumer(new LogErrorFunction(MatrixLogger.INSTANCE)));
            return Unit.INSTANCE;
        });
    }

    /**
     * After the base detach runs, the presenter's content flipper is cast to ViewFlipper and its
     * automatic flipping is stopped.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        ((ViewFlipper) getPresenter().getContentFlipper()).stopFlipping();
    }

    /**
     * Used inside callbacks, so a missing adapter throws when the event fires rather than at
     * subscription time.
     */
    public final MultiTypeAdapter getFirstAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.firstAdapter;
        if (multiTypeAdapter != null) {
            return multiTypeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firstAdapter");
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

    /**
     * Every click and back handler reads the repository through this getter when its event fires.
     */
    public final DislikeDataManager getRepository() {
        DislikeDataManager dislikeDataManager = this.repository;
        if (dislikeDataManager != null) {
            return dislikeDataManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    /**
     * The success handlers emit through this getter, so an unset subject throws on the first
     * successful dislike.
     */
    public final PublishSubject<Unit> getCallBackSubject() {
        PublishSubject<Unit> publishSubject = this.callBackSubject;
        if (publishSubject != null) {
            return publishSubject;
        }
        Intrinsics.throwUninitializedPropertyAccessException("callBackSubject");
        throw null;
    }

    static {
        new Companion();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
