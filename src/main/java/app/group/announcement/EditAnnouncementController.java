/*
 * Drives the group announcement editing screen. onAttach checks the injected fields, hands the
 * group role and announcement to the presenter, prepares the repository for the group, then
 * bindEvents subscribes to the presenter's click and text streams. Text changes feed
 * updateNumCount, which updates the counter and can enable the release button. Release clicks go
 * to releaseAnnouncement, which either asks to confirm a clear and then calls updateAnnouncement,
 * or sends the text and routes the reply through PairWithTextMapper into handleResponse. The
 * groupAnnouncement field is shared state: cancel paths read it to restore the display, and a
 * successful release rewrites it.
 */
package app.group.announcement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import lorvodex.lifecycle.linker.Controller;
import app.message.group.AnnouncementRepository;
import lib.common.chat.monitor.ErrorLogger;
import app.core.utils.rx.RxUtils;
import app.utils.rx.RxSchedulers;
import app.capa.layout.keyboard.KeyboardUtils;
import app.core.theme.color.ColorUtils;
import app.core.widgets.toast.ToastUtils;

import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.im.R;
import com.lorvodex.redview.dialog.DMCAlertDialogBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter-driven editor for a group announcement. The fields are injected and must be set before
 * onAttach. Reading one that is still null throws an uninitialized-property exception instead of a
 * NullPointerException.
 */
public final class EditAnnouncementController extends Controller<AnnouncementEditPresenter, EditAnnouncementController, EditAnnouncementRouter> {
    /**
     * Keys both the repository's prepare call in onAttach and the updateAnnouncement request sent
     * by the clear and release paths.
     */
    public String groupId;
    /**
     * Only read in onAttach, where it is passed with the announcement to the presenter's
     * bindAnnouncement.
     */
    public String groupRole;
    /**
     * The last announcement known to be saved. Cancel paths restore the display from it, and
     * handleResponse replaces it after a successful release. When it is empty, updateNumCount
     * never enables the release button for an emptied field.
     */
    public String groupAnnouncement;
    /**
     * Source of both the prepare call and every update request; the clear and release paths share
     * the same updateAnnouncement method.
     */
    public AnnouncementRepository repository;
    /**
     * Hosts the dialogs, toasts, results and finish calls. Lambdas read it through getActivity, so
     * the field is checked when the callback runs, not when it is registered.
     */
    public XhsActivity activity;

    static {
        // Builds the companion once at class load; the companion carries no fields or methods.
        new Companion(null);
    }

    /**
     * Pairs the raw server response with the text that was sent. handleResponse can then report
     * the submitted text back to the caller, e.g. response "{}" with text "hi" gives ("{}", "hi").
     */
    public static final class PairWithTextMapper implements Function<String, Pair<String, String>> {
        /**
         * Captured per request, so each reply is paired with the text sent in that request even if
         * the field is edited while it is in flight.
         */
        public final String text;

        @Override
        public final Pair<String, String> apply(String it) {
            // A null response is rejected here, before any pair is built.
            Intrinsics.checkParameterIsNotNull(it, "it");
            return TuplesKt.to(it, this.text);
        }

        public PairWithTextMapper(String text) {
            this.text = text;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Marker-argument constructor used by the static initializer; it only delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * DEFAULT shows the saved announcement, EDIT opens the editor, and VIEW is not set anywhere in
     * this class.
     */
    public enum EditState {
        VIEW,
        EDIT,
        DEFAULT
    }

    /**
     * Negative button of the discard-changes dialog. It only dismisses, so the user keeps editing
     * with the text intact.
     */
    public static final class KeepEditingListener implements android.content.DialogInterface.OnClickListener {
        /**
         * One shared instance serves every discard dialog, since the listener holds no state.
         */
        public static final KeepEditingListener INSTANCE = new KeepEditingListener();

        public final void onClick(android.content.DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
        }

        public KeepEditingListener() {
        }
    }

    /**
     * Negative button of the clear-confirmation dialog. It only dismisses, so nothing is sent to
     * the server.
     */
    public static final class ClearCancelListener implements android.content.DialogInterface.OnClickListener {
        /**
         * Shared stateless instance reused by each clear-confirmation dialog.
         */
        public static final ClearCancelListener INSTANCE = new ClearCancelListener();

        public final void onClick(android.content.DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
        }

        public ClearCancelListener() {
        }
    }

    /**
     * Sole button of the release-failed dialog. It only dismisses and leaves the editor as it was.
     */
    public static final class AcknowledgeListener implements android.content.DialogInterface.OnClickListener {
        /**
         * Shared stateless instance reused by each release-failed dialog.
         */
        public static final AcknowledgeListener INSTANCE = new AcknowledgeListener();

        public final void onClick(android.content.DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
        }

        public AcknowledgeListener() {
        }
    }

    /**
     * Error sink for the rule-description click stream, forwarding to ErrorLogger.logError.
     */
    public static final class ReleaseErrorLogger extends FunctionReference implements Function1 {
        /**
         * Name, owner and signature only describe the referenced method for Kotlin reflection;
         * invoke below does the actual forwarding.
         */
        public final String getName() {
            return "logError";
        }

        public ReleaseErrorLogger(ErrorLogger errorLogger) {
            super(1, errorLogger);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ErrorLogger.class);
        }

        @Override
        public final String getSignature() {
            return "logError(Ljava/lang/Throwable;)V";
        }

        public final void invoke(Throwable th) {
            // A null throwable is rejected before it reaches the logger.
            Intrinsics.checkParameterIsNotNull(th, "p1");
            ((ErrorLogger) this.receiver).logError(th);
        }

        @Override
        public Object invoke(Object o) {
            // Bridge for the untyped Function1 call; an argument that is not a Throwable fails the
            // cast.
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Error sink for the clear request sent from updateAnnouncement.
     */
    public static final class AnnouncementErrorLogger extends FunctionReference implements Function1 {
        public final String getName() {
            return "logError";
        }

        /**
         * The receiver passed here becomes the object that invoke forwards to.
         */
        public AnnouncementErrorLogger(ErrorLogger errorLogger) {
            super(1, errorLogger);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ErrorLogger.class);
        }

        @Override
        public final String getSignature() {
            return "logError(Ljava/lang/Throwable;)V";
        }

        public final void invoke(Throwable th) {
            Intrinsics.checkParameterIsNotNull(th, "p1");
            ((ErrorLogger) this.receiver).logError(th);
        }

        @Override
        public Object invoke(Object o) {
            // Untyped entry point used by the subscription; it returns Unit because the logger
            // returns nothing.
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Error sink for the release request sent from releaseAnnouncement.
     */
    public static final class ClearErrorLogger extends FunctionReference implements Function1 {
        public final String getName() {
            return "logError";
        }

        /**
         * Built per error inside the releaseAnnouncement error lambda, rather than being handed to
         * the subscription.
         */
        public ClearErrorLogger(ErrorLogger errorLogger) {
            super(1, errorLogger);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ErrorLogger.class);
        }

        @Override
        public final String getSignature() {
            return "logError(Ljava/lang/Throwable;)V";
        }

        public final void invoke(Throwable th) {
            Intrinsics.checkParameterIsNotNull(th, "p1");
            ((ErrorLogger) this.receiver).logError(th);
        }

        @Override
        public Object invoke(Object o) {
            // Same bridge as the other loggers; only the typed invoke reaches ErrorLogger.
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Maps every edit click to EditState.EDIT and ignores the Unit payload. bindEvents feeds its
     * output to EditStateChangeHandler.
     */
    public static final class EditStateMapper implements Function<Unit, EditState> {
        public static final EditStateMapper INSTANCE = new EditStateMapper();

        public EditStateMapper() {
        }

        @Override
        public final EditState apply(Unit unit) {
            Intrinsics.checkParameterIsNotNull(unit, "it");
            return EditState.EDIT;
        }
    }

    /**
     * Pulls the live Editable out of each after-text-change event, so updateNumCount gets the
     * field's current text.
     */
    public static final class EditTextMapper implements Function<TextViewAfterTextChangeEvent, Editable> {
        public static final EditTextMapper INSTANCE = new EditTextMapper();

        public EditTextMapper() {
        }

        @Override
        public final Editable apply(TextViewAfterTextChangeEvent event) {
            Intrinsics.checkParameterIsNotNull(event, "it");
            return event.getEditable();
        }
    }

    /**
     * Forwards each EditState to the presenter's changeState. The signature string must match that
     * method.
     */
    public static final class EditStateChangeHandler extends FunctionReference implements Function1 {
        public final String getName() {
            return "changeState";
        }

        public EditStateChangeHandler(AnnouncementEditPresenter announcementEditPresenter) {
            super(1, announcementEditPresenter);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(AnnouncementEditPresenter.class);
        }

        @Override
        public final String getSignature() {
            return "changeState(Lcom/lorvodex/im/v2/group/announcement/EditAnnouncementController$EditState;)V";
        }

        public final void invoke(EditState editState) {
            // A null state is rejected before changeState is called on the presenter.
            Intrinsics.checkParameterIsNotNull(editState, "p1");
            ((AnnouncementEditPresenter) this.receiver).changeState(editState);
        }

        @Override
        public Object invoke(Object o) {
            invoke((EditState) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Updates the counter on each edit, counting code points rather than chars so an emoji counts
     * once. Input is ignored when it is whitespace-only, a lone newline, or over 1000 code points,
     * which leaves the previous count shown. A null editable does nothing.
     */
    public final void updateNumCount(Editable editable) {
        // A null editable skips both the counter update and the release-button check.
        if (editable != null) {
            String input = editable.toString();
            // Counts over the whole char length of the Editable. For example, one letter followed
            // by one emoji stored as a surrogate pair is 3 chars but 2 code points.
            int codePointCount = Character.codePointCount(editable, 0, editable.length());
            // All three conditions must hold. For example, "" passes with count 0, two spaces are
            // blank and non-empty so they are skipped, a lone newline is skipped, and 1001 code
            // points are skipped.
            if ((input.length() <= 0 || !StringsKt.isBlank(input)) && !Intrinsics.areEqual((Object) input, (Object) "\n") && codePointCount <= 1000) {
                // The counter moves only for accepted text; rejected input leaves both the counter
                // and the button unchanged.
                getPresenter().updateTextCount(codePointCount);
                String announcement = this.groupAnnouncement;
                if (announcement != null) {
                    // When an announcement already exists and the field has been emptied, the
                    // release button is enabled. This lets the user submit an empty text, which
                    // releaseAnnouncement treats as a clear.
                    if (announcement.length() > 0) {
                        // Emptiness is read from the presenter's edit field, not from the editable
                        // passed in.
                        AppCompatEditText editContent = (AppCompatEditText) getPresenter().getEditContent();
                        Editable text = editContent.getText();
                        if (text == null || text.length() == 0) {
                            // This method only ever enables the release button; no branch here
                            // disables it.
                            getPresenter().getReleaseButton().setEnabled(true);
                        }
                    }
                } else {
                    // Reached when groupAnnouncement was never set. The call always throws with
                    // the field's name, so the throw after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("groupAnnouncement");
                    throw null;
                }
            }
        }
    }

    /**
     * Handles the release response: the loading child is detached first so it is gone whether the
     * release succeeded or failed. A non-empty "data" field is shown as the failure message.
     */
    public final void handleResponse(Pair<String, String> pair) {
        // Detaching comes before parsing, so the loading child is also removed when a malformed
        // response makes the parse throw below.
        EditAnnouncementRouter linker = getLinker();
        if (linker != null) {
            linker.detachChildRouter();
        }
        String optString;
        try {
            // The first pair element is the raw server reply. optString gives an empty string when
            // "data" is absent, so "{}" takes the success path, while a reply with a non-empty
            // "data" text takes the failure dialog path.
            optString = new JSONObject(pair.getFirst()).optString("data");
        } catch (JSONException e) {
            // rethrown unchecked so it reaches the subscription's error handler
            throw new RuntimeException(e);
        }
        // Throws if optString gave null, since the length check below needs a value.
        Intrinsics.checkExpressionValueIsNotNull(optString, "data");
        // an empty "data" means the announcement was released
        if (optString.length() == 0) {
            // The result carries the new text so the caller can update. The activity closes after
            // 1000 ms so the success toast stays visible.
            XhsActivity activity = this.activity;
            if (activity != null) {
                Intent intent = new Intent();
                // The second pair element is the text the user submitted, not anything the server
                // sent back.
                intent.putExtra("group_announcement", pair.getSecond());
                activity.setResult(Activity.RESULT_OK, intent);
                XhsActivity activity2 = this.activity;
                if (activity2 != null) {
                    // The toast is shown before the delayed finish is posted, so it appears within
                    // the 1000 ms window.
                    ToastUtils.show(activity2.getString(R.string.im_release_success));
                    EditAnnouncementRouter linker2 = getLinker();
                    if (linker2 != null) {
                        // Posted on the linker's view. If the linker is null, nothing is posted
                        // and the activity stays open, although the result has already been set.
                        linker2.getView().postDelayed(() -> {
                            KeyboardUtils.hideKeyboard(getActivity());
                            getActivity().finish();
                        }, 1000L);
                    }
                    // Local state and the view are updated at once so the screen is consistent
                    // during the delay before finishing.
                    this.groupAnnouncement = pair.getSecond();
                    // groupAnnouncement has just been replaced, so any later restore from the
                    // field shows the released text.
                    getPresenter().showAnnouncement(pair.getSecond());
                    // Returning to DEFAULT leaves the edit mode shown until the delayed finish
                    // runs.
                    getPresenter().changeState(EditState.DEFAULT);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        XhsActivity activity3 = this.activity;
        if (activity3 != null) {
            // Failure path: the server's "data" text becomes the dialog message. groupAnnouncement
            // and the editor state are left untouched, so the user can change the text and release
            // again.
            DMCAlertDialogBuilder dMCAlertDialogBuilder = new DMCAlertDialogBuilder(activity3);
            XhsActivity activity4 = this.activity;
            if (activity4 != null) {
                dMCAlertDialogBuilder.setTitle(activity4.getString(R.string.im_group_chat_announcement_release_failed)).setMessage(optString);
                XhsActivity activity5 = this.activity;
                if (activity5 != null) {
                    // Only a positive button is set, so the dialog offers a single acknowledge
                    // action.
                    dMCAlertDialogBuilder.setPositiveButton(activity5.getString(R.string.im_i_know_it), AcknowledgeListener.INSTANCE);
                    dMCAlertDialogBuilder.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Clears the announcement. RESULT_OK with an empty "group_announcement" is set only when the
     * request succeeds, and the screen then closes.
     */
    public final void updateAnnouncement(String content) {
        // In this class it is called only from the clear confirmation, so content is the empty
        // string.
        XhsActivity activity = this.activity;
        if (activity != null) {
            AnnouncementRepository announcementRepository = this.repository;
            if (announcementRepository != null) {
                String groupId = this.groupId;
                if (groupId != null) {
                    // The request is subscribed on a background scheduler and its result is
                    // observed on the main thread, where the callback touches the activity.
                    Observable<String> observable = announcementRepository.updateAnnouncement(groupId, content).subscribeOn(RxSchedulers.background()).observeOn(AndroidSchedulers.mainThread());
                    Intrinsics.checkExpressionValueIsNotNull(observable, "repository.updateAnnounc…dSchedulers.mainThread())");
                    // The response body is not inspected, and any emission is taken as success.
                    // Unlike releaseAnnouncement, no loading child is attached. On error only the
                    // logger runs, so the screen stays open.
                    RxUtils.subscribeWithError(observable, this, result -> {
                        Intent intent = new Intent();
                        // An empty extra reports the cleared announcement to the caller, in the
                        // same slot handleResponse fills with the released text.
                        intent.putExtra("group_announcement", "");
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        KeyboardUtils.hideKeyboard(getActivity());
                        getActivity().finish();
                        return Unit.INSTANCE;
                    }, new AnnouncementErrorLogger(ErrorLogger.INSTANCE));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("groupId");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Empty text is treated as a clear and always asks for confirmation first. Non-empty text is
     * sent directly, with a child attached while the request runs and detached in handleResponse.
     * On error handleResponse does not run, so the error handler detaches that child.
     */
    public final void releaseAnnouncement(String content) {
        // Empty content is the clear case; updateNumCount is what lets an emptied field enable the
        // release button to reach it.
        if (content.length() == 0) {
            XhsActivity activity = this.activity;
            if (activity != null) {
                DMCAlertDialogBuilder dMCAlertDialogBuilder = new DMCAlertDialogBuilder(activity);
                XhsActivity activity2 = this.activity;
                if (activity2 != null) {
                    dMCAlertDialogBuilder.setTitle(activity2.getString(R.string.im_group_chat_announcement_clear));
                    XhsActivity activity3 = this.activity;
                    if (activity3 != null) {
                        // The clear request is sent only when this button is clicked, and it
                        // passes the same empty content on.
                        dMCAlertDialogBuilder.setPositiveButton(activity3.getString(R.string.im_btn_confirm), (dialog, which) -> updateAnnouncement(content));
                        XhsActivity activity4 = this.activity;
                        if (activity4 != null) {
                            // Cancelling here sends nothing and leaves the field empty.
                            dMCAlertDialogBuilder.setNegativeButton(activity4.getString(R.string.im_btn_cancel), ClearCancelListener.INSTANCE);
                            dMCAlertDialogBuilder.show();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The child is attached before the request so it is shown for the whole round trip. If the
        // linker is null, no child is attached and the error path's detach is skipped as well.
        EditAnnouncementRouter linker = getLinker();
        if (linker != null) {
            linker.attachChildRouter();
        }
        AnnouncementRepository announcementRepository = this.repository;
        if (announcementRepository != null) {
            String groupId = this.groupId;
            if (groupId != null) {
                // The reply is paired with the submitted text before it reaches the main thread,
                // so handleResponse gets both the server reply and the text the user sent.
                Observable<Pair<String, String>> observable = announcementRepository.updateAnnouncement(groupId, content).map(new PairWithTextMapper(content)).subscribeOn(RxSchedulers.background()).observeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkExpressionValueIsNotNull(observable, "repository.updateAnnounc…dSchedulers.mainThread())");
                RxUtils.subscribeWithError(observable, this, pair -> {
                    handleResponse(pair);
                    return Unit.INSTANCE;
                }, th -> {
                    // Uses the linker captured before the request, not a fresh getLinker call as
                    // handleResponse makes.
                    if (linker != null) {
                        linker.detachChildRouter();
                    }
                    // The loading child is removed first, then a new logger reference is built and
                    // the throwable is logged through it.
                    new ClearErrorLogger(ErrorLogger.INSTANCE).invoke(th);
                    return Unit.INSTANCE;
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("groupId");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    /**
     * Binds the view before prepare and the event subscriptions. All injected fields must be
     * present, otherwise the method throws at the first missing one.
     */
    @Override
    public void onAttach(Bundle bundle) {
        // The superclass attach runs before anything below reads the presenter.
        super.onAttach(bundle);
        AnnouncementEditPresenter presenter = getPresenter();
        String groupRole = this.groupRole;
        if (groupRole != null) {
            String announcement = this.groupAnnouncement;
            if (announcement != null) {
                // Fields are checked in the order groupRole, groupAnnouncement, repository,
                // groupId, activity. The first missing one is named in the exception, and work
                // already done, such as this presenter binding, is not undone.
                presenter.bindAnnouncement(groupRole, announcement);
                AnnouncementRepository announcementRepository = this.repository;
                if (announcementRepository != null) {
                    String groupId = this.groupId;
                    if (groupId != null) {
                        // Prepares the repository for this group before bindEvents makes release
                        // or clear reachable.
                        announcementRepository.prepare(groupId, true);
                        // Events are bound before the activity check, so a missing activity throws
                        // while the subscriptions are already live.
                        bindEvents();
                        XhsActivity activity = this.activity;
                        if (activity != null) {
                            // Applies a gray theme color to the activity as the last step, after
                            // every field has been confirmed present.
                            ColorUtils.applyColor(activity, ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayPatch3));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("groupId");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("repository");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("groupAnnouncement");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("groupRole");
            throw null;
        }
    }

    public final void bindEvents() {
        // Back clicks close the screen directly, without the discard prompt that cancel clicks
        // get.
        RxUtils.subscribeNext(getPresenter().backClicks(), this, unit -> {
            getActivity().finish();
            return Unit.INSTANCE;
        });
        Observable<EditState> e = getPresenter().editClick().map(EditStateMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(e, "presenter.editClick().map { EditState.EDIT }");
        // Each mapped EditState goes to the presenter through the reflective reference type; the
        // effect is a plain changeState call.
        RxUtils.subscribeNext(e, this, new EditStateChangeHandler(getPresenter()));
        // The handler runs with no payload, and handleCancelClick decides between closing,
        // prompting and restoring.
        RxUtils.subscribeAction(getPresenter().cancelClicks(), this, () -> {
            handleCancelClick();
            return Unit.INSTANCE;
        });
        // Release clicks carry the text as a String. Empty text goes to the clear confirmation,
        // and any other text goes straight to the server.
        RxUtils.subscribeNext(getPresenter().releaseClicks(), this, text -> {
            releaseAnnouncement(text);
            return Unit.INSTANCE;
        });
        // skipInitialValue drops the emission made at subscription, so the counter and release
        // button react only to real edits.
        Observable<Editable> e2 = getPresenter().editTextChange().skipInitialValue().map(EditTextMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(e2, "presenter.editTextChange…lue().map { it.editable }");
        // Each accepted edit goes through updateNumCount; the emission dropped by skipInitialValue
        // never reaches it.
        RxUtils.subscribeNext(e2, this, editable -> {
            updateNumCount(editable);
            return Unit.INSTANCE;
        });
        // Rule clicks put the rule description into the announcement display instead of opening a
        // new screen.
        RxUtils.subscribeWithError(getPresenter().ruleClicks(), this, unit -> {
            // Only this stream is given an error handler in this method, and its errors go to
            // ErrorLogger through ReleaseErrorLogger.
            AnnouncementEditPresenter presenter = getPresenter();
            String ruleDesc = getActivity().getString(R.string.im_group_chat_announcement_rule_desc);
            // The rule text replaces what is displayed but not groupAnnouncement, so a later
            // cancel restores the saved text.
            presenter.showAnnouncement(ruleDesc);
            return Unit.INSTANCE;
        }, new ReleaseErrorLogger(ErrorLogger.INSTANCE));
    }

    /**
     * With an empty field the screen closes at once. With the release button enabled the user is
     * asked before the edits are discarded. Otherwise the screen returns to DEFAULT showing the
     * saved announcement.
     */
    public final void handleCancelClick() {
        XhsActivity activity = this.activity;
        if (activity != null) {
            // The keyboard is hidden on every path, including the immediate finish below.
            KeyboardUtils.hideKeyboard(activity);
            AppCompatEditText editContent = (AppCompatEditText) getPresenter().getEditContent();
            Editable text = editContent.getText();
            // An empty field closes the screen even when the release button is enabled. For
            // example, a user who erased an existing announcement and taps cancel leaves without a
            // prompt and without a clear being sent.
            if (text == null || text.length() == 0) {
                activity.finish();
                return;
            }
            // An enabled release button is taken as the sign that there are unsaved edits.
            if (getPresenter().getReleaseButton().isEnabled()) {
                XhsActivity activity2 = this.activity;
                if (activity2 != null) {
                    DMCAlertDialogBuilder dMCAlertDialogBuilder = new DMCAlertDialogBuilder(activity2);
                    XhsActivity activity3 = this.activity;
                    if (activity3 != null) {
                        dMCAlertDialogBuilder.setTitle(activity3.getString(R.string.im_group_chat_announcement_cancel_edit));
                        XhsActivity activity4 = this.activity;
                        if (activity4 != null) {
                            // Confirming the discard resets the state first, then restores the
                            // saved text through getGroupAnnouncement, which throws if that field
                            // was never set.
                            dMCAlertDialogBuilder.setPositiveButton(activity4.getString(R.string.im_btn_confirm), (dialog, which) -> {
                                getPresenter().changeState(EditState.DEFAULT);
                                getPresenter().showAnnouncement(getGroupAnnouncement());
                                dialog.dismiss();
                            });
                            XhsActivity activity5 = this.activity;
                            if (activity5 != null) {
                                // Cancelling this dialog keeps the editor and its text as they
                                // are.
                                dMCAlertDialogBuilder.setNegativeButton(activity5.getString(R.string.im_btn_cancel), KeepEditingListener.INSTANCE);
                                dMCAlertDialogBuilder.show();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // With no pending edits, the screen falls back to DEFAULT without asking.
            getPresenter().changeState(EditState.DEFAULT);
            AnnouncementEditPresenter presenter = getPresenter();
            String announcement = this.groupAnnouncement;
            if (announcement != null) {
                presenter.showAnnouncement(announcement);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("groupAnnouncement");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Non-null accessor used inside lambdas and posted callbacks; it reads the field at call time
     * and throws with the field name if it is unset.
     */
    public final XhsActivity getActivity() {
        XhsActivity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Returns the current value, so after a successful release it gives the new text rather than
     * the one injected at attach.
     */
    public final String getGroupAnnouncement() {
        String announcement = this.groupAnnouncement;
        if (announcement != null) {
            return announcement;
        }
        Intrinsics.throwUninitializedPropertyAccessException("groupAnnouncement");
        throw null;
    }
}
