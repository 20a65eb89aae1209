/*
 * Runs the collect or un-collect step once a login check passes, with NoteEngageController
 * supplying the note, the repository and the shared collectTipShowing flag. Un-collecting calls
 * norneNo(false) at once. Collecting pauses the like guide and, unless a tip is already up, either
 * posts norneNoToBoard directly when the feature flag is on, or opens CollectToBoardPopWindow at
 * the collect view. Both paths work the same way: on success they show a CollectSuccessTipView,
 * call norneNo and resume the like guide 3.5 seconds later, and on failure they toast and resume
 * at once.
 */
package app.notedetail.engage;

import android.os.Handler;
import android.view.View;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.widgets.CollectSuccessTipView;
import com.lorvodex.matrix.minezo.widgets.CollectToBoardPopWindow;
import com.lorvodex.xhstheme.arch.BaseActivity;

import app.bean.ApiResult;
import app.creator.config.FeatureFlags;
import app.dialog.model.CollectBoardInfo;
import app.dialog.model.NorneNoInfo;
import app.notedetail.events.PauseLikeGuideAction;
import app.notedetail.events.ResumeLikeGuideAction;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NorneNoAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * True for collecting and false for un-collecting; NoteEngageController passes the inverse of
     * the feed's current collected state.
     */
    private final boolean collect;
    /**
     * URL of the note's first image, used as the tip image and stored in NorneNoInfo.
     */
    private final String realUrl;
    private final NoteEngageController controller;

    public NorneNoAction(boolean collect, String realUrl, NoteEngageController controller) {
        super(0);
        this.collect = collect;
        this.realUrl = realUrl;
        this.controller = controller;
    }

    @Override
    public Unit invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        if (collect) {
            controller.dispatchAction(new PauseLikeGuideAction());
            // A tip or popup from an earlier tap is still up, so this tap does nothing beyond the
            // pause sent above.
            if (controller.collectTipShowing) {
                return;
            }
            // Built before the flag check because both the direct request and the popup use it; it
            // carries the note id and the image URL.
            final NorneNoInfo info = new NorneNoInfo(controller.getArguments().getNoteId(), realUrl, "", -1, null);
            BaseActivity activity = (BaseActivity) controller.getActivity();
            View anchor = activity.findViewById(R.id.noteCollectTV);
            // With no collect view in the current layout, this returns before anything is
            // requested or the flag is set, so collectTipShowing keeps its old value.
            if (anchor == null) {
                return;
            }

            if (FeatureFlags.INSTANCE.isFavBoardNotRequired()) {
                // The controller's shared NorneNoInfo is filled too, but the request reads the
                // note id from the local info.
                controller.getNorneNoInfo().setNoteId(controller.getArguments().getNoteId());
                controller.getNorneNoInfo().setNoteImage(realUrl);
                Observable<ApiResult> norneNoObservable = controller.getRepository().norneNoToBoard(info.getNoteId(), null).observeOn(AndroidSchedulers.mainThread());
                final CollectSuccessHandler collectSuccessHandler =
                        new CollectSuccessHandler(info);
                final CollectFailureHandler collectFailureHandler = new CollectFailureHandler();
                // Results arrive on the main thread, so both handlers can touch views and create a
                // Handler on the main looper.
                RxUtils.subscribe(norneNoObservable, controller, collectSuccessHandler, collectFailureHandler);
            } else {
                CollectToBoardPopWindow pw = CollectToBoardPopWindow.Companion.create(controller.getActivity(), anchor, info);
                pw.setCollectCallback(new CollectToBoardPopWindow.CollectCallback() {
                    @Override
                    public void onCollected(CollectBoardInfo collectBoardInfo) {
                        new CollectSuccessTipView(controller.getActivity(), collectBoardInfo, null).showTip();
                        controller.norneNo(collect);
                        // ResumeLikeGuideAction is sent 3.5 seconds later, after the tip has been
                        // on screen. The direct-collect success path below uses the same delay.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                controller.dispatchAction(new ResumeLikeGuideAction());
                            }
                        }, 3500L);
                    }

                    @Override
                    public void onError() {
                        ToastUtils.show(controller.getActivity().getString(R.string.matrix_collect_failed));
                        controller.dispatchAction(new ResumeLikeGuideAction());
                    }
                });
                pw.setDismissListener(new CollectToBoardPopWindow.DismissListener() {
                    @Override
                    public void onDismiss() {
                        controller.collectTipShowing = false;
                    }
                });
            }
            // Set right away, before the request or popup finishes. A dismiss action, the popup's
            // dismiss listener or a failed direct collect clears it again.
            controller.collectTipShowing = true;
        } else {
            // Un-collecting skips the guide pause, the tip and the flag.
            controller.norneNo(collect);
        }

    }

    /**
     * Runs on the main thread when norneNoToBoard succeeds; the response body is not read.
     */
    final class CollectSuccessHandler extends Lambda<Unit> implements Function1<ApiResult, Unit> {
        private final NorneNoInfo info;

        @Override
        public Unit invoke(ApiResult it) {
            // The board info carries only the cover image, and the tip's events go to the
            // controller's subject, which onAttach subscribes to only under the same feature flag.
            new CollectSuccessTipView(
                    controller.getActivity(),
                    new CollectBoardInfo("", info.getNoteImage(),
                            "", "", "", ""),
                    controller.getCollectSuccessTipViewActions()).showTip();
            // On this path collect is always true, so the collected state is also sent through the
            // controller's own request.
            controller.norneNo(collect);
            // The no-argument Handler binds to the main looper because this runs after
            // observeOn(mainThread).
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    controller.dispatchAction(new ResumeLikeGuideAction());
                }
            }, 3500L);
            return Unit.INSTANCE;
        }

        CollectSuccessHandler(NorneNoInfo norneNoInfo) {
            super(1);
            this.info = norneNoInfo;
        }
    }

    final class CollectFailureHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

        /**
         * Shows a failure toast and sends ResumeLikeGuideAction without calling norneNo, so
         * the stored collected state stays unchanged.
         */
        public final void onError(Throwable it) {
            // Cleared here because no tip appears on failure, so the next collect tap can try
            // again.
            controller.collectTipShowing = false;
            ToastUtils.show(controller.getActivity().getString(R.string.matrix_collect_failed));
            controller.dispatchAction(new ResumeLikeGuideAction());
        }

        @Override
        public Unit invoke(Throwable error) {
            this.onError(error);
            return Unit.INSTANCE;
        }

        CollectFailureHandler() {
            super(1);
        }
    }
}
