/*
 * Fills one single-column note card held in a LinearLayout. Each setter looks up its child view by
 * id on every call and then shows, hides or fills it. The click and touch methods return Rx
 * streams for the caller to subscribe to. The comment list needs initCommentRecyclerView to run
 * before setCommentList, since setCommentList only fills a MultiTypeAdapter already attached to
 * the list. bindNoteTextView configures the rich note text and hides the plain image-note text,
 * and bindNoteText later refreshes that same rich view from an updated item.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.follow.doublerow.view.OptimizedFollowNoteTextView;
import com.lorvodex.matrix.minezo.entities.FriendPostFeed;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.creator.config.FeatureFlags;
import minezo.model.comment.Comment;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.widgets.lottie.LottieHelper;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class MineZoNoteSingleColumnItemPresenter extends ViewPresenter<LinearLayout> {

    public MineZoNoteSingleColumnItemPresenter(LinearLayout view) {
        super(view);
    }

    public final Context getContext() {
        return getView().getContext();
    }

    public final void setTopicContainerVisible(final boolean visible) {
        final LinearLayout view = getView().findViewById(R.id.followTopicContainer);
        ViewUtils.showIf$default(view, visible, null, 2, null);
    }

    public final void setFollowTopic(String textStr, int resId) {
        final TextView textView = getView().findViewById(R.id.followTopicTV);
        textView.setText(textStr);
        // Draws the resId icon on the left at its intrinsic size; passing 0 as resId removes any
        // left icon.
        textView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        // With the small-head flag on, the topic text becomes the gray level-2 theme color at 13
        // sp, since setTextSize(float) takes sp. With the flag off, the color and size the view
        // already has are left unchanged.
        if (FeatureFlags.INSTANCE.isFollowSmallHead()) {
            textView.setTextColor(ColorUtils.getColor(textView.getContext(), R.color.xhsTheme_colorGrayLevel2));
            textView.setTextSize(13);
        }
    }

    public final void setFollowAnimation(final String animationJson) {
        final LottieAnimationView view = getView().findViewById(R.id.followAnimation);
        // isBlank counts whitespace-only strings such as "  " as empty, so the animation view is
        // hidden for null, empty or whitespace-only JSON, and the negated flag shows it otherwise.
        boolean isNullOrEmpty = animationJson == null || StringsKt.isBlank(animationJson);
        ViewUtils.showIf(view, isNullOrEmpty ^ true, (LottieAnimationView animationView) -> {
            if (animationJson != null) {
                LottieHelper.loadAnimation(animationView, animationJson);
            }
            return Unit.INSTANCE;
        });
    }

    public final void setTopDividerVisible(final boolean visible) {
        ViewUtils.showIf$default(getView().findViewById(R.id.topDivider), visible, null, 2, null);
    }

    public final void setCooperateTextVisible(final boolean visible) {
        final TextView view = getView().findViewById(R.id.noteCooperateTV);
        ViewUtils.showIf$default(view, visible, null, 2, null);
    }

    public final void setCooperateText(final SpannableStringBuilder cooperatorStr) {
        View view = getView().findViewById(R.id.noteCooperateTV);
        TextView cooperateTextView = (TextView) view;
        // Without LinkMovementMethod, ClickableSpan regions in the builder would be drawn but
        // would not respond to taps.
        cooperateTextView.setMovementMethod(LinkMovementMethod.getInstance());

        cooperateTextView = (TextView) cooperateTextView.findViewById(R.id.noteCooperateTV);
        cooperateTextView.setText(cooperatorStr);
    }

    public final void setPoiText(boolean visible, final String poiName) {
        final TextView view = getView().findViewById(R.id.poiTV);
        ViewUtils.showIf(view, visible, (TextView poiView) -> {
            poiView.setText(poiName);
            float padding = 10;
            Resources system = Resources.getSystem();
            // 10 dp is converted with the system display metrics and truncated by the cast. For
            // example, density 2.0 gives 20 px and density 1.75 gives 17 px (17.5 cut down).
            ViewUtils.setDrawablePadding(poiView, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, system.getDisplayMetrics()));
            return Unit.INSTANCE;
        });
    }

    // Default-argument bridge: bit 2 of the mask replaces the poi name with null.
    public static void setPoiText$default(MineZoNoteSingleColumnItemPresenter presenter, boolean visible,
                                          String poiName, int mask, Object marker) {
        if ((mask & 2) != 0) {
            poiName = null;
        }
        presenter.setPoiText(visible, poiName);
    }

    /**
     * Shows the rich note text only for complete articles and wires listeners, topic and margins
     * onto it. It then always hides the plain image-note text, and for a non-complete article it
     * also hides the topic row.
     */
    public final void bindNoteTextView(final boolean isCompleteArticle,
                                       final OptimizedFollowNoteTextView.OnTextChangeListener listener,
                                       final OptimizedFollowNoteTextView.OnTextClickListener textClickListener,
                                       final FriendPostFeed item) {
        final OptimizedFollowNoteTextView view = getView().findViewById(R.id.optimizedFollowNoteTextView);
        ViewUtils.showIf(view, isCompleteArticle, (OptimizedFollowNoteTextView noteView) -> {
            // A null change listener leaves any earlier one in place, whereas the click listener
            // is always replaced, even when the new one is null.
            if (listener != null) {
                noteView.setOnTextChangeListener(listener);
            }
            noteView.setOnTextClickListener(textClickListener);
            noteView.setShownTopic(item.getShownTopic());
            // An item in its initial state has its text built by initText; any other item has its
            // text restored from the item by restoreText instead of rebuilt.
            if (item.isInitState()) {
                OptimizedFollowNoteTextView.initText$default(noteView, item, false, 2, null);
            } else {
                noteView.restoreText(item);
            }
            // New params are built on every bind: full width, wrap height, no bottom margin, and
            // 15 dp on the left and right.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 0;
            // This assumes the feed holds at least one note, and only the first note decides the
            // top margin.
            NoteFeed firstNote = item.getNoteList().get(0);
            float topMargin;
            // Only a first note whose type is "video" reaches the else branch and gets 10 dp; any
            // other type, "normal" included, gets 8 dp. For example, "video" with three images
            // gives 10 dp, and "normal" with one image gives 8 dp.
            if ("normal".equals(firstNote.getType()) && firstNote.getImageList().size() > 1
                    || !"video".equals(firstNote.getType())) {
                Resources system = Resources.getSystem();
                topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, system.getDisplayMetrics());
            } else {
                Resources system = Resources.getSystem();
                topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0F, system.getDisplayMetrics());
            }
            // The margin is truncated to whole pixels; at density 2.75, 8 dp gives 22 px and 10 dp
            // gives 27 px (27.5 cut down).
            params.topMargin = (int) topMargin;
            Resources leftResources = Resources.getSystem();
            params.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0F, leftResources.getDisplayMetrics());
            Resources rightResources = Resources.getSystem();
            params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0F, rightResources.getDisplayMetrics());
            noteView.setLayoutParams(params);
            return Unit.INSTANCE;
        });
        // The plain text view is hidden on every call, so after this bind only the optimized view
        // carries note text.
        TextView imageTextView = getView().findViewById(R.id.imageNoteTextView);
        ViewUtils.hide(imageTextView);
        // For a non-complete article this hides the topic row even if
        // setTopicContainerVisible(true) ran earlier; calling it again afterwards shows the row.
        if (!isCompleteArticle) {
            LinearLayout topicContainer = getView().findViewById(R.id.followTopicContainer);
            ViewUtils.hide(topicContainer);
        }

    }

    /**
     * Updates only the text; visibility, listeners and margins stay as bindNoteTextView last set
     * them.
     */
    public final void bindNoteText(FriendPostFeed item) {
        final OptimizedFollowNoteTextView view = getView().findViewById(R.id.optimizedFollowNoteTextView);
        view.updateText(item);
    }

    /**
     * Installs a vertical layout manager that never scrolls, an adapter that renders Comment
     * items, 10 dp padding on every side and the comment background.
     */
    public final void initCommentRecyclerView() {
        final RecyclerView view = getView().findViewById(R.id.commentRecyclerView);
        // Comments are shown in full inside the card, so the inner list never scrolls.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext(), 1, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Orientation 1 is vertical and false means not reversed, so comments stack from the top
        // down.
        view.setLayoutManager(linearLayoutManager);
        // The adapter is built through its default-argument bridge, and Comment is the only item
        // type registered here.
        final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(0, null, 3, null);
        multiTypeAdapter.register(Comment.class, new NoteCommentFollowSingleFeedItemBinder());
        view.setAdapter(multiTypeAdapter);
        final View commentView = view;
        // The same 10 dp is applied to all four sides; each side converts it with identical system
        // metrics, so the four pixel values match.
        final float paddingDp = 10;
        final Resources leftResources = Resources.getSystem();
        final int paddingLeft = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp, leftResources.getDisplayMetrics());
        final Resources topResources = Resources.getSystem();
        final int paddingTop = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp, topResources.getDisplayMetrics());
        final Resources rightResources = Resources.getSystem();
        final int paddingRight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp, rightResources.getDisplayMetrics());
        final Resources bottomResources = Resources.getSystem();
        commentView.setPadding(paddingLeft, paddingTop, paddingRight, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp, bottomResources.getDisplayMetrics()));
        commentView.setBackground(ColorUtils.getDrawable(R.drawable.matrix_bg_follow_feed_comment));
    }

    public final Observable<Unit> debugInfoClicks() {
        final TextView view = getView().findViewById(R.id.tv_debug_info);
        // Throttled clicks use the helper's default window, so rapid repeated taps on the debug
        // label are thinned out.
        return RxUtils.throttleClicks$default(view, 0L, 1, null);
    }

    public final void setDebugInfoVisible(final boolean visible) {
        if (visible) {
            ViewUtils.show(getView().findViewById(R.id.tv_debug_info));
        } else {
            ViewUtils.hide(getView().findViewById(R.id.tv_debug_info));
        }
    }

    /**
     * commentList must be non-null because isEmpty is called on it directly. An empty list hides
     * the RecyclerView; a non-empty list shows it and replaces the adapter's items.
     */
    public final void setCommentList(final List<Comment> commentList) {
        final RecyclerView view = getView().findViewById(R.id.commentRecyclerView);
        ViewUtils.showIf(view, commentList.isEmpty() ^ true, (RecyclerView recyclerView) -> {
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            // If the attached adapter is not a MultiTypeAdapter, for example because
            // initCommentRecyclerView has not run, the list contents are left unchanged.
            MultiTypeAdapter multiTypeAdapter = adapter instanceof MultiTypeAdapter ? (MultiTypeAdapter) adapter : null;
            if (multiTypeAdapter != null) {
                multiTypeAdapter.setItems(commentList);
                // Every row is rebound, because the adapter receives no per-item change
                // information.
                multiTypeAdapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        });
    }

    public final Observable<Unit> topicContainerClicks() {
        final LinearLayout view = getView().findViewById(R.id.followTopicContainer);
        // Taps on the whole topic row, not just its text, are throttled the same way as the debug
        // label.
        return RxUtils.throttleClicks$default(view, 0L, 1, null);
    }

    public final Observable<Unit> poiClicks() {
        final TextView view = getView().findViewById(R.id.poiTV);
        return RxUtils.throttleClicks$default(view, 0L, 1, null);
    }

    public final PublishSubject<MotionEvent> getNoteTextTouchEvents() {
        final OptimizedFollowNoteTextView noteTextView = getView().findViewById(R.id.optimizedFollowNoteTextView);
        return noteTextView.getTouchEvents();
    }

    /**
     * Emits one Unit per finger lift anywhere on the comment list, so the caller can treat the
     * whole comment block as a single tap target.
     */
    public final Observable<Unit> commentTouchEvents() {
        final RecyclerView recyclerView = getView().findViewById(R.id.commentRecyclerView);
        // Every touch is consumed; only ACTION_UP (1) is emitted.
        Observable<Unit> deferObserver = RxView.touches(recyclerView, (MotionEvent event) -> true)
                .filter(event -> event.getAction() == MotionEvent.ACTION_UP)
                .map(event -> Unit.INSTANCE);
        return deferObserver;
    }
}
