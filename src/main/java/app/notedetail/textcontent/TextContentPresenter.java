/*
 * Drives the text content view. It sets and styles the title, shows the content text, and toggles
 * the title and privacy sections. It also turns double taps on the content text into
 * CommentTrackAction events on its own BehaviorSubject. The subject is created in the constructor
 * and exposed through getEventSubject, so anything that wants those events must subscribe to it. A
 * BehaviorSubject also replays the latest event to late subscribers.
 */
package app.notedetail.textcontent;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.widgets.TextViewWithoutScroll;
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.textcontent.TextContentView;

import app.notedetail.events.CommentTrackAction;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;
import app.core.utils.view.ViewUtils;
import lorvodex.widgets.text.TextStyleUtils;

public final class TextContentPresenter extends ViewPresenter<TextContentView> {

    private final BehaviorSubject<Object> eventSubject;

    public final void setTitle(CharSequence titleText) {
        Intrinsics.checkParameterIsNotNull(titleText, "titleText");
        getView().setTitleText(titleText);
        TextStyleUtils textStyleUtils = TextStyleUtils.INSTANCE;
        TextViewWithoutScroll titleView = (TextViewWithoutScroll) getView().findCachedViewById(R.id.noteTitleTV);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "view.noteTitleTV");
        // After setTitleText, the title view is restyled from a new SpannableStringBuilder built
        // from the title. The style call passes 17.0F here, where the content text styling passes
        // 0.0F.
        TextStyleUtils.applyTextStyle$default(textStyleUtils, (TextView) titleView, (CharSequence) (new SpannableStringBuilder(titleText)), 17.0F, 0.015F, 0.0F, 0.0F, 48, (Object) null);
    }


    public final void setTitleVisible(boolean visible) {
        getView().setTitleVisible(visible);
    }


    public final void setContentText(boolean visible, SpannableStringBuilder text) {
        // The whole content view is shown even when visible is false; only the content TextView
        // follows the flag, and TitleTextApplier is the callback that puts the text on it.
        ViewUtils.show(getView());
        ViewUtils.applyVisible(getView().getContentTextView(), visible, new TitleTextApplier(text));
    }

    public final BehaviorSubject<Object> getEventSubject() {
        return this.eventSubject;
    }

    public final void bindDoubleTap() {
        GestureDetector gestureDetector = new GestureDetector(((LinearLayout)this.getView()).getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                getEventSubject().onNext(new CommentTrackAction(true, true, false));
                return true;
            }
        });
        TextView contentTextView = this.getView().getContentTextView();
        // The detector's return value for each event decides whether the TextView's own touch
        // handling, and with it the link movement method, still runs.
        contentTextView.setOnTouchListener(new DoubleTapTouchListener(gestureDetector));
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a pressed link from showing a coloured background.
        contentTextView.setHighlightColor(ColorUtils.getColor(android.R.color.transparent));
    }

    public final void setPrivacyVisible(boolean visible) {
        LinearLayout layout = (LinearLayout) this.getView().findCachedViewById(R.id.privacy);
        if (visible) {
            ViewUtils.show(layout);
        } else {
            ViewUtils.hide(layout);
        }
    }

    public TextContentPresenter(TextContentView view) {
        super(view);

        Intrinsics.checkParameterIsNotNull(view, "view");

        BehaviorSubject<Object> subject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.create<Any>()");
        this.eventSubject = subject;
    }

}
