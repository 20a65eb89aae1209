/*
 * Drives the screen that creates or edits a collection. On attach it stamps a session id, styles
 * the status bar and wires presenter events to repository calls. An empty collectionId selects
 * create mode, and a non-empty one selects edit mode, which adds delete and loads the stored info.
 * Cancel, and a successful save or delete, each finish the activity; a successful save or delete
 * also posts a NoteDelayConfig on the EventBus. Save is switched on only when both name and
 * description are non-empty, and every tracker call carries sessionId.
 */
package app.collection.edit;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.collection.entities.CollectionId;
import com.lorvodex.matrix.v2.collection.entities.CollectionInfo;
import com.lorvodex.redview.dialog.DMCAlertDialogBuilder;

import javax.inject.Inject;

import app.bean.ApiResult;
import app.video.NoteDelayConfig;
import lorvodex.lifecycle.linker.Controller;
import app.core.ui.lifecycle.ActivityLifecycle;
import app.notes.widgets.ActivityStyleHelper;
import app.notes.widgets.MatrixLogger;
import app.portfolio.tracking.CollectionRepository;
import app.portfolio.tracking.EditEventTracker;
import app.core.utils.storage.KeyValueStore;
import app.core.widgets.toast.ToastUtils;
import app.util.bus.EventBus;
import app.core.utils.rx.RxUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionEditController extends Controller<CollectionEditPresenter, CollectionEditController, CollectionEditLinker> {

    /**
     * Persistent flag store whose "cancel" key records that the cancel toast has already been
     * shown.
     */
    public KeyValueStore cancelStore = KeyValueStore.getStore("xhs_matrix_kv_collection_first_create_cancel");

    @Inject
    public XhsActivity activity;

    @Inject
    public CollectionRepository repository;

    @Inject
    public String collectionId;

    @Inject
    public String source;


    /**
     * Stays empty until onAttach sets it to the current time in milliseconds as text.
     */
    public String sessionId = "";

    public final XhsActivity getActivity() {
        return activity;
    }

    /**
     * sessionId is set before bindActions, because bindActions logs the session at once and its
     * handlers read the field when they fire.
     */
    @Override
    public void onAttach(@Nullable Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        sessionId = String.valueOf(System.currentTimeMillis());
        ActivityStyleHelper.INSTANCE.setTransparentStatusBar(activity);
        ActivityStyleHelper.INSTANCE.applyStatusBarStyle(activity);
        bindActions();
    }

    /**
     * Logs a source event with the session id on each ON_RESUME. The last argument is true when
     * collectionId is empty (create mode). Other lifecycle events do nothing.
     */
    public final void observeResume() {
        RxUtils.autoDispose(activity.lifecycle(), this, new Function1<ActivityLifecycle.LifecycleEvent, Unit>() {
            @Override
            public Unit invoke(ActivityLifecycle.LifecycleEvent lifecycleEvent) {
                // A null event returns early, since a switch on a null enum throws a
                // NullPointerException.
                if (lifecycleEvent == null) {
                    return Unit.INSTANCE;
                }
                switch (lifecycleEvent) {
                    case ON_RESUME:
                        EditEventTracker.companion.logEditSourceSet(sessionId, getSource(), getCollectionId().length() == 0);
                        break;
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final String getCollectionId() {
        return collectionId;
    }

    public final CollectionRepository getRepository() {
        return repository;
    }

    public final String getSource() {
        return source;
    }

    /**
     * Runs once from onAttach, in this order: edit-only wiring, shared view setup, then the
     * cancel, save, name and description handlers, and finally the resume observer. The delete and
     * info-load subscriptions are tied to this controller, the rest to the activity.
     */
    public final void bindActions() {
        // Example: an id of "" gives create mode, so the session is logged with true and the
        // delete and info-load steps are skipped.
        boolean isUpdate = getCollectionId().length() > 0;
        EditEventTracker.companion.logEditSession(sessionId, source, !isUpdate);
        if (isUpdate) {
            getPresenter().setupEditMode();
            getPresenter().showDeleteButton();
            RxUtils.autoDispose(getPresenter().deleteClicks(), this, new Function1<Unit, Unit>() {
                @Override
                public Unit invoke(Unit unit) {
                    // A tracker event with the current name and description is logged on each
                    // delete click, even when the dialog is then cancelled.
                    EditEventTracker.companion.logEditSave(sessionId, getCollectionId(), getPresenter().getName(), getPresenter().getDesc());
                    DMCAlertDialogBuilder alert = new DMCAlertDialogBuilder(getActivity());
                    alert.setTitle(R.string.matrix_collection_delete_collection_title)
                            .setMessage(R.string.matrix_collection_delete_collection_message)
                            .setPositiveButton(R.string.matrix_btn_enter, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Runs only on the positive button. The result is observed on
                                    // the main thread before the toast and finish; an error goes
                                    // to DeleteErrorLogger and leaves the screen open.
                                    RxUtils.autoDisposeWithError(getRepository().deleteCollection(getCollectionId()).observeOn(AndroidSchedulers.mainThread()),
                                            CollectionEditController.this,
                                            new Function1<ApiResult, Unit>() {
                                                @Override
                                                public Unit invoke(ApiResult apiResult) {
                                                    EditEventTracker.companion.logEditStart(sessionId, getCollectionId(), getPresenter().getName(), getPresenter().getDesc());
                                                    ToastUtils.showToast(apiResult.getMsg());
                                                    // Default-argument constructor: only the first value is given
                                                    EventBus.post(new NoteDelayConfig(4000, 0, 2, null));
                                                    // Only the delete path sets RESULT_OK; the cancel
                                                    // and save paths finish without a result.
                                                    getActivity().setResult(Activity.RESULT_OK);
                                                    getActivity().finish();
                                                    return Unit.INSTANCE;
                                                }
                                            },
                                            new DeleteErrorLogger(MatrixLogger.INSTANCE));
                                }
                            });
                    // Cancelling the dialog runs no code of its own.
                    alert.setNegativeButton(R.string.matrix_collection_delete_collection_cancel, NoOpClickListener.INSTANCE);
                    alert.show();
                    return Unit.INSTANCE;
                }
            });


            // Fills the form from the stored collection on the main thread and then turns save
            // off. Save stays off until a later name or description change finds both fields
            // non-empty.
            RxUtils.autoDispose(repository.queryCollectionInfo(collectionId).observeOn(AndroidSchedulers.mainThread()),
                    this,
                    new Function1<CollectionInfo, Unit>() {
                        @Override
                        public Unit invoke(CollectionInfo collectionInfo) {
                            getPresenter().showInfo(collectionInfo);
                            getPresenter().setSaveEnabled(false);
                            return Unit.INSTANCE;
                        }
                    });
        }

        getPresenter().setupViews();
        RxUtils.autoDispose(getPresenter().cancelClicks(), activity,
                new Function1<Unit, Unit>() {
                    @Override
                    public Unit invoke(Unit unit) {
                        EditEventTracker.companion.logSessionEnd(sessionId);
                        // The cancel hint is shown only the first time
                        if (!cancelStore.getBoolean("cancel", false)) {
                            cancelStore.putBoolean("cancel", true);
                            ToastUtils.showToast(getActivity().getString(R.string.matrix_collection_create_cancel_toast));
                        }
                        getActivity().finish();
                        return Unit.INSTANCE;
                    }
                });

        RxUtils.autoDispose(getPresenter().saveClicks(), activity,
                new Function1<Unit, Unit>() {
                    @Override
                    public Unit invoke(Unit unit) {
                        // collectionId is read again at click time to choose between edit and
                        // create.
                        if (getCollectionId().length() > 0) {
                            EditEventTracker.companion.logEditDelete(sessionId, getCollectionId(), getPresenter().getName(), getPresenter().getDesc());
                            // Edit path: on success it posts the event and finishes; on error
                            // CreateErrorLogger logs and the screen stays open.
                            RxUtils.autoDisposeWithError(getRepository().editCollection(getCollectionId(), getPresenter().getName(), getPresenter().getDesc()),
                                    CollectionEditController.this,
                                    new Function1<ApiResult, Unit>() {
                                        @Override
                                        public Unit invoke(ApiResult apiResult) {
                                            EventBus.post(new NoteDelayConfig(4000, 0, 2, null));
                                            getActivity().finish();
                                            return Unit.INSTANCE;
                                        }
                                    },
                                    new CreateErrorLogger(MatrixLogger.INSTANCE));
                        } else {
                            // Create path: the returned CollectionId carries the new id, which is
                            // opened in the collection note list route with "from" set to
                            // "create".
                            RxUtils.autoDisposeWithError(getRepository().createCollection(getPresenter().getName(), getPresenter().getDesc()),
                                    CollectionEditController.this,
                                    new Function1<CollectionId, Unit>() {
                                        @Override
                                        public Unit invoke(CollectionId collectionId) {
                                            EventBus.post(new NoteDelayConfig(4000, 0, 2, null));
                                            getActivity().finish();
                                            Routers.build("xhsdiscover://collection_note_list")
                                                    .withString("collection_id", collectionId.getCollectionId())
                                                    .withString("from", "create")
                                                    .open(CollectionEditController.this.getActivity());
                                            return Unit.INSTANCE;
                                        }
                                    },
                                    new FetchErrorLogger(MatrixLogger.INSTANCE));
                        }
                        return Unit.INSTANCE;
                    }
                });

        RxUtils.autoDispose(getPresenter().nameChanges(),
                activity,
                new Function1<CharSequence, Unit>() {
                    @Override
                    public Unit invoke(CharSequence charSequence) {
                        // Example: name "ab" with description "x" shows limit 2 and enables save.
                        // Name "ab" with an empty description shows limit 2 but leaves save
                        // unchanged, since this branch never turns save off.
                        if (charSequence.length() > 0) {
                            getPresenter().showNameLimit(charSequence.length());
                            CharSequence desc = getPresenter().getDesc();
                            if (desc.length() > 0
                                    && !getPresenter().isSaveEnabled()) {
                                getPresenter().setSaveEnabled(true);
                            }
                        } else {
                            // An empty name resets the description hint, hides the name counter
                            // and turns save off.
                            getPresenter().setDescHint(R.string.matrix_create_new_collection_desc_hint);
                            getPresenter().hideNameLimit();
                            if (getPresenter().isSaveEnabled()) {
                                getPresenter().setSaveEnabled(false);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });

        // Works like the name handler but without the hint reset: a description enables save only
        // when the name is non-empty, and an empty description hides its counter and disables
        // save.
        RxUtils.autoDispose(getPresenter().descChanges(),
                activity,
                new Function1<CharSequence, Unit>() {
                    @Override
                    public Unit invoke(CharSequence charSequence) {
                        if (charSequence.length() > 0) {
                            getPresenter().showDescLimit(charSequence.length());
                            CharSequence name = getPresenter().getName();
                            if (name.length() > 0
                                    && !getPresenter().isSaveEnabled()) {
                                getPresenter().setSaveEnabled(true);
                            }
                        } else {
                            getPresenter().hideDescLimit();
                            if (getPresenter().isSaveEnabled()) {
                                getPresenter().setSaveEnabled(false);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });

        this.observeResume();
    }

}
