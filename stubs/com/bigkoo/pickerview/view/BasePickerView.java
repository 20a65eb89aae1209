/*
 * Stand-in for the picker library com.bigkoo.pickerview (Android-PickerView), which is not served: written from the
 * app's callers, with the (minified) member names they use.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.utils.PickerViewAnimateUtil;

/**
 * A picker shown either slid in at the bottom of the decor view (or the given one) or, when j() is true, in a dialog.
 * Subclasses set e, then call l(), i(), g(), h() and inflate their layout into b.
 */
public class BasePickerView {
    private final Context context;
    /** The container the picker's layout goes into. */
    protected ViewGroup b;
    private ViewGroup rootView;
    private ViewGroup dialogView;
    protected PickerOptions e;
    private OnDismissListener dismissListener;
    private boolean dismissing;
    private Animation outAnim;
    private Animation inAnim;
    private boolean showing;
    private Dialog dialog;
    /** The view the picker was shown from, passed on to the listeners. */
    protected View m;

    private final View.OnKeyListener backKeyListener = (v, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && k()) {
            b();
            return true;
        }
        return false;
    };

    private final View.OnTouchListener outsideTouchListener = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            b();
        }
        return false;
    };

    public BasePickerView(Context context) {
        this.context = context;
    }

    /** Whether a touch outside the dialog cancels it. */
    protected void l() {
        if (dialog != null) {
            dialog.setCancelable(e.i0);
        }
    }

    /** Creates the root and the content container, in the decor view or in a dialog. */
    protected void i() {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (j()) {
            dialogView = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, null, false);
            dialogView.setBackgroundColor(Color.TRANSPARENT);
            b = dialogView.findViewById(R.id.content_container);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 30;
            params.rightMargin = 30;
            b.setLayoutParams(params);
            dialog = new Dialog(context, R.style.custom_dialog2);
            dialog.setCancelable(e.i0);
            dialog.setContentView(dialogView);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(R.style.picker_view_scale_anim);
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
            dialog.setOnDismissListener(d -> {
                if (dismissListener != null) {
                    dismissListener.onDismiss(this);
                }
            });
            dialogView.setOnClickListener(v -> b());
        } else {
            if (e.O == null) {
                e.O = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            }
            rootView = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, e.O, false);
            rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (e.f0 != -1) {
                rootView.setBackgroundColor(e.f0);
            }
            b = rootView.findViewById(R.id.content_container);
        }
        c(true);
    }

    protected void g() {
        inAnim = AnimationUtils.loadAnimation(context, PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true));
        outAnim = AnimationUtils.loadAnimation(context, PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, false));
    }

    protected void h() {
    }

    public View a(int id) {
        return b.findViewById(id);
    }

    /** Whether a touch outside the picker (in the decor view) dismisses it. */
    public BasePickerView b(boolean cancelable) {
        if (rootView != null) {
            rootView.findViewById(R.id.outmost_container).setOnTouchListener(cancelable ? outsideTouchListener : null);
        }
        return this;
    }

    /** Whether the back key dismisses the picker. */
    public void c(boolean cancelable) {
        ViewGroup view = j() ? dialogView : rootView;
        view.setFocusable(cancelable);
        view.setFocusableInTouchMode(cancelable);
        view.setOnKeyListener(cancelable ? backKeyListener : null);
    }

    public void a(OnDismissListener listener) {
        dismissListener = listener;
    }

    /** Shows the picker. */
    public void m() {
        if (j()) {
            dialog.show();
            return;
        }
        if (k()) {
            return;
        }
        showing = true;
        e.O.addView(rootView);
        b.startAnimation(inAnim);
        rootView.requestFocus();
    }

    public void a(View clickView) {
        m = clickView;
        m();
    }

    public boolean k() {
        if (j()) {
            return dialog.isShowing();
        }
        return rootView.getParent() != null || showing;
    }

    /** Dismisses the picker (after the slide-out animation when in the decor view). */
    public void b() {
        if (j()) {
            dialog.dismiss();
            return;
        }
        if (dismissing) {
            return;
        }
        dismissing = true;
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                e.O.post(() -> {
                    e.O.removeView(rootView);
                    showing = false;
                    dismissing = false;
                    if (dismissListener != null) {
                        dismissListener.onDismiss(BasePickerView.this);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        b.startAnimation(outAnim);
    }

    /** Whether the picker shows as a dialog. */
    public boolean j() {
        return false;
    }
}
