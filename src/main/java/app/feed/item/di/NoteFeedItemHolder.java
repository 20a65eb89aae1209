/*
 * Presents a friend-post note card's engagement row: the comment, collect, like and share counts,
 * the like animation, the collect icon and throttled click streams. bind redraws the whole row
 * from the post's first note and shows the pre-formatted count strings stored on that note.
 * bindCommentCount, bindLikeCount and bindCollectCount each update one count, reformat it and
 * write the string back onto the note, so a later full bind shows the same text. Every view is
 * found by id under the holder's RelativeLayout.
 */
package app.feed.item.di;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo;
import com.lorvodex.matrix.minezo.entities.FriendPostFeed;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import app.contacts.upload.CountFormatter;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.notes.widgets.LikeAnimationResources;
import app.theme.DarkModeUtils;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.widgets.lottie.LottieHelper;
import app.widgets.anim.LottieAnimRes;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NoteFeedItemHolder extends ViewPresenter<RelativeLayout> {
    public NoteFeedItemHolder(RelativeLayout relativeLayout) {
        super(relativeLayout);
        Intrinsics.checkParameterIsNotNull(relativeLayout, "view");
    }

    /**
     * Static accessor that the anonymous mapper in collectViewClicks uses to reach the holder's
     * view.
     */
    public static final RelativeLayout viewOf(NoteFeedItemHolder holder) {
        return holder.getView();
    }

    /**
     * Picks the light or dark follow-card like animation from the context's mode. Only the
     * non-animated branch of setLikeState uses it.
     */
    public final LottieAnimRes getTheme(Context context) {
        return DarkModeUtils.isLightMode(context) ? LikeAnimationResources.instance.getFollowCardLikeLottieRes2() : LikeAnimationResources.instance.getFollowCardLikeDarkLottieRes2();
    }

    // Shows the formatted count when it is positive, otherwise the fallback label.
    public final void setCountText(TextView view, long j, String str, CharSequence charSequence) {
        // A null TextView makes the call do nothing.
        if (view != null) {
            CharSequence text = str;
            // A count of 0, or a negative count left after an unlike, shows the fallback even if
            // str holds a formatted value.
            if (j <= ((long) 0)) {
                text = charSequence;
            }
            view.setText(text);
        }
    }

    public final void bind(FriendPostFeed friendPostFeed) {
        Intrinsics.checkParameterIsNotNull(friendPostFeed, "item");
        // The comment, collect and like labels are set bold on every bind, so a recycled view
        // always ends up bold.
        TextView textView = (TextView) getView().findViewById(R.id.noteCommentTV);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.noteCommentTV");
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView = (TextView) getView().findViewById(R.id.noteCollectTV);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.noteCollectTV");
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView = (TextView) getView().findViewById(R.id.noteLikeTV);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.noteLikeTV");
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        RelativeLayout relativeLayout = getView();
        // Only the comment and like layouts are made visible here. The collect and share layouts
        // keep whatever visibility they already have.
        ViewUtils.show((LinearLayout) relativeLayout.findViewById(R.id.noteCommentLayout));
        relativeLayout = getView();
        ViewUtils.show((LinearLayout) relativeLayout.findViewById(R.id.noteLikeLayout));
        // Only the first note in the post is used. An empty note list makes get(0) throw.
        NoteFeed noteFeed = ((BaseNoteMineZo) friendPostFeed).getNoteList().get(0);
        // Passing false takes the non-animated path, so rebinding a recycled card shows the like
        // state without replaying the animation.
        setLikeState(noteFeed.getLiked(), false);
        Intrinsics.checkExpressionValueIsNotNull(noteFeed, "this");
        bindCollectState(noteFeed);
        // The label texts come from the note's stored formatted strings. The raw counts only
        // decide between a stored string and the fallback.
        bindCounts(noteFeed);
    }

    /**
     * When z is true the comment count goes up by one before the redraw: for example, 9 becomes 10
     * and the label shows the formatter's text for 10. When z is false the current count is only
     * reformatted and shown.
     */
    public final void bindCommentCount(FriendPostFeed friendPostFeed, boolean z) {
        Intrinsics.checkParameterIsNotNull(friendPostFeed, "item");
        NoteFeed noteFeed = ((BaseNoteMineZo) friendPostFeed).getNoteList().get(0);
        if (z) {
            noteFeed.setCommentsCount(noteFeed.getCommentsCount() + ((long) 1));
        }
        TextView findViewById = getView().findViewById(R.id.noteCommentTV);
        long commentsCount = noteFeed.getCommentsCount();
        String formatted = CountFormatter.formatWithOutSpace$default(noteFeed.getCommentsCount(), null, 1, null);
        noteFeed.formatCommentCount = formatted; // the card's full bind (scrolled back) shows it too
        Context context = getView().getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
        CharSequence text = context.getResources().getText(R.string.matrix_video_feed_item_comment);
        Intrinsics.checkExpressionValueIsNotNull(text, "view.context.resources.g…_video_feed_item_comment)");
        setCountText(findViewById, commentsCount, formatted, text);
    }

    /**
     * Redraws all four counts from the note's stored strings without reformatting them. If a
     * stored string is stale, it is shown as is while its count stays positive.
     */
    public final void bindCounts(NoteFeed noteFeed) {
        TextView findViewById = getView().findViewById(R.id.noteCollectTV);
        long collectedCount = noteFeed.getCollectedCount();
        String formatCollectCount = noteFeed.formatCollectCount;
        Context context = getView().getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
        CharSequence text = context.getResources().getText(R.string.matrix_video_feed_item_collect);
        Intrinsics.checkExpressionValueIsNotNull(text, "view.context.resources.g…_video_feed_item_collect)");
        setCountText(findViewById, collectedCount, formatCollectCount, text);
        findViewById = getView().findViewById(R.id.noteCommentTV);
        collectedCount = noteFeed.getCommentsCount();
        formatCollectCount = noteFeed.formatCommentCount;
        Context context2 = getView().getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "view.context");
        CharSequence text2 = context2.getResources().getText(R.string.matrix_video_feed_item_comment);
        Intrinsics.checkExpressionValueIsNotNull(text2, "view.context.resources.g…_video_feed_item_comment)");
        setCountText(findViewById, collectedCount, formatCollectCount, text2);
        findViewById = getView().findViewById(R.id.noteLikeTV);
        collectedCount = noteFeed.getLikedCount();
        formatCollectCount = noteFeed.formatLikeCount;
        Context context3 = getView().getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "view.context");
        CharSequence text3 = context3.getResources().getText(R.string.matrix_video_feed_item_like);
        Intrinsics.checkExpressionValueIsNotNull(text3, "view.context.resources.g…rix_video_feed_item_like)");
        setCountText(findViewById, collectedCount, formatCollectCount, text3);
        // Share uses an empty fallback, so a zero share count leaves its label blank instead of
        // showing a word.
        setCountText((TextView) getView().findViewById(R.id.noteShareTV), noteFeed.getSharedCount(), noteFeed.formatShareCount, "");
    }

    /**
     * z is the liked state and z2 chooses whether to animate. Both branches set the view's
     * selection to z.
     */
    public final void setLikeState(boolean z, boolean z2) {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) getView().findViewById(R.id.noteLikeAnimView);
        // The asset folder is set first, so either branch loads its images from the same folder.
        lottieAnimationView.setImageAssetsFolder("anim/engage");
        if (z2) {
            // Selection is set to the new state and the select or cancel animation is picked by that
            // state, so the played animation runs from the old state to the new one.
            lottieAnimationView.setSelected(z);
            LottieAnimRes lottieAnimRes = LikeAnimationResources.instance.getEngageLikeThemeRes2().getThemeRes();
            String animation = z ? lottieAnimRes.getSelectAnim() : lottieAnimRes.getCancelAnim();
            // A running animation is stopped before the new one is set, so the two animations
            // never overlap.
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setAnimation(animation);
            lottieAnimationView.playAnimation();
            return;
        }
        // Without animation, any running playback is stopped, then LottieHelper binds the
        // theme-dependent resources chosen by getTheme.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setSelected(z);
        LottieHelper animManager = LottieHelper.getInstance();
        Context context = lottieAnimationView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        animManager.bindAnimation(lottieAnimationView, getTheme(context));
    }

    /**
     * Emits the collect icon's ImageView for each click on the collect layout that passes the
     * throttle. The view is looked up again on each click.
     */
    public final Observable<ImageView> collectViewClicks() {
        Observable<ImageView> observable = RxUtils.throttleClicks((LinearLayout) getView().findViewById(R.id.noteCollectLayout), 0L, 1, null).map(new Function<Unit, ImageView>() {
            @Override
            public ImageView apply(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return (ImageView) viewOf(NoteFeedItemHolder.this).findViewById(R.id.noteCollectView);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "view.noteCollectLayout.t… { view.noteCollectView }");
        return observable;
    }

    /**
     * The count moves according to the note's current liked flag, so the caller must flip that
     * flag first: liked with 41 gives 42, unliked with 42 gives 41. Unliking at 0 gives -1, which
     * shows the fallback label.
     */
    public final void bindLikeCount(FriendPostFeed friendPostFeed) {
        Intrinsics.checkParameterIsNotNull(friendPostFeed, "item");
        NoteFeed noteFeed = ((BaseNoteMineZo) friendPostFeed).getNoteList().get(0);
        if (noteFeed.getLiked()) {
            noteFeed.setLikedCount(noteFeed.getLikedCount() + ((long) 1));
        } else {
            noteFeed.setLikedCount(noteFeed.getLikedCount() - ((long) 1));
        }
        TextView findViewById = getView().findViewById(R.id.noteLikeTV);
        long likedCount = noteFeed.getLikedCount();
        // The new string is stored on the note before it is displayed, so the next bindCounts
        // shows the same text.
        String formatted = CountFormatter.formatWithOutSpace$default(noteFeed.getLikedCount(), null, 1, null);
        noteFeed.formatLikeCount = formatted; // the card's full bind (scrolled back) shows it too
        Context context = getView().getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
        CharSequence text = context.getResources().getText(R.string.matrix_video_feed_item_like);
        Intrinsics.checkExpressionValueIsNotNull(text, "view.context.resources.g…rix_video_feed_item_like)");
        setCountText(findViewById, likedCount, formatted, text);
    }

    /**
     * Leaves collected and its count unchanged; the caller updates them first. This method
     * refreshes the icon, then formats, stores and shows the count.
     */
    public final void bindCollectCount(NoteFeed noteFeed) {
        Intrinsics.checkParameterIsNotNull(noteFeed, "noteFeed");
        bindCollectState(noteFeed);
        TextView findViewById = getView().findViewById(R.id.noteCollectTV);
        long collectedCount = noteFeed.getCollectedCount();
        String formatted = CountFormatter.formatWithOutSpace$default(noteFeed.getCollectedCount(), null, 1, null);
        noteFeed.formatCollectCount = formatted; // the card's full bind (scrolled back) shows it too
        Context context = getView().getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
        CharSequence text = context.getResources().getText(R.string.matrix_video_feed_item_collect);
        Intrinsics.checkExpressionValueIsNotNull(text, "view.context.resources.g…_video_feed_item_collect)");
        setCountText(findViewById, collectedCount, formatted, text);
    }

    /**
     * The comment, like and share click streams share the same throttling helper as the collect
     * stream but emit Unit.
     */
    public final Observable<Unit> commentClicks() {
        return RxUtils.throttleClicks((LinearLayout) getView().findViewById(R.id.noteCommentLayout), 0L, 1, null);
    }

    public final void bindCollectState(NoteFeed noteFeed) {
        ImageView imageView = (ImageView) getView().findViewById(R.id.noteCollectView);
        imageView.setSelected(noteFeed.getCollected());
        // The drawable follows the selection that was just set: yellow when collected, black
        // otherwise.
        imageView.setImageDrawable(ColorUtils.getDrawable(imageView.isSelected() ? R.drawable.matrix_minezo_collect_yellow : R.drawable.matrix_minezo_collect_black));
    }

    public final Observable<Unit> likeClicks() {
        return RxUtils.throttleClicks((LinearLayout) getView().findViewById(R.id.noteLikeLayout), 0L, 1, null);
    }

    public final Observable<Unit> shareClicks() {
        return RxUtils.throttleClicks((LinearLayout) getView().findViewById(R.id.noteShareLayout), 0L, 1, null);
    }
}
