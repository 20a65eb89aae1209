/*
 * Drives the engage bar of a note detail page. It sets like, collect and comment counts and states
 * on the view, hands out click streams taken from the view, and shows or hides the report guide.
 * Each count setter follows one rule: a count of zero or less shows a localized label from
 * resources, and a positive count shows a number formatted by CountFormatter. bindNoteFeed
 * refreshes everything from a holder, while updateCollectState is also called on its own after a
 * collect reply, reading the holder's updated feed.
 */
package app.notedetail.engage;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.v2.notedetail.content.engagebar.EngageBarView;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.notedetail.events.CommentHeaderEvent;
import app.contacts.upload.CountFormatter;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EngageBarPresenter extends ViewPresenter<EngageBarView> {
    public final void updateCommentCount(long commentCount) {
        EngageBarView view = this.getView();
        CharSequence text;
        // For example, 0 or -3 comments show the plain comment label instead of a number, and 1200
        // shows CountFormatter's compact form.
        if (commentCount <= 0L) {
            // The view is cast to ViewGroup only to reach its Context for the resource lookup.
            Context context = ((ViewGroup) this.getView()).getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
            text = context.getResources().getText(R.string.matrix_video_feed_item_comment);
        } else {
            text = CountFormatter.formatWithOutSpace$default(commentCount, null, 1, null);
        }

        view.setEngageCommentCountText(text);
    }

    public final void updateLikeState(NoteFeed noteFeed, boolean doubleClick) {
        Intrinsics.checkParameterIsNotNull(noteFeed, "noteFeed");
        long likeCount = noteFeed.getLikedCount();
        EngageBarView view = this.getView();
        CharSequence text;
        if (likeCount <= 0L) {
            Context context = ((ViewGroup) this.getView()).getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
            text = context.getResources().getText(R.string.matrix_video_feed_item_like);
        } else {
            text = CountFormatter.formatWithOutSpace$default(likeCount, null, 1, null);
        }

        view.setEngageLikeText(text);
        // On a double click the view plays its like animation with the inverse of isLiked;
        // otherwise the icon is set straight to the current liked state with no animation.
        if (doubleClick) {
            this.getView().updateLikeAnimation(!noteFeed.isLiked());
        } else {
            this.getView().setEngageLikeView(noteFeed.isLiked());
        }
    }

    public final void bindNoteFeed(DetailNoteFeedHolder noteFeedHolder) {
        Intrinsics.checkParameterIsNotNull(noteFeedHolder, "noteFeedHolder");
        NoteFeed noteFeed = noteFeedHolder.getNoteFeed();
        // doubleClick is false here, so binding a note sets the like icon without playing the
        // animation.
        this.updateLikeState(noteFeed, false);
        this.updateCollectState(noteFeed.getCollectedCount(), noteFeed.isCollected());
        this.updateCommentCount(noteFeed.getCommentsCount());
    }

    public final Observable<Unit> likeClicks() {
        return this.getView().getCollectClicks();
    }

    /**
     * Both values are passed in rather than read from a feed, so callers must supply the count and
     * flag that belong together.
     */
    public final void updateCollectState(long collectCount, boolean isCollectSelected) {
        EngageBarView view = this.getView();
        CharSequence text;
        if (collectCount <= 0L) {
            Context context = ((ViewGroup) this.getView()).getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
            text = context.getResources().getText(R.string.matrix_video_feed_item_collect);
        } else {
            text = CountFormatter.formatWithOutSpace$default(collectCount, null, 1, null);
        }

        view.setEngageCollectText(text);
        this.getView().setEngageCollectView(isCollectSelected);
    }

    public final Observable<Unit> collectClicks() {
        return this.getView().getCommentClicks();
    }

    public final Observable<Unit> commentClicks() {
        return this.getView().getLikeClicks();
    }

    public final LinearLayout getReportGuideView() {
        return (LinearLayout) this.getView().findCachedViewById(R.id.reportGuide);
    }

    public final void hideReportGuide() {
        ViewUtils.hide((LinearLayout) this.getView().findCachedViewById(R.id.reportGuide));
    }

    /**
     * Each lookup is checked for null, so a missing view id throws here rather than failing later
     * on setTypeface.
     */
    public final void applyBoldTypeface() {
        TextView textView = (TextView) this.getView().findCachedViewById(R.id.noteLikeTV);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.noteLikeTV");
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView = (TextView) this.getView().findCachedViewById(R.id.noteCollectTV);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.noteCollectTV");
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView = (TextView) this.getView().findCachedViewById(R.id.noteCommentTV);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.noteCommentTV");
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public final Observable<CommentHeaderEvent> observeActionClicks() {
        // Every tap on the comment input becomes a fresh CommentHeaderEvent from the shared
        // mapper, so subscribers get no data from the tap itself.
        return this.getView().getInputCommentClicks().map(TrueStateMapper.instance);
    }

    public final Observable<Unit> closeReportGuideClicks() {
        // Taps on the close icon are throttled with RxUtils' default interval, so rapid repeats
        // emit once.
        return RxUtils.throttleClicks$default((ImageView) this.getView().findCachedViewById(R.id.close_report_guide), 0L, 1, null);
    }

    public final void resetEngageState() {
        // Starts the comment-input Lottie animation; no counts or states are changed.
        this.getView().getInputCommentLottieView().playAnimation();
    }

    public final void showReportGuide() {
        ViewUtils.show((LinearLayout) this.getView().findCachedViewById(R.id.reportGuide));
    }

    public EngageBarPresenter(EngageBarView view) {
        super(view);
        // The null check runs after super, so the superclass receives the view before it is
        // validated.
        Intrinsics.checkParameterIsNotNull(view, "view");
    }
}
