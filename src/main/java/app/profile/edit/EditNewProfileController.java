/*
 * Runs the profile-editing list screen. On attach it hooks the adapter into the presenter's
 * RecyclerView, finishes the activity on back clicks and starts loading the edit-info list. It
 * then reloads on every refresh-subject emission and shows the loading view on every start-loading
 * emission. A load result reaches the main thread as a pair of new items and a DiffUtil result.
 * That pair is applied to the adapter while the layout manager's scroll state is saved and
 * restored around it. The component must fill all fields before onAttach.
 */
package app.profile.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import profile.editinfo.repo.EditInfoListLoader;
import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;

public final class EditNewProfileController extends Controller<EditNewProfilePresenter, EditNewProfileController, EditNewProfileRouter> {

    /**
     * These injected fields are filled by ControllerMembersInjector. The getters and onAttach
     * throw an uninitialized-property exception when a field is still null.
     */
    public XhsActivity activity;
    public MultiTypeAdapter adapter;

    public EditInfoListLoader repository;
    public BehaviorSubject<Boolean> refreshObserver;

    public PublishSubject<Object> startLoadingObserver;

    /**
     * LoadSuccess calls this static bridge from inside the inner class to apply the loaded pair.
     */
    public static final void onDiffResult(EditNewProfileController editNewProfileController, Pair pair) {
        editNewProfileController.applyDiffResult(pair);
    }

    /**
     * RefreshLoad calls this bridge; it forwards the flag to loadProfile.
     */
    public static final void onLoadingChanged(EditNewProfileController editNewProfileController, boolean z2) {
        editNewProfileController.loadProfile(z2);
    }

    public final void applyDiffResult(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
        // keep the scroll position across the list update
        RecyclerView.LayoutManager layoutManager = getPresenter().getRecyclerView().getLayoutManager();
        // Stays null when the RecyclerView has no layout manager, so there is then no state to
        // restore.
        Parcelable parcelableOnSaveInstanceState = null;
        if (layoutManager != null) {
            parcelableOnSaveInstanceState = layoutManager.onSaveInstanceState();
        }
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            // The new items go in before the diff is dispatched, so the item counts the adapter
            // reports match the notify calls DiffUtil sends.
            multiTypeAdapter.setItems((List<Object>)pair.getFirst());
            pair.getSecond().dispatchUpdatesTo(multiTypeAdapter);
            RecyclerView.LayoutManager layoutManager2 = getPresenter().getRecyclerView().getLayoutManager();
            if (layoutManager2 != null) {
                // Restoring the saved state after dispatch puts the scroll position back where it
                // was before the diff's inserts and removals.
                layoutManager2.onRestoreInstanceState(parcelableOnSaveInstanceState);
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * The flag is passed unchanged to the loader; onAttach and every refresh both pass true.
     */
    public final void loadProfile(boolean z2) {
        EditInfoListLoader editInfoListLoader = this.repository;
        if (editInfoListLoader != null) {
            // Results come back on the main thread because LoadSuccess touches views and the
            // adapter.
            Observable observableA = editInfoListLoader.loadEditInfo(z2).observeOn(AndroidSchedulers.mainThread());
            // Passes this controller as the scope provider for the subscription. Errors go to
            // LoadFailure, which hides the loading view and keeps the current list.
            RxUtils.subscribeWithProvider(observableA, this, new LoadSuccess(), new LoadFailure());
            return;
        }
        // The exception message names editNewProfileRepository, not the field's own name.
        Intrinsics.throwUninitializedPropertyAccessException("editNewProfileRepository");
        throw null;
    }

    public final XhsActivity getActivity() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            return xhsActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final MultiTypeAdapter getAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            return multiTypeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * The order matters here. The adapter is attached to the RecyclerView before the first load,
     * so the first diff result already has a list to update. The subject subscriptions come after
     * that load has started.
     */
    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        getPresenter().setupRecyclerView(multiTypeAdapter);
        Observable<Unit> observableA0 = getPresenter().backClicks().observeOn(AndroidSchedulers.mainThread());
        RxUtils.subscribeWithProvider(observableA0, this, new BackClick());
        // This first load runs without any emission from the start-loading subject, so the loading
        // view is not shown for it by this controller.
        loadProfile(true);

        PublishSubject<Object> publishSubject = this.startLoadingObserver;
        if (publishSubject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startLoadingObserver");
            throw null;
        }
        // AutoDispose ties this subscription to this controller, so it ends when the controller's
        // scope ends.
        Object objF = publishSubject.as(AutoDispose.autoDisposable(this));
        RxUtils.subscribe((ObservableSubscribeProxy<Object>)objF, new ShowLoading());


        // A BehaviorSubject hands its latest value to a new subscriber. If it already holds one,
        // RefreshLoad fires at once and starts another load beside the one above.
        BehaviorSubject<Boolean> behaviorSubject = this.refreshObserver;
        if (behaviorSubject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refreshObserver");
            throw null;
        }
        Object objF2 = behaviorSubject.as(AutoDispose.autoDisposable(this));
        RxUtils.subscribe((ObservableSubscribeProxy<Boolean>)objF2, new RefreshLoad());

    }

    public final EditInfoListLoader getRepository() {
        EditInfoListLoader editInfoListLoader = this.repository;
        if (editInfoListLoader != null) {
            return editInfoListLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editNewProfileRepository");
        throw null;
    }

    /**
     * Finishes the activity on each back-icon click; the Unit payload carries no data.
     */
    public final class BackClick extends Lambda implements Function1 {

        public BackClick() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Unit) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit it) {
            getActivity().finish();
        }
    }

    public final class LoadSuccess extends Lambda implements Function1 {
        public LoadSuccess() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Pair) obj);
            return Unit.INSTANCE;
        }

        /**
         * The loading view is hidden before the list changes, and the pair is applied through the
         * static bridge.
         */
        public final void invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> it) {
            getPresenter().hideLoading();
            onDiffResult(EditNewProfileController.this, it);
        }
    }

    /**
     * On failure it only hides the loading view; the throwable is dropped and the list is left as
     * it was.
     */
    public final class LoadFailure extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public LoadFailure() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable it) {
            getPresenter().hideLoading();
            return Unit.INSTANCE;
        }
    }

    /**
     * Each emission on the start-loading subject shows the loading view, whatever the payload is.
     */
    public final class ShowLoading extends Lambda<Unit> implements Function1<Object, Unit> {
        public ShowLoading() {
            super(1);
        }

        @Override
        public Unit invoke(Object it) {
            getPresenter().showLoading();
            return Unit.INSTANCE;
        }
    }

    public final class RefreshLoad extends Lambda implements Function1 {
        public RefreshLoad() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Boolean) obj);
            return Unit.INSTANCE;
        }

        /**
         * The Boolean value is ignored; every emission reloads with the flag set to true.
         */
        public final void invoke(Boolean o) {
            onLoadingChanged(EditNewProfileController.this, true);
        }
    }

}
