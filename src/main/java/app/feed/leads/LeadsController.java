/*
 * Drives the leads dialog. On attach it wires the cancel button to dismiss the dialog and loads
 * leads info for the injected note feed. updateUI then hands that info to the presenter and
 * listens for clicks on the leads entry. A click asks the server about sending a message, opens
 * the chat screen for the user in the info, dismisses the dialog and records a tracking event.
 * onAttach needs repository and noteFeed to be injected already and throws otherwise.
 */
package app.feed.leads;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.notedetail.LeadsInfo;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.v2.nns.leads.LeadsDialog;
import com.lorvodex.matrix.v2.nns.leads.LeadsModel;
import com.lorvodex.net.api.XhsApi;

import lorvodex.lifecycle.linker.Controller;
import app.feed.track.NoteTracker;
import app.notes.widgets.MatrixLogger;
import app.core.utils.rx.RxUtils;

public final class LeadsController extends Controller<LeadsPresenter, LeadsController, LeadsControllerBuilder> {
    public Context context;
    public LeadsDialog dialog;
    public NoteFeed noteFeed;
    public String notePosition;
    public LeadsDataSource repository;

    /* Opens the chat with the leads owner once sending a message is allowed. */
    final class OpenChatCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final LeadsInfo $leadsInfo;

        public OpenChatCallback(LeadsInfo leadsInfo) {
            super(1);
            this.$leadsInfo = leadsInfo;
        }

        @Override
        public Object invoke(Object obj) {
            invoke(((Boolean) obj).booleanValue());
            return kotlin.Unit.INSTANCE;
        }

        /**
         * The boolean from checkSendMsg is not read: every emitted value builds the chat route
         * with the user's id and nickname, opens it from the injected context and then dismisses
         * the dialog. An error goes to ErrorLogger instead, and the dialog stays open.
         */
        public final void invoke(boolean z) {
            Routers.build("xhsdiscover://message/chat").withString("userId", this.$leadsInfo.getUserId()).withString("nickname", this.$leadsInfo.getUserName()).open(LeadsController.this.getContext());
            ((AppCompatDialog) LeadsController.this.getDialog()).dismiss();
        }
    }

    final class CancelClickCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public CancelClickCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((kotlin.Unit) obj);
            return kotlin.Unit.INSTANCE;
        }

        /**
         * Each cancel click dismisses the dialog; the Unit argument only marks that a click
         * happened.
         */
        public final void invoke(kotlin.Unit unit) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(unit, "it");
            ((AppCompatDialog) LeadsController.this.getDialog()).dismiss();
        }
    }

    /**
     * Bound reference to LeadsController.updateUI, so the loaded info can be passed as an Rx
     * success callback.
     */
    static final class UpdateUiReference extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
        public UpdateUiReference(LeadsController leadsController) {
            super(1, leadsController);
        }

        public final String getName() {
            return "updateUI";
        }

        public final kotlin.reflect.KDeclarationContainer getOwner() {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LeadsController.class);
        }

        public final String getSignature() {
            return "updateUI(Lcom/lorvodex/entities/notedetail/LeadsInfo;)V";
        }

        @Override
        public Object invoke(Object obj) {
            updateUI((LeadsInfo) obj);
            return kotlin.Unit.INSTANCE;
        }

        public final void updateUI(LeadsInfo leadsInfo) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(leadsInfo, "p1");
            ((LeadsController) this.receiver).updateUI(leadsInfo);
        }
    }

    /**
     * Gets the service from XhsApi on every call, so each click sends a new checkSendMsg request
     * for this note id.
     */
    public final void checkAndOpenChat(LeadsInfo leadsInfo) {
        LeadsModel.LeadsService leadsService = XhsApi.Companion.getService(LeadsModel.LeadsService.class);
        String noteId = leadsInfo.getNoteId();
        RxUtils.subscribeWithScope(leadsService.checkSendMsg(noteId), this, new OpenChatCallback(leadsInfo), new ErrorLogger(MatrixLogger.INSTANCE));
    }

    /**
     * Shows the info, then subscribes to leads clicks with this info captured. Each call adds
     * another click subscription that carries its own info.
     */
    public final void updateUI(LeadsInfo leadsInfo) {
        getPresenter().showLeadsInfo(leadsInfo);
        RxUtils.subscribeWithScope(getPresenter().leadsClicks(), this, new LeadsClickCallback(leadsInfo));
    }

    /**
     * Returns the injected context, or throws UninitializedPropertyAccessException naming the
     * field; the throw null after that call is never reached.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public final LeadsDialog getDialog() {
        LeadsDialog leadsDialog = this.dialog;
        if (leadsDialog != null) {
            return leadsDialog;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // Cancel clicks are wired before the field checks, so the cancel button is subscribed even
        // when a missing repository or noteFeed then throws.
        RxUtils.subscribeWithScope(getPresenter().layerCancelClicks(), this, new CancelClickCallback());
        LeadsDataSource leadsDataSource = this.repository;
        if (leadsDataSource != null) {
            NoteFeed noteFeed2 = this.noteFeed;
            if (noteFeed2 != null) {
                // Loads info for the note's id and delivers it on the Android main thread, because
                // updateUI touches views.
                io.reactivex.Observable leadsInfoObservable = leadsDataSource.loadLeadsInfo(noteFeed2.getId()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) leadsInfoObservable, "repository.getLeadsInfo(…dSchedulers.mainThread())");
                // Success goes to updateUI through UpdateUiReference; errors go to ErrorReporter
                // and leave the view as it was.
                RxUtils.subscribeWithScope(leadsInfoObservable, this, new UpdateUiReference(this), new ErrorReporter(MatrixLogger.INSTANCE));
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("noteFeed");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    public final NoteFeed getNoteFeed() {
        NoteFeed noteFeed2 = this.noteFeed;
        if (noteFeed2 != null) {
            return noteFeed2;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("noteFeed");
        throw null;
    }

    public final String getNotePosition() {
        String str = this.notePosition;
        if (str != null) {
            return str;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notePosition");
        throw null;
    }

    public final LeadsDataSource getRepository() {
        LeadsDataSource leadsDataSource = this.repository;
        if (leadsDataSource != null) {
            return leadsDataSource;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    /**
     * Handles one tap on the leads entry, using the info captured when updateUI subscribed.
     */
    final class LeadsClickCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final LeadsInfo $leadsInfo;

        public LeadsClickCallback(LeadsInfo leadsInfo) {
            super(1);
            this.$leadsInfo = leadsInfo;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((kotlin.Unit) obj);
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(kotlin.Unit unit) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(unit, "it");
            // The chat check starts first, and the tracking below does not depend on its result.
            LeadsController.this.checkAndOpenChat(this.$leadsInfo);
            // A non-blank position is parsed as an int: "3" tracks position 3 with this note's id.
            // isBlank treats "" and "  " alike, so both fall through to LeadsTracker. A
            // non-numeric value such as "3a" makes parseInt throw NumberFormatException.
            if (!kotlin.text.StringsKt.isBlank(LeadsController.this.getNotePosition())) {
                NoteTracker.INSTANCE.trackNoteFeedIdAction(Integer.parseInt(LeadsController.this.getNotePosition()), LeadsController.this.getNoteFeed().getId());
            } else {
                LeadsTracker.trackNoteLeads(LeadsController.this.getNoteFeed());
            }
        }
    }
}
