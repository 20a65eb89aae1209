/*
 * Drives the note detail engage bar. onAttach wires the presenter's click streams and several
 * shared subjects to handlers that track taps, run login-checked collect and comment actions, and
 * slide a report guide in and out. bindNoteFeed, reached through ActionEvent, sets noteFeedHolder,
 * and the handlers that need the note skip that work while it is null. collectTipShowing is shared
 * with NorneNoAction to block repeated collect taps while a tip is up. The subject fields must be
 * assigned before onAttach, because it subscribes to each of them.
 */
package app.notedetail.engage;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.minezo.entities.MineZo;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import java.util.concurrent.TimeUnit;

import app.creator.config.FeatureFlags;
import app.feed.tracking2.DoubleClickGuideManager;
import app.feed.tracking2.FeedTracker;
import app.dialog.model.NorneNoInfo;
import app.base.feed.collect.widgets.AddToBoardClickEvent;
import app.base.feed.collect.widgets.CollectTipClickEvent;
import app.base.feed.collect.widgets.CollectTipDismissEvent;
import app.notedetail.di.BaseDetailController;
import app.notedetail.events.ActionEvent;
import app.notedetail.events.CommentSucceedAction;
import app.notedetail.events.CommentTrackAction;
import app.notedetail.events.CommentHeaderEvent;
import app.notedetail.events.LikeAction;
import app.notedetail.events.OpenCommentsAction;
import app.notedetail.events.RefreshEngageBarAction;
import app.view.util.ActivityUtilsKt;
import app.notes.widgets.MatrixLogger;
import app.core.async.executor.LightExecutor;
import app.core.utils.rx.RxUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

public final class NoteEngageController extends BaseDetailController<EngageBarPresenter, NoteEngageController, EngageBarRouter> {

    /**
     * Shared with NorneNoAction, which writes the note id and cover image into it before a direct
     * board collect.
     */
    public NorneNoInfo norneNoInfo;
    public DoubleClickGuideManager doubleClickLikeGuideManager;
    DetailNoteFeedHolder noteFeedHolder;

    public io.reactivex.subjects.PublishSubject<String> commentStrongGuideClick;
    public io.reactivex.subjects.PublishSubject<Unit> commentWeakGuideShow;
    public io.reactivex.subjects.PublishSubject<Unit> reportCommentGuideShow;
    public io.reactivex.subjects.PublishSubject<Unit> reportCommentGuideHide;
    public io.reactivex.subjects.PublishSubject<Object> collectSuccessTipViewActions;

    public NoteDetailRepository repository;

    /**
     * True while a collect tip or board popup is up; NorneNoAction sets it and ignores further
     * collect taps until a dismiss or a failure clears it.
     */
    boolean collectTipShowing = false;

    /**
     * The pending ten-second auto-hide of the report guide; hideReportGuide disposes and clears it
     * so the timer cannot fire after a manual hide.
     */
    Disposable collectDisposable;

    public NoteEngageController() {
    }

    /**
     * Reached from the presenter's likeClicks stream. It tracks the tap, then hands NorneNoAction
     * to runWithLoginCheck with request code 2. Example: a note not yet collected gives collect =
     * true, which starts the board or direct collect flow; a note already collected gives false,
     * and NorneNoAction un-collects it.
     */
    void onEngageCollectClicks() {
        doubleClickLikeGuideManager.setAction("fav");
        final DetailNoteFeedHolder holder = noteFeedHolder;
        if (holder != null) {
            final boolean collect = !holder.getNoteFeed().isCollected();
            // The first image's URL becomes the cover shown in the collect tip.
            final String coverImage = holder.getNoteFeed().getImageList().get(0).getRealUrl();
            FeedTracker.INSTANCE.trackCollectClick(
                    getArguments().getNoteId(),
                    holder.getNoteFeed(),
                    collect,
                    ((MineZo) holder.getBaseNoteFeed()).getTrackId(),
                    0,
                    getArguments().getSource(),
                    doubleClickLikeGuideManager.isStrongCommentShown());

            // request code 2: collect
            ActivityUtilsKt.runWithLoginCheck(getActivity(), 2, new NorneNoAction(collect, coverImage, this), NoopAction.INSTANCE);
        }
    }

    /**
     * Sends the collected state for the bound note; CollectResultAction receives the result and
     * ErrorLogReference logs errors. Nothing is sent when no note is bound.
     */
    void norneNo(boolean collect) {
        final DetailNoteFeedHolder holder = noteFeedHolder;
        if (holder != null) {
            Observable observable = repository.norneNo(getArguments().getNoteId(), collect).observeOn(AndroidSchedulers.mainThread());
            RxUtils.subscribe(observable, this, new CollectResultAction(holder, this, collect), new ErrorLogReference(MatrixLogger.instance));
        }
    }

    /**
     * Entered from the comment header, a strong guide tap, the action-clicks stream, or a note
     * with no comments in onAttach. The report guide is hidden and both guides are disabled before
     * the note check, so this happens even when no note is bound.
     */
    void onInputCommentClicks(CommentHeaderEvent action) {
        hideReportGuide();
        doubleClickLikeGuideManager.disableCollectGuide();
        doubleClickLikeGuideManager.disableDoubleClickGuide();
        final DetailNoteFeedHolder holder = noteFeedHolder;
        if (holder != null) {
            // request code 3: comment
            ActivityUtilsKt.runWithLoginCheck(getActivity(), 3, new CommentOpenAction(holder, this, action), CommentNoopAction.instance);
        }
    }

    public final void bindNoteFeed(DetailNoteFeedHolder action) {
        this.noteFeedHolder = action;
        // Stores the holder before the presenter renders it, so later clicks act on the same note
        // the bar shows.
        getPresenter().bindNoteFeed(action);
    }

    @Override
    public void handleAction(Object action) {
        // The base class sees every action first; the branches below only add engage bar handling.
        super.handleAction(action);
        if (action instanceof ActionEvent) {
            bindNoteFeed(((ActionEvent) action).getHolder());
        } else if (action instanceof CommentHeaderEvent) {
            onInputCommentClicks((CommentHeaderEvent) action);
        } else if (action instanceof CommentSucceedAction) {
            if (noteFeedHolder != null) {
                // The presenter gets the count already stored on the bound note feed.
                getPresenter().updateCommentCount(noteFeedHolder.getNoteFeed().getCommentsCount());
            }
        } else if (action instanceof RefreshEngageBarAction) {
            if (noteFeedHolder != null) {
                getPresenter().updateLikeState(noteFeedHolder.getNoteFeed(), true);
            }
        } else if (action instanceof LikeAction) {
            // The gallery's double tap: tracked and synced as the like button's toggle is.
            dispatchAction(new CommentTrackAction(((LikeAction) action).getLike(), ((LikeAction) action).getFromDoubleClick(), false));
        }
    }

    /**
     * Handles events from the tip shown after a direct collect; it is subscribed only when
     * isFavBoardNotRequired is on.
     */
    void onCollectSuccessTipViewActions(Object action) {
        if (action instanceof CollectTipDismissEvent) {
            collectTipShowing = false;
        } else if (action instanceof AddToBoardClickEvent) {
            EngageBarRouter router = getLinker();
            if (router != null) {
                router.attachEngageBar();
            }
        } else if (action instanceof CollectTipClickEvent) {
            // Opens the user page route with its tab parameter set to board.
            Routers.build("xhsdiscover://my_user_page").withString("tab", "board").open(getActivity());
        }
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        getPresenter().applyBoldTypeface();
        RxUtils.subscribe(getPresenter().observeActionClicks(), this, action -> {
            onInputCommentClicks(action);
            return Unit.INSTANCE;
        });
        // This stream drives the like toggle: it sets the guide action to like and tracks the
        // inverse of isLiked, so an unliked note sends true.
        RxUtils.subscribe(getPresenter().commentClicks(), this, it -> {
            doubleClickLikeGuideManager.setAction("like");
            if (noteFeedHolder != null) {
                dispatchAction(new CommentTrackAction(!noteFeedHolder.getNoteFeed().isLiked(), false, false));
            }
            return Unit.INSTANCE;
        });
        // Taps from likeClicks start the collect flow in onEngageCollectClicks.
        RxUtils.subscribeAction(getPresenter().likeClicks(), this, () -> {
            onEngageCollectClicks();
            return Unit.INSTANCE;
        });
        // Taps from collectClicks open the comment input when the note has zero or fewer comments
        // and open the comment list otherwise.
        RxUtils.subscribe(getPresenter().collectClicks(), this, it -> {
            if (noteFeedHolder != null) {
                if (noteFeedHolder.getNoteFeed().getCommentsCount() <= 0) {
                    onInputCommentClicks(new CommentHeaderEvent(false));
                } else {
                    dispatchAction(new OpenCommentsAction());
                }
            }
            return Unit.INSTANCE;
        });

        RxUtils.subscribeAction(getPresenter().closeReportGuideClicks().observeOn(AndroidSchedulers.mainThread()), this,
                () -> {
                    hideReportGuide();
                    return Unit.INSTANCE;
                });

        // Both guide subjects switch to the main thread before the animators run.
        RxUtils.subscribeAction(reportCommentGuideShow.observeOn(AndroidSchedulers.mainThread()), this,
                () -> {
                    showReportGuide();
                    return Unit.INSTANCE;
                });
        RxUtils.subscribeAction(reportCommentGuideHide.observeOn(AndroidSchedulers.mainThread()), this,
                () -> {
                    hideReportGuide();
                    return Unit.INSTANCE;
                });
        RxUtils.subscribe(commentStrongGuideClick, this,
                it -> {
                    // The string from the strong guide is carried into the CommentHeaderEvent.
                    onInputCommentClicks(new CommentHeaderEvent(false, it));
                    return Unit.INSTANCE;
                });
        RxUtils.subscribe(commentWeakGuideShow, this, it -> {
            getPresenter().resetEngageState();
            return Unit.INSTANCE;
        });
        // Tip events are handled only under the same flag that selects the direct collect path in
        // NorneNoAction.
        if (FeatureFlags.INSTANCE.isFavBoardNotRequired()) {
            RxUtils.subscribe(collectSuccessTipViewActions, this, action -> {
                onCollectSuccessTipViewActions(action);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Slides the guide up from 40 dp below its place to its place over 100 ms, then starts the
     * auto-hide timer. The offset uses system display metrics, so at density 3.0 it is 120 px.
     */
    void showReportGuide() {
        getPresenter().showReportGuide();
        LinearLayout reportGuideView = getPresenter().getReportGuideView();
        ObjectAnimator animator = ObjectAnimator.ofFloat(reportGuideView, "translationY", TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, Resources.getSystem().getDisplayMetrics()), 0.0f);
        animator.setDuration(100);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // hide the report guide again after ten seconds
                collectDisposable = RxUtils.subscribe(Observable.timer(10000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(LightExecutor.io()), NoteEngageController.this, it -> {
                    hideReportGuide();
                    return Unit.INSTANCE;
                }, new HideReportGuideErrorLogReference(MatrixLogger.instance));
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Cancels any pending auto-hide, then slides the guide down 40 dp over 100 ms and asks the
     * presenter to hide it only when the slide ends. It runs on every comment input click, whether
     * or not the guide is showing.
     */
    void hideReportGuide() {
        if (collectDisposable != null && !collectDisposable.isDisposed()) {
            collectDisposable.dispose();
        }
        collectDisposable = null;
        LinearLayout reportGuideView = getPresenter().getReportGuideView();
        ObjectAnimator animatorDown = ObjectAnimator.ofFloat(reportGuideView, "translationY", 0.0f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, Resources.getSystem().getDisplayMetrics()));
        animatorDown.setDuration(100);
        animatorDown.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                getPresenter().hideReportGuide();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animatorDown.start();
    }

    public NorneNoInfo getNorneNoInfo() {
        return norneNoInfo;
    }

    public io.reactivex.subjects.PublishSubject<Object> getCollectSuccessTipViewActions() {
        return collectSuccessTipViewActions;
    }

    public DoubleClickGuideManager getDoubleClickLikeGuideManager() {
        return doubleClickLikeGuideManager;
    }

    public NoteDetailRepository getRepository() {
        return repository;
    }

}
