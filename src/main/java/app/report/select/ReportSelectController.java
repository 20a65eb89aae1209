/*
 * Shows the list of report types and reports which one the user picks. On attach it binds the
 * presenter to its adapter, routes click events from eventEmitter into dispatch, and loads the
 * report configuration off the main thread. The loaded ReportNotes is kept in reportData and
 * turned into one unselected ReportTypeItem per entry. A click selects exactly that row and
 * publishes a ReportTypeEvent on reportTypeSelectSubject. The injected fields must be set before
 * onAttach, and adapter positions must line up with reportData's list, because the same index is
 * used for both.
 */
package app.report.select;

import android.content.Context;
import android.os.Bundle;

import com.lorvodex.matrix.telmero.report.select.ReportSelectPresenter;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.bean.NoteReportType;
import app.report.item.ReportTypeClickEvent;
import app.report.item.ReportTypeItem;
import app.report.model.ReportNotes;
import report.upload.ReportRepo;
import lorvodex.lifecycle.linker.Controller;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.utils.rx.RxSchedulers;
import app.core.utils.rx.RxUtils;

public final class ReportSelectController extends Controller<ReportSelectPresenter, ReportSelectController, ReportSelectRouter> {

    public io.reactivex.subjects.PublishSubject<Object> eventEmitter;
    public io.reactivex.subjects.PublishSubject<Object> reportTypeSelectSubject;
    public ReportRepo reportRepo;
    public Context context;
    /**
     * One adapter for the controller's lifetime; the router registers the row binder on it and the
     * loader replaces its items.
     */
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(0, null, 3, null);
    /**
     * Null until the first load completes; onItemClick publishes nothing while it is null.
     */
    public ReportNotes reportData;

    /**
     * Static entry points let the reference and lambda classes in onAttach call these instance
     * methods.
     */
    public static final List mapReportTypes(ReportSelectController controller, ReportNotes data) {
        return controller.toItems(data);
    }

    public static final void forwardEvent(ReportSelectController controller, Object event) {
        controller.dispatch(event);
    }


    /**
     * Only ReportTypeClickEvent is handled; any other event on the emitter is ignored.
     */
    public final void dispatch(Object event) {

        if(event instanceof ReportTypeClickEvent) {
            onItemClick(((ReportTypeClickEvent)event).getPosition());
        }
    }

    public final void setReportData(ReportNotes reportData) {
        this.reportData = reportData;
    }

    public final List<ReportTypeItem> toItems(ReportNotes data) {
        Iterable<NoteReportType> noteReport = data.getNoteReport();
        // Capacity is the input's size when it is a Collection, otherwise 10. Order is kept, so
        // index i of the result matches index i of getNoteReport.
        ArrayList<ReportTypeItem> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(noteReport, 10));
        Iterator<NoteReportType> iterator = noteReport.iterator();
        while (iterator.hasNext()) {
            list.add(new ReportTypeItem(iterator.next().getName(), false));
        }
        return list;
    }

    // Selects only the clicked item and publishes the matching report type.
    public final void onItemClick(int position) {
        // An out-of-range position, or a row that is not a ReportTypeItem, ends the call, so
        // clicks before the first load do nothing.
        Object found = kotlin.collections.CollectionsKt.getOrNull(adapter.getItems(), position);
        ReportTypeItem item = found instanceof ReportTypeItem ? (ReportTypeItem) found : null;
        if(item == null) {
            return;
        }

        // Re-clicking the already selected row returns early, so no duplicate event is published.
        if(item.isSelected()) {
            return;
        }

        for(Object temp : adapter.getItems()) {
            ReportTypeItem items = temp instanceof ReportTypeItem ? (ReportTypeItem) temp : null;
            if(items != null) {
                // Every row is reset in one pass: for rows [A, B, C] and a click on position 1, A
                // and C end unselected and B selected.
                items.setSelected(Intrinsics.areEqual(items, item));
            }
        }
        adapter.notifyDataSetChanged();
        NoteReportType type = null;
        ReportNotes data = this.reportData;
        // Position 1 then looks up the second NoteReportType. If reportData is missing or shorter,
        // the new selection still shows but no event goes out.
        if((data != null) && (data.getNoteReport() != null)) {
            type = kotlin.collections.CollectionsKt.getOrNull(data.getNoteReport(), position);
        }
        if(type != null) {
            io.reactivex.subjects.PublishSubject<Object> subject = reportTypeSelectSubject;
            // Throws when the field was never injected; the return after it is not reached.
            if(subject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reportTypeSelectSubject");
                return;
            }
            subject.onNext(new ReportTypeEvent(type));
        }
    }

    public final MultiTypeAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void onAttach(Bundle savedViewState) {
        super.onAttach(savedViewState);

        getPresenter().bindAdapter(adapter);
        Observable<Object> observable = eventEmitter;
        if(observable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
            return;
        }

        // Bound reference to dispatch(Object) on the given controller.
        final class DispatchReference extends FunctionReference implements Function1 {
            public DispatchReference(ReportSelectController controller) {
                super(1, controller);
            }

            @Override
            public final String getName() {
                return "dispatch";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ReportSelectController.class);
            }

            @Override
            public final String getSignature() {
                return "dispatch(Ljava/lang/Object;)V";
            }

            @Override
            public Object invoke(Object event) {
                forward(event);
                return Unit.INSTANCE;
            }

            public final void forward(Object p1) {
                // A null event throws here instead of reaching dispatch.
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                forwardEvent((ReportSelectController) receiver, p1);
            }
        }

        ReportSelectController scope = this;
        Function1<Object, Unit> observer = new DispatchReference(this);

        // Each event from eventEmitter reaches dispatch through the reference above, with this
        // controller passed as the scope.
        RxUtils.subscribe(observable, scope, observer);

        ReportRepo localDataSource = this.reportRepo;
        if(localDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reportRepo");
            return;
        }
        Context localContext = this.context;
        if(localContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            return;
        }

        // Loading subscribes on the io scheduler and delivers on the Android main thread, so the
        // adapter is only updated on the main thread.
        Observable<ReportNotes> localObservable = localDataSource.loadReportConfig(localContext).subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(localObservable, "reportRepo.loadReportDat…dSchedulers.mainThread())");
        final class ReportDataObserver extends Lambda implements Function1 {
            public ReportDataObserver() {
                super(1);
            }

            /**
             * Stores the data first so onItemClick can map positions into it, then replaces all
             * adapter rows with fresh unselected items, which clears any earlier selection.
             */
            public final void onReportLoaded(ReportNotes data) {
                setReportData(data);
                MultiTypeAdapter itemAdapter = getAdapter();
                ReportSelectController controller = ReportSelectController.this;
                Intrinsics.checkExpressionValueIsNotNull(data, "it");
                itemAdapter.setItems(mapReportTypes(controller, data));
                getAdapter().notifyDataSetChanged();
            }

            @Override
            public Object invoke(Object data) {
                onReportLoaded((ReportNotes) data);
                return Unit.INSTANCE;
            }
        }
        RxUtils.subscribe(localObservable, scope, new ReportDataObserver());
    }
}
