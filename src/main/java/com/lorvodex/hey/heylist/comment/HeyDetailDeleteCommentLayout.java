/*
 * Shows a panel for one comment with a delete action and a cancel action. show stores the comment
 * id, makes the view visible and plays the enter animation, and hide plays the exit animation and
 * then sets the view GONE. Three debounced click actions drive it. Tapping the root area or cancel
 * first notifies dismissEvent and then calls hide. Tapping delete passes the stored commentId to
 * deleteEvent and then notifies dismissEvent. Callers set both events through their setters, and
 * an event left null is skipped.
 */
package com.lorvodex.hey.heylist.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvodex.hey.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.utils.view.ViewUtils;
import lib.core.skin.SkinManager;

public final class HeyDetailDeleteCommentLayout extends FrameLayout {
    public HashMap _$_findViewCache;
    /**
     * Written by show and read by the delete action, so it stays 0 until show has been called.
     */
    public long commentId;
    public Function1<? super Long, Unit> deleteEvent;
    public Function0<Unit> dismissEvent;
    /**
     * inflate with attachToRoot true returns the root, so this holds this layout itself, and the
     * enter and exit animations run on it.
     */
    public View layoutView;

    public HeyDetailDeleteCommentLayout(Context context) {
        this(context, null);
    }

    public HeyDetailDeleteCommentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeyDetailDeleteCommentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children and click handlers are wired inside the constructor, so they exist before any
        // call to show or hide.
        initViews();
    }

    public final void initViews() {
        this.layoutView = LayoutInflater.from(getContext()).inflate(R.layout.hey_detail_delete_comment_layout, this, true);
        ConstraintLayout layout_root = (ConstraintLayout) findChildView(R.id.layout_root);

        // Tapping outside the buttons notifies the dismiss listener first and then starts the exit
        // animation.
        final class DismissClickAction extends Lambda<Unit> implements Function0<Unit> {
            public DismissClickAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                Function0<Unit> mOnDismissEvent = getMOnDismissEvent();
                if (mOnDismissEvent != null) {
                    mOnDismissEvent.invoke();
                }
                hide(DismissNoOpAction.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        // 500L is the interval handed to ViewUtils.setDebounceClick for this click.
        ViewUtils.setDebounceClick(layout_root, new DismissClickAction(), 500L);
        TextView tv_delete = (TextView) findChildView(R.id.tv_delete);

        final class DeleteClickAction extends Lambda<Unit> implements Function0<Unit> {
            public DeleteClickAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // The delete listener runs before the dismiss listener, so a dismiss handler sees
                // a delete that has already been reported.
                Function1<Long, Unit> mOnDeleteEvent = getMOnDeleteEvent();
                if (mOnDeleteEvent != null) {
                    // commentId is boxed to a Long for the Function1 call.
                    mOnDeleteEvent.invoke(commentId);
                }
                Function0<Unit> mOnDismissEvent = getMOnDismissEvent();
                if (mOnDismissEvent != null) {
                    mOnDismissEvent.invoke();
                }
                return Unit.INSTANCE;
            }
        }
        // Unlike the other two actions, the delete action does not call hide itself.
        ViewUtils.setDebounceClick(tv_delete, new DeleteClickAction(), 500L);
        TextView tv_cancel = (TextView) findChildView(R.id.tv_cancel);

        // Cancel behaves like a tap on the root area, but it passes DeleteNoOpAction to hide.
        final class CancelClickAction extends Lambda<Unit> implements Function0<Unit> {
            public CancelClickAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                Function0<Unit> mOnDismissEvent = getMOnDismissEvent();
                if (mOnDismissEvent != null) {
                    mOnDismissEvent.invoke();
                }
                hide(DeleteNoOpAction.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setDebounceClick(tv_cancel, new CancelClickAction(), 500L);
        // Skinning runs after every child has been inflated and wired, so it reaches all of them.
        // If getInstance returns null, skinning is skipped.
        SkinManager skinManager = SkinManager.getInstance();
        if (skinManager != null) {
            skinManager.applySkin(this);
        }
    }

    public final void show(long commentId, Function0<Unit> animEndCallback) {
        // The id is stored before the animation starts, so a delete tap made during the enter
        // animation already carries it.
        this.commentId = commentId;
        // Visibility must be set first, because a GONE view is not drawn and the enter animation
        // would not be seen.
        setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.hey_edit_music_enter);
        // When the enter animation ends, animEndCallback runs and the panel stays visible.
        animation.setAnimationListener(new DeleteAnimationEndCallback(animEndCallback));
        View view = this.layoutView;
        if (view != null) {
            view.startAnimation(animation);
        }
    }

    /**
     * The view is set to GONE only after the exit animation ends, so the exit animation plays in
     * full. animEndCallback runs after the view is hidden, and it must not be null.
     */
    public final void hide(Function0<Unit> animEndCallback) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.hey_edit_music_exit);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                HeyDetailDeleteCommentLayout.this.setVisibility(View.GONE);
                animEndCallback.invoke();
            }
        });
        View view = this.layoutView;
        if (view != null) {
            view.startAnimation(animation);
        }
    }

    /**
     * The stored function accepts Long or a supertype of Long, so calling it with a Long from the
     * delete action matches its parameter.
     */
    @SuppressWarnings("unchecked")
    public final Function1<Long, Unit> getMOnDeleteEvent() {
        return (Function1<Long, Unit>) this.deleteEvent;
    }

    public final void setMOnDeleteEvent(Function1<? super Long, Unit> deleteEvent) {
        this.deleteEvent = deleteEvent;
    }

    public final Function0<Unit> getMOnDismissEvent() {
        return this.dismissEvent;
    }

    public final void setMOnDismissEvent(Function0<Unit> dismissEvent) {
        this.dismissEvent = dismissEvent;
    }

    /**
     * A lookup that returns null is stored as null, so the check below misses it and the next call
     * searches the view tree again.
     */
    public View findChildView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        view = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), view);
        return view;
    }
}
