/*
 * Controller for the list screen. Its activity, adapter and repository fields are filled by
 * ControllerInjector and must be set before onAttach. On attach, it subscribes once to
 * repository.fetchFenriRen(). The resulting pair of a list and a DiffUtil result either triggers
 * the presenter's empty state or is pushed into the presenter and the adapter. It also subscribes
 * to two presenter click streams: a left action-bar click finishes the activity, and a search
 * click opens FollowSearchActivity for a result. Inner function classes adapt these callbacks to
 * Kotlin Function1 so they can be handed to RxJava through FunctionConsumer or RxUtils.
 */
package app.fenriren.di;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.profile.follow.FollowSearchActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.xhstheme.arch.BaseActivity;

import java.util.List;

import matrix.fenriren.cache.FenriRenRepo;
import app.notes.widgets.MatrixLogger;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;

public final class FenriRenController
      extends Controller<AtMyFollowPresenter, FenriRenController, FenriRenPresenter> {
    /**
     * Public so ControllerInjector can assign these three fields directly.
     */
    public XhsActivity activity;
    public MultiTypeAdapter adapter;
    public FenriRenRepo repository;


    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // Data loading starts before the click bindings. Both subscriptions are tied to this
        // controller.
        loadFenriRenData();
        bindClicks();
    }

    public final void loadFenriRenData() {
        // Results are moved to the main thread before they touch the presenter and adapter.
        // AutoDispose uses this controller as its scope, so the subscription is disposed when that
        // scope ends.
        ObservableSubscribeProxy<Pair<List<Object>, DiffUtil.DiffResult>> asObj =
                repository.fetchFenriRen()
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(this));
        // Success goes through AfterLoadDatasFunction to onLoadedDatas, and errors go to the
        // logger. Both are wrapped so they fit RxJava's Consumer.
        asObj.subscribe(
                new FunctionConsumer(new AfterLoadDatasFunction(this)),
                new FunctionConsumer(new ErrorLogFunction(MatrixLogger.INSTANCE)));
    }

    /**
     * The pair's first element is the new item list and its second is the diff from the old list
     * to that new one.
     */
    public final void onLoadedDatas(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> listDiffResultPair) {

        // A null or empty list shows the empty state and returns early, so the adapter keeps its
        // previous items and no diff is dispatched.
        if (listDiffResultPair.getFirst() == null
                || listDiffResultPair.getFirst().isEmpty()) {
//            状态处理
            getPresenter().updateEmptyState();
            return;
        }

        getPresenter().updateData(
                (List<? extends Object>) listDiffResultPair.getFirst());

        // setItems must come before dispatching the diff, so that the adapter already holds the
        // new list when the change notifications from the next statement arrive. Swapping the two
        // steps would notify positions against stale data.
        adapter.setItems((List)listDiffResultPair.getFirst());

        ((DiffUtil.DiffResult)listDiffResultPair.getSecond())
                                        .dispatchUpdatesTo((RecyclerView.Adapter)this.adapter);
    }

    public final void bindClicks() {
        // Each click stream is observed on the main thread, because the handlers finish or start
        // activities.
        Observable clicks = (Observable)
                this.getPresenter().actionBarLeftClicks().observeOn(AndroidSchedulers.mainThread());
        RxUtils.subscribe(clicks, this, new ActionBarLeftClickFunction());
        // The search stream comes from the presenter's search subject rather than from an
        // action-bar click stream.
        Observable searchClickSource = (Observable)
                this.getPresenter().getSearchSubject();
        Observable searchClicks =
                searchClickSource.
                        observeOn(AndroidSchedulers.mainThread());
        RxUtils.subscribe(searchClicks, this, new SearchClickFunction());
    }

    /**
     * Static bridge that AfterLoadDatasFunction calls with its bound receiver to reach
     * onLoadedDatas.
     */
    public static final void onLoadedDatasRef(FenriRenController controller, Pair listDiffResultPair) {
        controller.onLoadedDatas(listDiffResultPair);
    }

    /**
     * Unlike direct field reads, this getter fails loudly when called before injection.
     */
    public final XhsActivity getActivity() {
        XhsActivity res = this.activity;
        if (res != null) {
            return res;
        }
        // This call always throws, so the following throw null is never reached. It exists only
        // because the method must end in a return or a throw.
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final MultiTypeAdapter getAdapter() {
        MultiTypeAdapter res = this.adapter;
        if (res != null) {
            return res;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Inner (non-static) lambda, so it can reach the enclosing controller's activity.
     */
    private final class ActionBarLeftClickFunction extends Lambda
            implements Function1 {

        public Object invoke(Object p1) {
            invoke((Unit)p1);
            return Unit.INSTANCE;
        }

        /**
         * The cast requires the injected activity to be a BaseActivity, or this throws
         * ClassCastException.
         */
        public final void invoke(Unit it) {
          ((BaseActivity)
                    FenriRenController.this.getActivity()).finish();
        }

        ActionBarLeftClickFunction() {
            super(1);
        }
    }

    /**
     * Static reference class that holds the controller as its bound receiver instead of capturing
     * it as an outer instance.
     */
    private static final class AfterLoadDatasFunction extends FunctionReference implements Function1 {
        AfterLoadDatasFunction(FenriRenController controller) {
            super(1, controller);
        }

        public Object invoke(Object p1) {
            // The raw Pair is passed on unchecked, and onLoadedDatas assumes a list and a
            // DiffResult inside it.
            this.onLoadedDatas((Pair)p1);
            return Unit.INSTANCE;
        }

        public final void onLoadedDatas(Pair p1) {
            FenriRenController.onLoadedDatasRef(
                    (FenriRenController)this.receiver, p1);
        }

        public final String getName() {
            return "afterLoadDatas";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(FenriRenController.class);
        }

        public final String getSignature() {
            return "afterLoadDatas(Lkotlin/Pair;)V";
        }
    }

    /**
     * Inner lambda for search clicks that reads the activity from the enclosing controller.
     */
    private final class SearchClickFunction
            extends Lambda implements Function1 {


        public Object invoke(Object p1) {
            this.invoke((Unit)p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit it) {
            XhsActivity activity = FenriRenController.this.getActivity();
            Intent intent = new Intent(
                    activity,
                    FollowSearchActivity.class);
            // Request code 801 identifies this result when it returns to the activity.
            activity.startActivityForResult(intent, 801);
        }
        SearchClickFunction() {
            super(1);
        }
    }
}
