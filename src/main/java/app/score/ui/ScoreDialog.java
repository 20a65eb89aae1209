/*
 * Dialog that wraps a caller-supplied view, and the constructor sets up its window completely: no
 * title, transparent background, half-strength dimming behind it, wrap-content sizing, then the
 * current skin is applied.
 */
package app.score.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import lib.core.skin.SkinManager;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreDialog extends Dialog {
    public final View contentView;

    public ScoreDialog(Context context, View view) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(view, "contentView");
        this.contentView = view;
        setupWindow();
    }

    public final void setupWindow() {
        // Android requires title features to be requested before content is set, so this must stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // The transparent background lets the supplied view's own background and shape show as
            // the dialog's outline.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setDimAmount(0.5f);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // FLAG_DIM_BEHIND switches dimming on, and the dim amount set above controls its
            // strength.
            window3.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setContentView(this.contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        SkinManager skinManager = SkinManager.getInstance();
        // Skinning is skipped when no SkinManager instance is available.
        if (skinManager != null) {
            skinManager.applySkin(this);
        }
    }
}
