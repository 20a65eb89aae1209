/*
 * Shows a loading dialog that cannot be cancelled and leaves the screen behind it undimmed. Its
 * content switches between a static image, a separate animation view and a looping Lottie view.
 * The constructor sets the layout and configures the Lottie loop once. Each of the three
 * show...State methods then hides the other two indicators and shows exactly one. show() runs an
 * optional stored callback right after the dialog appears, and postActionDelayed schedules work on
 * the dialog's content view.
 */
package com.lorvodex.im.v2.widgets.loadingdialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import app.core.utils.view.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.lorvodex.im.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IMLoadingDialog extends AppCompatDialog {

    /**
     * Callback that show() runs after the dialog is shown; when it is null, nothing runs. Because
     * the field is public, code can assign it directly as well as through setShowAction.
     */
    public Function0<Unit> showAction;

    public IMLoadingDialog(Context context) {
        super(context);
        // The layout must be set before any findViewById call below, or those lookups would find
        // no views.
        setContentView(R.layout.im_loading_dialog);
        // With both flags false, neither the back key nor a tap outside dismisses the dialog, so
        // it closes only when code dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // A dim amount of 0 leaves the window behind the dialog at full brightness.
            window.setDimAmount(0f);
        }
        Window window1 = getWindow();
        if (window1 != null) {
            window1.setBackgroundDrawableResource(R.drawable.im_dialog_bg_alpha85_black_cornor_8dp);
        }

        LottieAnimationView lottieAnimationView = findViewById(R.id.loading_lottie);
        // INFINITE together with RESTART makes the Lottie animation loop from its first frame each
        // time it ends, once playback starts.
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        LottieAnimationView lottieAnimationView2 = findViewById(R.id.loading_lottie);
        lottieAnimationView2.setRepeatMode(LottieDrawable.RESTART);
    }

    /**
     * Hides the progress, description, cancel, anim and Lottie views and shows only loading_image.
     */
    public final void showLottieState() {
        ViewUtils.hide(findViewById(R.id.loading_progress));
        ViewUtils.hide(findViewById(R.id.loading_progress_desc));
        ViewUtils.hide(findViewById(R.id.loading_progress_cancel));
        ViewUtils.hide(findViewById(R.id.loading_dialog_anim));
        LottieAnimationView lottieAnimationView = findViewById(R.id.loading_lottie);
        // Stops any running Lottie playback before the view is hidden, so it does not keep
        // animating while invisible.
        lottieAnimationView.cancelAnimation();
        LottieAnimationView lottieAnimationView2 = findViewById(R.id.loading_lottie);
        ViewUtils.hide(lottieAnimationView2);
        ViewUtils.show(findViewById(R.id.loading_image));
    }

    /**
     * Hides the image and Lottie views and shows only loading_dialog_anim; Lottie playback is
     * cancelled here too.
     */
    public final void showImageState() {
        ViewUtils.hide(findViewById(R.id.loading_progress));
        ViewUtils.hide(findViewById(R.id.loading_progress_desc));
        ViewUtils.hide(findViewById(R.id.loading_progress_cancel));
        ViewUtils.hide(findViewById(R.id.loading_image));
        LottieAnimationView lottieAnimationView = findViewById(R.id.loading_lottie);
        lottieAnimationView.cancelAnimation();
        LottieAnimationView lottieAnimationView2 = findViewById(R.id.loading_lottie);
        ViewUtils.hide(lottieAnimationView2);
        ViewUtils.show(findViewById(R.id.loading_dialog_anim));
    }

    /**
     * Makes only the Lottie view visible among the three indicators; it does not call
     * playAnimation itself.
     */
    public final void showProgressState() {
        ViewUtils.hide(findViewById(R.id.loading_progress));
        ViewUtils.hide(findViewById(R.id.loading_progress_desc));
        ViewUtils.hide(findViewById(R.id.loading_progress_cancel));
        ViewUtils.hide(findViewById(R.id.loading_dialog_anim));
        ViewUtils.hide(findViewById(R.id.loading_image));
        LottieAnimationView lottieAnimationView = findViewById(R.id.loading_lottie);
        ViewUtils.show(lottieAnimationView);
    }

    public final void setLoadingImage(Drawable drawable) {
        ((ImageView)findViewById(R.id.loading_image)).setImageDrawable(drawable);
    }

    public final void setLoadingTitle(String value) {
        TextView loading_dialog_title = findViewById(R.id.loading_dialog_title);
        loading_dialog_title.setText(value);
    }

    public final void setShowAction(Function0<Unit> value) {
        this.showAction = value;
    }

    public final void postActionDelayed(Function0<Unit> action, long delay) {
        // delay is in milliseconds, and View.postDelayed runs the action on the UI thread through
        // the content view's message queue.
        findViewById(R.id.dialog_content).postDelayed(action::invoke, delay);
    }

    @Override
    public void show() {
        // super.show() comes first so the callback runs with the dialog already on screen.
        super.show();
        Function0<Unit> function0 = this.showAction;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
