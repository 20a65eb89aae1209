/*
 * Shows an alert dialog for a note flagged with illegal info, taking its title, description and
 * row of buttons from the note's AlertMessage. Callers set the note with setFeed before the dialog
 * is first shown. onCreate then sizes the content, binds the close icon and buttons in
 * bindContent, registers for skin changes and tracks a modal_show event. A click on the close icon
 * or any button goes through forwardClick to reportClick, which tracks a modal_hide event with the
 * clicked text before the dialog is dismissed. onSkinChange restyles the icon, the buttons and the
 * close icon for light or dark mode, once right after binding and again on each later skin change.
 */
package matrix.minezo.illegal.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorvodex.matrix.R;
import com.lorvodex.entities.IllegalInfo;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import tracker.model.TrackBuilder;
import app.core.utils.rx.RxUtils;
import lib.app.utils.screen.ScreenUtils2;
import app.dialog.model.AlertMessage;
import app.theme.DarkModeUtils;
import lib.core.skin.SkinManager;
import app.core.theme.color.ColorUtils;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IllegalNoteDialog extends Dialog implements SkinManager.SkinChangeListener {
    /**
     * Note whose alert fills the dialog; it stays null until setFeed. While it is null, the dialog
     * shows only the layout, the icon and the close button, and no tracking event is sent.
     */
    public NoteFeed feed;

    public IllegalNoteDialog(Context context) {
        // The dialog is built with the matrix alert style; the null check on context runs only
        // after the superclass constructor.
        super(context, R.style.matrix_XhsDialog_Alert);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Lets the click lambdas report a button click on the given dialog.
    public static final void forwardClick(IllegalNoteDialog dialog, String text) {
        dialog.reportClick(text);
    }

    /**
     * Must be called before the first show(), because the feed is read only in onCreate and
     * bindContent. Returns the dialog so a caller can chain show().
     */
    public final Dialog setFeed(NoteFeed noteFeed) {
        Intrinsics.checkParameterIsNotNull(noteFeed, "feed");
        this.feed = noteFeed;
        return this;
    }

    /**
     * Every findViewById here reads the inflated layout, so this must run after setContentView. It
     * is meant to run once: each call adds another close subscription and appends another set of
     * buttons to the container.
     */
    public final void bindContent() {
        Observable<Unit> clicks = RxUtils.throttleClicks$default((AppCompatImageView) findViewById(R.id.close_button), 0L, 1, null);
        // With UNBOUND, AutoDispose never disposes this subscription through a scope.
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(scopeProvider, "ScopeProvider.UNBOUND");
        final class CloseClickAction extends Lambda implements Function1 {
            public CloseClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Unit) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit unit) {
                Intrinsics.checkParameterIsNotNull(unit, "it");
                // The close icon is reported with the fixed text "cancel", so it tracks like a
                // button labelled that way.
                forwardClick(IllegalNoteDialog.this, "cancel");
                IllegalNoteDialog.this.dismiss();
            }
        }
        RxUtils.subscribeWithScope(clicks, scopeProvider, new CloseClickAction());
        // Each null step (feed, illegal info, alert message) skips all text and button binding,
        // but the close icon stays wired.
        NoteFeed noteFeed = this.feed;
        if (noteFeed != null) {
            IllegalInfo illegalInfo = noteFeed.getIllegalInfo();
            if (illegalInfo != null) {
                final AlertMessage alertMessage = illegalInfo.getAlertMessage();
                if (alertMessage != null) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById(R.id.alert_title);
                    Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "alert_title");
                    appCompatTextView.setText(alertMessage.getTitle());
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) findViewById(R.id.alert_description);
                    Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "alert_description");
                    appCompatTextView2.setText(alertMessage.getContent());
                    // An empty button list adds no buttons, and the close icon is then the only
                    // way to dismiss.
                    int size = alertMessage.getButtons().size();
                    for (int i = 0; i < size; i++) {
                        AppCompatButton appCompatButton = new AppCompatButton(getContext());
                        appCompatButton.setText(alertMessage.getButtons().get(i).getText());
                        Context context = appCompatButton.getContext();
                        Intrinsics.checkExpressionValueIsNotNull(context, "context");
                        // Top and bottom padding use dimension 8; left and right padding are zero.
                        int dimensionPixelSize = context.getResources().getDimensionPixelSize(com.lorvodex.xhstheme.R.dimen.xhs_theme_dimension_8);
                        Context context2 = appCompatButton.getContext();
                        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
                        appCompatButton.setPadding(0, dimensionPixelSize, 0, context2.getResources().getDimensionPixelSize(com.lorvodex.xhstheme.R.dimen.xhs_theme_dimension_8));
                        appCompatButton.setBackground(appCompatButton.getContext().getDrawable(R.drawable.matrix_gray_semi_circle_border));
                        appCompatButton.setTextSize(15.0f);
                        // Each button gets its own throttled click stream and its own
                        // subscription.
                        Observable<Unit> clicks2 = RxUtils.throttleClicks$default(appCompatButton, 0L, 1, null);
                        ScopeProvider scopeProvider2 = ScopeProvider.UNBOUND;
                        Intrinsics.checkExpressionValueIsNotNull(scopeProvider2, "ScopeProvider.UNBOUND");
                        // The action captures i, so a later click reads the text and link of the
                        // matching entry in the message.
                        RxUtils.subscribeWithScope(clicks2, scopeProvider2, new ButtonClickAction(appCompatButton, alertMessage, i, this));
                        // Width 0 with weight 1 splits the container's width equally among all
                        // buttons.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.weight = 1.0f;
                        // Every button but the last keeps a gap to the next one.
                        if (i < alertMessage.getButtons().size() - 1) {
                            Context context3 = getContext();
                            Intrinsics.checkExpressionValueIsNotNull(context3, "context");
                            dimensionPixelSize = context3.getResources().getDimensionPixelSize(com.lorvodex.xhstheme.R.dimen.xhs_theme_dimension_15);
                        } else {
                            dimensionPixelSize = 0;
                        }
                        // dimensionPixelSize now holds the end margin, not the padding it held
                        // before. With three buttons, indexes 0 and 1 get dimension 15 and index 2
                        // gets 0.
                        layoutParams.setMarginEnd(dimensionPixelSize);
                        ((LinearLayout) findViewById(R.id.button_container)).addView(appCompatButton, layoutParams);
                    }
                }
            }
        }
        // Applies the colors once right away so new buttons are styled before any skin change.
        // onSkinChange never reads its arguments, so null and the numbers here have no effect.
        onSkinChange((SkinManager) null, 0, 1);
    }

    /**
     * Builds one tracking event from the caption text, the note_complain page, the note fields,
     * the source and a modal_hide action. It does nothing when no feed is set.
     */
    public final void reportClick(String buttonText) {
        NoteFeed noteFeed = this.feed;
        if (noteFeed != null) {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withCaption(new ComplainTextBuilder(buttonText));
            trackBuilder.withPage(ComplainBuilder.INSTANCE);
            trackBuilder.withNote(new NoteClickBuilder(noteFeed));
            trackBuilder.withSource(new NoteClickTarget(noteFeed));
            trackBuilder.withEvent(ModalHideBuilder.INSTANCE);
            trackBuilder.track();
        }
    }

    @Override
    @SuppressLint({"InflateParams"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated without a parent, so only the LayoutParams passed to
        // setContentView below decide its size.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.matrix_layout_illegal_note_dialog, null);
        // The dialog takes 80% of the screen width, but no more than 315dp.
        int width = (int) (ScreenUtils2.getScreenWidth() * 0.8d);
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
        // Worked example: on a 1080px screen at density 3, 80% is 864px and 315dp is 945px, so the
        // width is 864. On a 1440px screen at the same density, 1152 is capped to 945.
        setContentView(inflate, new ViewGroup.LayoutParams(Math.min(width, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 315.0f, system.getDisplayMetrics())), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Binding runs after setContentView, because bindContent looks up views in this layout.
        bindContent();
        // Registering here pairs with the removal in onDetachedFromWindow; a missing SkinManager
        // just skips registration.
        SkinManager skinManager = SkinManager.getInstance();
        if (skinManager != null) {
            skinManager.addSkinChangeListener(this);
        }
        // The show event uses the impression-side lambdas and a modal_show action, and is sent
        // only when a feed is set.
        NoteFeed noteFeed = this.feed;
        if (noteFeed != null) {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withPage(NoteComplainAction.INSTANCE);
            trackBuilder.withNote(new NoteImpressionBuilder(noteFeed));
            trackBuilder.withSource(new NoteImpressionTarget(noteFeed));
            trackBuilder.withEvent(ModalShowBuilder.INSTANCE);
            trackBuilder.track();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager skinManager = SkinManager.getInstance();
        if (skinManager != null) {
            skinManager.removeSkinChangeListener(this);
        }
    }

    /**
     * Restyles the icon for light or dark mode, colors each button's text and border by its type,
     * and tints the close icon. It reads only the current context and feed.
     */
    public void onSkinChange(SkinManager skinManager, int i, int i2) {
        ((AppCompatImageView) findViewById(R.id.icon)).setImageResource(DarkModeUtils.isLightMode(getContext()) ? R.drawable.matrix_illegal_note_light : R.drawable.matrix_illegal_note_dark);
        NoteFeed noteFeed = this.feed;
        if (noteFeed != null) {
            IllegalInfo illegalInfo = noteFeed.getIllegalInfo();
            if (illegalInfo != null) {
                AlertMessage alertMessage = illegalInfo.getAlertMessage();
                if (alertMessage != null) {
                    // Container children are matched to buttons by position, so the container must
                    // hold only the buttons added in bindContent, in the same order. A child that
                    // is missing or is not an AppCompatButton is skipped.
                    int size = alertMessage.getButtons().size();
                    for (int i3 = 0; i3 < size; i3++) {
                        View childAt = ((LinearLayout) findViewById(R.id.button_container)).getChildAt(i3);
                        if (!(childAt instanceof AppCompatButton)) {
                            childAt = null;
                        }
                        Button button = (AppCompatButton) childAt;
                        if (button != null) {
                            // Buttons of type 1 are gray, all others red.
                            button.setTextColor(alertMessage.getButtons().get(i3).getType() == 1 ? ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel2) : ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorRed));
                            // The border is restyled only when the background is a
                            // GradientDrawable; any other background keeps its look.
                            Drawable background = button.getBackground();
                            if (!(background instanceof GradientDrawable)) {
                                background = null;
                            }
                            GradientDrawable gradientDrawable = (GradientDrawable) background;
                            if (gradientDrawable != null) {
                                Context context = button.getContext();
                                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                                // The stroke width is dimension 0.5. Type 1 gets gray level 3 and
                                // every other type gets red, which follows the same type rule as
                                // the text.
                                gradientDrawable.setStroke(context.getResources().getDimensionPixelSize(com.lorvodex.xhstheme.R.dimen.xhs_theme_dimension_0_5), alertMessage.getButtons().get(i3).getType() == 1 ? ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3) : ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorRed));
                            }
                        }
                    }
                }
            }
        }
        // The close icon is recolored here on every call, even when no feed is set.
        ColorUtils.setTintedImage((AppCompatImageView) findViewById(R.id.close_button), com.lorvodex.xhstheme.R.drawable.close_circle, com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel4, 0);
    }
}
