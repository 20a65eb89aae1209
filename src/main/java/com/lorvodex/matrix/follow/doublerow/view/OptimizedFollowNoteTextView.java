package com.lorvodex.matrix.follow.doublerow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvodex.matrix.minezo.entities.FriendPostFeed;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import io.reactivex.subjects.PublishSubject;

/**
 * The follow feed card's note text (held by no file; written from its callers, the single-column card's presenter
 * MineZoNoteSingleColumnItemPresenter and controller FollowNoteSingleColumnItem, with only what they call): shows
 * the first note's text (its richContent, else its desc), tells the listener its state once set (the feed's
 * shownTopic and content status 0, shown as laid out; a card bound again keeps its status), a tap
 * on the text is a text click, and every touch goes out on getTouchEvents. Guess: no collapsing or expanding (the
 * animation pieces that would do it wait on this class and stay listed).
 */
public class OptimizedFollowNoteTextView extends AppCompatTextView {

    public interface OnTextChangeListener {
        void onTextChanged();

        void onTextStateChanged(boolean showTopic, int contentStatus, boolean whiteThemeTopicShown);
    }

    public interface OnTextClickListener {
        void onTextClick();
    }

    private PublishSubject<MotionEvent> touchEvents = PublishSubject.create();
    private OnTextChangeListener onTextChangeListener;
    private OnTextClickListener onTextClickListener;
    private boolean shownTopic;

    public OptimizedFollowNoteTextView(Context context) {
        this(context, null);
    }

    public OptimizedFollowNoteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (onTextClickListener != null) {
                onTextClickListener.onTextClick();
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    public void setOnTextClickListener(OnTextClickListener listener) {
        this.onTextClickListener = listener;
    }

    public void setShownTopic(boolean shownTopic) {
        this.shownTopic = shownTopic;
    }

    /** The view's touches, to the stream asked for last (as a touch listener set again replaces the one before). */
    public PublishSubject<MotionEvent> getTouchEvents() {
        touchEvents = PublishSubject.create();
        return touchEvents;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchEvents.onNext(event);
        return super.onTouchEvent(event);
    }

    /** Sets the note's text for a card bound the first time. */
    public void initText(FriendPostFeed item, boolean expand) {
        showText(item, 0);
    }

    public static void initText$default(OptimizedFollowNoteTextView view, FriendPostFeed item, boolean expand, int mask, Object marker) {
        view.initText(item, (mask & 2) != 0 ? false : expand);
    }

    /** Sets the note's text again for a card bound before, in the content status it had. */
    public void restoreText(FriendPostFeed item) {
        showText(item, item.currentContentStatus);
    }

    /** Sets the note's text again (its text changed), keeping the state. */
    public void updateText(FriendPostFeed item) {
        setText(textOf(item));
    }

    private void showText(FriendPostFeed item, int contentStatus) {
        setText(textOf(item));
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextStateChanged(shownTopic, contentStatus, shownTopic);
        }
    }

    private static CharSequence textOf(FriendPostFeed item) {
        if (item.getNoteList().isEmpty()) {
            return "";
        }
        NoteFeed note = item.getNoteList().get(0);
        CharSequence rich = note.getRichContent();
        return rich != null && rich.length() > 0 ? rich : note.getDesc();
    }
}
