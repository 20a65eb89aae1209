/*
 * Drives the school search screen: after attach it sets up the result list and subscribes to
 * cancel clicks, delete clicks, search text changes and load-more scroll events. Text changes and
 * scrolls ask the repository for a list plus its DiffUtil result, which is applied to the adapter
 * on the main thread. The typed text is held in schoolName, so later page loads reuse the last
 * query. Every subscription uses AutoDispose bound to this controller, so it ends with the
 * controller's lifecycle; activity, adapter and repository must be injected before onAttach.
 */
package calvolix;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import lorvodex.lifecycle.linker.Controller;
import app.notes.widgets.MatrixLogger;
import profile.editschool.selectschool.inject.EmptyStateBinder;
import profile.editschool.selectschool.model.SchoolSearchModel;
import app.profile.editinfo.state.SearchSchoolEmpty;
import app.core.utils.rx.RxUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent;

public final class SchoolSearchController extends Controller<SelectSchoolViewWrapper, SchoolSearchController, SelectSchoolRouter> {
    public XhsActivity activity;
    public MultiTypeAdapter adapter;
    public SchoolSearchModel repository;
    public String schoolName = "";

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // Adapter setup runs before events are bound, so the empty-state binder is registered
        // before any diff result can be dispatched.
        setupAdapter();
        bindEvents();
    }

    /**
     * The items are replaced first and the diff is dispatched second, so the notify calls from
     * DiffResult describe changes to a list the adapter already holds.
     */
    public final void dispatchUpdatesToRecyclerView(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
        MultiTypeAdapter adapter = this.adapter;
        adapter.setItems((List) pair.getFirst());
        pair.getSecond().dispatchUpdatesTo(this.adapter);
    }

    public final void bindEvents() {
        // 1 and null are the Kotlin default-argument mask: the throttle time takes its default.
        Object cancelClicks = RxUtils.throttleClicks(getPresenter().getSearchCancelView2(), 0L, 1, null).as(AutoDispose.autoDisposable(this));
        RxUtils.subscribeNext((ObservableSubscribeProxy) cancelClicks, unit -> {
            getActivity().finish();
            return Unit.INSTANCE;
        });
        Object deleteClicks = RxUtils.throttleClicks(getPresenter().getDeleteView2(), 0L, 1, null).as(AutoDispose.autoDisposable(this));
        RxUtils.subscribeNext((ObservableSubscribeProxy) deleteClicks, unit -> {
            // Clearing the text fires a text-change event with empty text, so the blank branch
            // below hides the delete icon and clears the results.
            getPresenter().getSchoolSearchView2().setText(null);
            return Unit.INSTANCE;
        });
        Object textChanges = ((Observable) com.jakewharton.rxbinding3.widget.RxTextView.textChangeEvents(getPresenter().getSchoolSearchView2())).as(AutoDispose.autoDisposable(this));
        // Because the text-change stream emits the current text on subscribe, attaching with an
        // empty field runs the blank branch once. Non-blank text starts a search with refresh true
        // on every change.
        RxUtils.subscribeNext((ObservableSubscribeProxy) textChanges, event -> {
            schoolName = ((TextViewTextChangeEvent) event).getText().toString();
            if (!StringsKt.isBlank(schoolName)) {
                getPresenter().toggleDeleteView(true);
                loadSchoolNames(true);
                return Unit.INSTANCE;
            }
            getPresenter().toggleDeleteView(false);
            getRepository().keyword = "";   // a search still to answer is over
            clearSchool();
            return Unit.INSTANCE;
        });
        // Load more only while no request is running; 1 and null keep the default threshold.
        Object loadMoreEvents = SelectSchoolViewWrapper.observeSchoolScroll$default(getPresenter(), 0, () -> !getRepository().isLoading.get(), 1, null).as(AutoDispose.autoDisposable(this));
        // Passes refresh false with the stored schoolName, so the repository is asked again for
        // the same query without refreshing.
        RxUtils.subscribeNext((ObservableSubscribeProxy) loadMoreEvents, unit -> {
            loadSchoolNames(false);
            return Unit.INSTANCE;
        });
    }

    public final void clearSchool() {
        SchoolSearchModel schoolSearchModel = this.repository;
        // The diff is observed on the main thread because the adapter and RecyclerView may only be
        // changed there; errors go to the second consumer, which logs them.
        Object diffUpdates = schoolSearchModel.getCurrentSchoolDiff().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this));
        ((ObservableSubscribeProxy) diffUpdates).subscribe(new FunctionConsumer(pair -> {
            dispatchUpdatesToRecyclerView((Pair) pair);
            return Unit.INSTANCE;
        }), new FunctionConsumer(new ClearSchoolLogErrorFunction(MatrixLogger.instance)));
    }

    public final void loadSchoolNames(boolean refresh) {
        SchoolSearchModel schoolSearchModel = this.repository;
        Object diffUpdates = schoolSearchModel.searchSchools(refresh, this.schoolName).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this));
        ((ObservableSubscribeProxy) diffUpdates).subscribe(new FunctionConsumer(pair -> {
            dispatchUpdatesToRecyclerView((Pair) pair);
            return Unit.INSTANCE;
        }), new FunctionConsumer(new SearchSchoolsLogErrorFunction(MatrixLogger.instance)));
    }

    public final void setupAdapter() {
        getPresenter().focusSearchView();
        MultiTypeAdapter adapter = this.adapter;
        adapter.register(SearchSchoolEmpty.class, new EmptyStateBinder());
        SelectSchoolViewWrapper selectSchoolViewWrapper = getPresenter();
        selectSchoolViewWrapper.setupRecyclerView(this.adapter);
        // postDelayed runs toggleKeyboard on the view's UI thread 400 ms later, after the focus
        // request at the top of this method.
        getPresenter().getSchoolSearchView2().postDelayed(new Runnable() {
            @Override
            public final void run() {
                getPresenter().toggleKeyboard(getActivity(), true);
            }
        }, 400L);
    }

    public final XhsActivity getActivity() {
        return this.activity;
    }

    public final MultiTypeAdapter getAdapter() {
        return this.adapter;
    }

    public final SchoolSearchModel getRepository() {
        return this.repository;
    }
}
