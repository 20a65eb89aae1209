/*
 * Runs the create-board view. It focuses the name field and shows the note image as the cover. It
 * tints the done button by whether the field has text, and turns done clicks into names on a
 * PublishSubject. The controller reads that subject through createBoardEvents and cancel clicks
 * through cancelClicks. Nothing can be emitted until bindNorneNoInfo has attached the done
 * listener. Blank names stop here with a toast and never reach the subject.
 */
package norneno.newboard;

import android.widget.EditText;
import android.widget.TextView;
import app.dialog.model.NorneNoInfo;
import app.widgets.image.ImageLoader;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.follow.norneno.newboard.NewBoardView;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent;

public final class NewBoardPresenter extends ViewPresenter<NewBoardView> {
    /**
     * PublishSubject replays nothing: a name emitted before the controller subscribes would be
     * lost, and the controller subscribes during its onAttach.
     */
    public final PublishSubject<String> nameSubject;

    public NewBoardPresenter(NewBoardView view) {
        super(view);
        PublishSubject<String> localPublishSubject = PublishSubject.create();
        this.nameSubject = localPublishSubject;
    }

    public final PublishSubject<String> createBoardEvents() {
        return this.nameSubject;
    }

    public final Observable<Unit> cancelClicks() {
        // A fresh click observable over the cached cancel view is built on every call.
        Observable localObservable = RxUtils.clicks$default((TextView)getView().findCachedViewById(R.id.createCancelView), 0L,1, null);
        return localObservable;
    }



    public final void bindNorneNoInfo(NorneNoInfo norneNoInfo)
    {
        EditText localEditText = (EditText)getView().findCachedViewById(R.id.editBoardNameView);
        localEditText.setFocusable(true);
        // Focusable in touch mode must be set before requestFocus, since Android refuses focus to
        // a view that is not focusable in touch mode while in touch mode.
        localEditText.setFocusableInTouchMode(true);
        localEditText.requestFocus();
        Object localObject = (SimpleDraweeView)getView().findCachedViewById(R.id.createBoardCoverView);
        // The cover shows the note's image here, and the controller later copies the same image
        // onto the saved board.
        ImageLoader.loadImage((SimpleDraweeView)localObject, norneNoInfo.getNoteImage());
        localEditText = (EditText)getView().findCachedViewById(R.id.editBoardNameView);
        localObject = com.jakewharton.rxbinding3.widget.RxTextView.textChangeEvents((TextView)localEditText);
        // Every text change recolours the done view, including the first event that
        // textChangeEvents emits for the current text.
        RxUtils.subscribeWithScope((Observable)localObject, this, (Function1)new NewBoardPresenter.NameTextChange(this));
        localObject = RxUtils.clicks$default((TextView)getView().findCachedViewById(R.id.createDoneView), 0L,1, null);
        RxUtils.subscribeWithScope((Observable)localObject, this, (Function1)new NewBoardPresenter.CreateDoneClick(this));
    }

    static final class NameTextChange extends Lambda<Unit> implements Function1<TextViewTextChangeEvent,Unit> {
        private final NewBoardPresenter presenter;

        NameTextChange(NewBoardPresenter presenter) {
            super(1);
            this.presenter = presenter;
        }

        public final Unit invoke(TextViewTextChangeEvent textChangeEvent) {
            Object localObject;
            // The length is collapsed into a 0/1 flag. Only emptiness matters, not how long the
            // name is.
            int i = textChangeEvent.getText().length();
            if (i > 0) {
                i = 1;
            } else {
                i = 0;
            }
            // Example: "a" has length 1 and gets colorGrayLevel2, while an empty field gets
            // colorGrayLevel4. A field of only spaces also gets level 2, although CreateDoneClick
            // will reject it.
            if (i != 0) {
                localObject = Integer.valueOf(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel2);
            } else {
                localObject = Integer.valueOf(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel4);
            }
            TextView localTextView = (TextView)NewBoardPresenter.access$getViewOf$p(presenter).findCachedViewById(R.id.createDoneView);
            Integer localInteger = (Integer)localObject;
            // The colour id is resolved through ColorUtils at each event rather than once.
            localTextView.setTextColor(ColorUtils.getColor(localInteger.intValue()));
            return Unit.INSTANCE;
        }
    }

    static final class CreateDoneClick extends Lambda<Unit> implements Function1<Unit,Unit> {
        private final NewBoardPresenter presenter;

        CreateDoneClick(NewBoardPresenter presenter) {
            super(1);
            this.presenter = presenter;
        }
        public final Unit invoke(Unit unit) {
            EditText localEditText = (EditText)NewBoardPresenter.access$getViewOf$p(presenter).findCachedViewById(R.id.editBoardNameView);
            String str = localEditText.getText().toString();
            // isBlank covers empty and whitespace-only text, such as "  ". Either shows the
            // title-null toast and emits nothing, so the controller sends no request.
            if (StringsKt.isBlank(str))
            {
                ToastUtils.show(R.string.matrix_minezo_wish_title_null);
                return Unit.INSTANCE;
            }
            // The untrimmed text is emitted, so " trip " reaches saveWishBoard with its spaces.
            NewBoardPresenter.access$getNameSubjectOf$p(presenter).onNext(str);
            return Unit.INSTANCE;
        }
    }

    /**
     * Static accessors that the nested listeners use to reach the subject and the view.
     */
    public static final /* synthetic */ PublishSubject access$getNameSubjectOf$p(NewBoardPresenter presenter)
    {
        return presenter.nameSubject;
    }

    public static final /* synthetic */ NewBoardView access$getViewOf$p(NewBoardPresenter presenter)
    {
        return presenter.getView();
    }
}
