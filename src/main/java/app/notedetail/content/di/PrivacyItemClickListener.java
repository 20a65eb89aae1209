/*
 * Handles a click in the privacy option list. When the clicked label equals the save option, it
 * requests the opposite of the note's current privacy and maps the response to its message. Back
 * on the main thread, it stores the new type on the note's Privacy and toasts that message. The
 * dialog is dismissed after each click, whether or not a request was sent.
 */
package app.notedetail.content.di;

import android.view.View;
import android.widget.AdapterView;

import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.minezo.entities.Privacy;
import com.lorvodex.matrix.notedetail.NoteDetailService;
import com.lorvodex.net.api.XhsApi;

import app.notes.widgets.MatrixLogger;
import comment.dialog.CommentDialogConfig;
import comment.dialog.ListItemClickListener;
import app.core.widgets.toast.ToastUtils;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Toggles the note's privacy when the save option is picked, then closes the dialog. */
public final class PrivacyItemClickListener implements ListItemClickListener {
    public final CommentDialogConfig dialog;
    public final String saveOption;
    /**
     * Labels in list order; onItemClick looks one up by the clicked position.
     */
    public final String[] options;
    public final NoteFeed noteFeed;
    public final NoteDetailFollowController controller;
    /**
     * Privacy state when the dialog was built; the request sends its inverse.
     */
    public final boolean isPrivate;

    /* Applies the new privacy type to the note and shows the server's message. */
    static final class PrivacyUpdateHandler extends Lambda implements Function1 {
        /**
         * The requested type, written to the note only after the server answers.
         */
        final int type;
        final PrivacyItemClickListener listener;

        PrivacyUpdateHandler(PrivacyItemClickListener privacyItemClickListener, int type) {
            super(1);
            this.listener = privacyItemClickListener;
            this.type = type;
        }

        /**
         * A note without a Privacy object still gets the toast but records no type.
         */
        public final void invoke(String str) {
            Privacy privacy = this.listener.noteFeed.getPrivacy();
            if (privacy != null) {
                privacy.setType(this.type);
            }
            ToastUtils.showToast(str);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }
    }

    public PrivacyItemClickListener(CommentDialogConfig itemListDialog, NoteDetailFollowController noteDetailFollowController, String[] strArr, String str, boolean z, NoteFeed noteFeed) {
        this.dialog = itemListDialog;
        this.controller = noteDetailFollowController;
        this.options = strArr;
        this.saveOption = str;
        this.isPrivate = z;
        this.noteFeed = noteFeed;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The match is by label rather than index, so the save option may sit at any position in
        // options.
        if (Intrinsics.areEqual((Object) this.options[position], (Object) this.saveOption)) {
            // isPrivate true gives type 0 and false gives 1. The same value is later written into
            // the note's Privacy.
            int privacyType = this.isPrivate ? 0 : 1;
            Observable observable = XhsApi.INSTANCE.getJarvisApi(NoteDetailService.class).updateNotePrivacy(this.noteFeed.getId(), privacyType).map(MessageExtractor.INSTANCE).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(Note…dSchedulers.mainThread())");
            Function1 onSuccess = new PrivacyUpdateHandler(this, privacyType);
            // The subscription is scoped to the controller's activity, and failures go to
            // MatrixLogger.logError through LogErrorFunctionRef.
            RxUtils.subscribeSafely(observable, this.controller.getActivity(), onSuccess, new LogErrorFunctionRef(MatrixLogger.INSTANCE));
        }
        // Runs outside the if, so choosing any other option just closes the dialog.
        this.dialog.dismiss();
    }
}
