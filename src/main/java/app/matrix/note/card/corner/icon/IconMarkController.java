/*
 * Once attached, listens to the shared mark-event subject and reacts only to icon marks aimed at
 * this corner's location. Each such event moves the view to that corner, sets a drawable when a
 * resource id is given, and loads a remote image when a URL is given. Both fields must be injected
 * through IconMarkComponent before onAttach, or an uninitialized-property exception is thrown.
 */
package app.matrix.note.card.corner.icon;

import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;
import app.card.mark.MarkEvent;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.Subject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IconMarkController extends Controller<IconMarkPresenter, IconMarkController, IconMarkRouter> {
    public Subject<MarkEvent> updateMarkSubject;
    public MarkEvent.Location location;

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        if (updateMarkSubject != null) {
            // Only icon marks placed at this corner's location are handled here.
            Observable<MarkEvent> observable = updateMarkSubject.filter(new Predicate<MarkEvent>() {
                @Override
                public final boolean test(MarkEvent markEvent) {
                    return markEvent.getMarkType() == MarkEvent.Type.ICON && markEvent.getLocation() == getLocation();
                }
            });
            RxUtils.subscribe(observable, this, new Function1<MarkEvent, Unit>() {
                public final void handle(MarkEvent markEvent) {
                    getPresenter().placeAtLocation(getLocation());
                    // An icon resource of -1 means the event carries no drawable, so showIcon is
                    // skipped.
                    if (markEvent.getIconRes() != -1) {
                        getPresenter().showIcon(markEvent.getIconRes());
                    }
                    // isBlank treats empty and whitespace-only URLs as absent. When an event has
                    // both an icon and a URL, the icon is set first and the image load follows.
                    if (!StringsKt.isBlank(markEvent.getUrl())) {
                        getPresenter().loadImage(markEvent.getUrl());
                    }
                }

                @Override
                public Unit invoke(MarkEvent markEvent) {
                    handle(markEvent);
                    return Unit.INSTANCE;
                }
            });
        } else {
            // Attaching before injection throws UninitializedPropertyAccessException, the same as
            // reading an unset Kotlin lateinit. The following throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("updateMarkSubject");
            throw null;
        }
    }

    public final MarkEvent.Location getLocation() {
        MarkEvent.Location location = this.location;
        if (location != null) {
            return location;
        }
        Intrinsics.throwUninitializedPropertyAccessException("location");
        throw null;
    }
}
