/*
 * Drives an image card from a stream of load events. Once attached, it subscribes to the injected
 * image subject. Each event binds the image through the presenter, syncs the corner marks on the
 * linker, and then publishes every mark of the event to the mark subject. Both subjects must be
 * injected before onAttach runs.
 */
package app.image.linker;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.image.data.ImageLoadEvent;
import app.card.mark.MarkEvent;
import lorvodex.lifecycle.linker.Controller;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.utils.rx.RxUtils;

public final class ImageLinkerController extends Controller<ImagePresenter, ImageLinkerController, ImageLinker> {
    /**
     * The four corners that updateMarks checks for clearing.
     */
    public final List<MarkEvent.Location> corners = kotlin.collections.CollectionsKt.mutableListOf(new MarkEvent.Location[]{MarkEvent.Location.UP_RIGHT, MarkEvent.Location.LOWER_LEFT, MarkEvent.Location.LOWER_RIGHT, MarkEvent.Location.UP_LEFT});
    public io.reactivex.subjects.Subject<ImageLoadEvent> imageSubject;
    public io.reactivex.subjects.Subject<MarkEvent> updateCornerSubject;

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        io.reactivex.subjects.Subject subject = this.imageSubject;
        if (subject != null) {
            // Shows each loaded image, refreshes its corner marks and republishes the marks.
            final class ImageEventHandler extends Lambda<Unit> implements Function1<ImageLoadEvent, Unit> {
                public ImageEventHandler() {
                    super(1);
                }

                public final void handle(ImageLoadEvent event) {
                    getPresenter().bindImage(event.getUrl(), event.getGif(), event.getWidth(), event.getHeight());
                    // Marks are synced before they are published, so publishing happens after the
                    // linkers are already added or removed.
                    applyMarks(ImageLinkerController.this, event.getMarks());
                    Iterable<MarkEvent> marks = event.getMarks();
                    io.reactivex.Observer observer = getUpdateCornerSubject();
                    for (MarkEvent mark : marks) {
                        observer.onNext(mark);
                    }
                }

                @Override
                public Unit invoke(ImageLoadEvent event) {
                    handle(event);
                    return Unit.INSTANCE;
                }
            }
            RxUtils.subscribe(subject, this, new ImageEventHandler());
            return;
        }
        // Reached when no image subject was injected; it throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("imageSubject");
        throw null;
    }

    /**
     * Does nothing while no linker is set. Each mark is added first, and then every corner that
     * none of the marks names is cleared. For marks at UP_RIGHT and LOWER_LEFT, the corners
     * LOWER_RIGHT and UP_LEFT are cleared; an empty list clears all four. A corner that is named
     * keeps every mark already attached there, whatever its type.
     */
    public final void updateMarks(List<MarkEvent> list) {
        ImageLinker linker = getLinker();
        if (linker != null) {
            for (MarkEvent mark : list) {
                linker.addMark(mark);
            }
            // Clear the corners that none of the new marks uses.
            List allCorners = this.corners;
            // Initial capacity is the list size, or 10 if the argument is not a Collection.
            Collection usedCorners = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (MarkEvent mark : list) {
                usedCorners.add(mark.getLocation());
            }
            for (Object corner : kotlin.collections.CollectionsKt.minus((Iterable) allCorners, (Iterable) usedCorners)) {
                linker.removeMarksAt((MarkEvent.Location) corner);
            }
        }
    }

    public static final void applyMarks(ImageLinkerController imageLinkerController, List<MarkEvent> list) {
        imageLinkerController.updateMarks(list);
    }

    public final io.reactivex.subjects.Subject<MarkEvent> getUpdateCornerSubject() {
        io.reactivex.subjects.Subject<MarkEvent> subject = this.updateCornerSubject;
        if (subject != null) {
            return subject;
        }
        // Thrown when updateCornerSubject was never injected.
        Intrinsics.throwUninitializedPropertyAccessException("updateCornerSubject");
        throw null;
    }
}
