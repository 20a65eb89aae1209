package matrix.card.click;

import app.core.widgets.list.item.base.BaseController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds one note card: shows or hides each of the four sections by whether the data carries it,
 * then pushes that section's item to its child.
 */
public final class NoteCardController extends BaseController<NoteCardPresenter, NoteCardController, NoteCardLinker, NoteCardData> {

    public io.reactivex.subjects.Subject<NoteCardData.ImageItem> imageSubject;

    public io.reactivex.subjects.Subject<NoteCardData.MiddleItem> middleSubject;

    public io.reactivex.subjects.Subject<NoteCardData.TitleItem> titleSubject;

    public io.reactivex.subjects.Subject<NoteCardData.BottomItem> bottomSubject;

    public io.reactivex.subjects.Subject<ClickEvent> clicks;

    public io.reactivex.subjects.Subject<Unit> rightIconClicks;

    /** The click forwarding of the last bind, disposed when the card is bound again. */
    public io.reactivex.disposables.Disposable clickDisposable;

    @Override
    public void bind(Function0<Integer> position, NoteCardData data, Object payload) {

        // Attach comes before onNext so the image child is subscribed when the item is emitted; a
        // null item removes the section.
        NoteCardData.ImageItem image = data.getImage();
        if (image != null) {
            NoteCardLinker linker = getLinker();
            if (linker != null) {
                linker.attachImage();
            }
            // A subscriber that throws here must not stop the remaining sections from binding.
            try {
                imageSubject.onNext(image);
            } catch (Throwable ignored) {
                // Errors thrown by subscribers are swallowed
            }
        } else {
            NoteCardLinker linker = getLinker();
            if (linker != null) {
                linker.detachImage();
            }
        }

        NoteCardData.MiddleItem middle = data.getMiddle();
        if (middle != null) {
            NoteCardLinker linker = getLinker();
            if (linker != null) {
                linker.attachMiddle();
            }
            try {
                middleSubject.onNext(middle);
            } catch (Throwable ignored) {
                // Errors thrown by subscribers are swallowed
            }

        } else {
            NoteCardLinker linker = getLinker();
            if (linker != null) {
                linker.detachMiddle();
            }
        }

        NoteCardData.TitleItem title = data.getTitle();
        if (title != null) {
            NoteCardLinker linker = getLinker();
            if (linker != null) {
                linker.attachTitle();
            }
            try {
                titleSubject.onNext(title);
            } catch (Throwable ignored) {
                // Errors thrown by subscribers are swallowed
            }
        } else {
            NoteCardLinker linker = getLinker();
            if (linker != null) {
                linker.detachTitle();
            }
        }

        NoteCardData.BottomItem bottom = data.getBottom();
        if (bottom != null) {
            NoteCardLinker linker = getLinker();
            if (linker != null) {
                linker.attachBottom();
            }
            try {
                bottomSubject.onNext(bottom);
            } catch (Throwable ignored) {
                // Errors thrown by subscribers are swallowed
            }
        } else {
            NoteCardLinker linker = getLinker();
            if (linker != null) {
                linker.detachBottom();
            }
        }

        // Every click carries position.invoke() at click time, not at bind time, so a recycled
        // card reports its current position. The three sources are merged into clicks, replacing
        // the previous bind's forwarding so each click is sent once.
        if (clickDisposable != null) {
            clickDisposable.dispose();
        }
        clickDisposable = io.reactivex.Observable.merge(
            rightIconClicks.e(v -> new ClickEvent(ClickType.RIGHT_CLICKS, position.invoke())),
            getPresenter().clicks().e(v -> new ClickEvent(ClickType.CARD_CLICKS, position.invoke())),
            getPresenter().longClicks().e(v -> new ClickEvent(ClickType.CARD_LONG_CLICKS, position.invoke()))
        ).subscribe(clicks::onNext, clicks::onError, clicks::onComplete);
    }

}
