/*
 * Item controller that records the position from each bind and, once attached, turns presenter
 * clicks into ReportTypeClickEvent values pushed into the injected event subject; eventEmitter
 * must be injected before onAttach runs.
 */
package app.report.item;

import android.os.Bundle;

import app.core.widgets.list.item.base.BaseController;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReportItemController extends BaseController<ReportItemPresenter, ReportItemController, ReportItemRouter, ReportTypeItem> {
    public PublishSubject<Object> eventEmitter;

    /**
     * Stays -1 until the first onBindData, so a click before any bind reports position -1.
     */
    public int position = -1;

    @Override
    public void onBindData(Function0<Integer> function0, ReportTypeItem reportTypeItem, Object obj) {
        Intrinsics.checkParameterIsNotNull(function0, "position");
        Intrinsics.checkParameterIsNotNull(reportTypeItem, "data");
        // The supplier is invoked once per bind and its result stored; a later position change is
        // only seen after the next bind.
        this.position = function0.invoke().intValue();
        getPresenter().bindData(reportTypeItem);
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // Each click is emitted as an event carrying this item's position.
        Observable events = getPresenter().clicks().map(new Function<Unit, ReportTypeClickEvent>() {
            @Override
            public ReportTypeClickEvent apply(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // Reads position at click time, not at attach time, so the latest bound position
                // is sent.
                return new ReportTypeClickEvent(ReportItemController.this.getPosition());
            }
        });
        PublishSubject<Object> emitter = this.eventEmitter;
        if (emitter != null) {
            events.subscribe(emitter);
        } else {
            // Reached when eventEmitter was never injected; this call throws
            // UninitializedPropertyAccessException, so the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
            throw null;
        }
    }

    public final int getPosition() {
        return this.position;
    }
}
