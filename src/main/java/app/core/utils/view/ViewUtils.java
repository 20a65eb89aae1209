package app.core.utils.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import java.util.Arrays;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;

import java.util.concurrent.TimeUnit;

import app.core.theme.color.ColorUtils;
import app.core.utils.text.StringResources;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ui.helper.TouchAreaRunnable;

import kotlin.jvm.internal.Intrinsics;

/**
 * View helpers: showing and hiding views, click streams, margins and paddings, and resource helpers that read either from the skin via ColorUtils or from the platform resources of
 * the given Context or View.
 */
public final class ViewUtils {
    /**
     * With fromSkin true the context is only null-checked and not used for the lookup.
     */
    public static final int getColor(Context context, int resId, boolean fromSkin) {
        Intrinsics.checkParameterIsNotNull(context, "$this$color");
        if (fromSkin) {
            return ColorUtils.getColor(resId);
        }
        return context.getResources().getColor(resId);
    }

    public static final int getColor(View view, int resId, boolean fromSkin) {
        Intrinsics.checkParameterIsNotNull(view, "$this$color");
        if (fromSkin) {
            return ColorUtils.getColor(resId);
        }
        return view.getResources().getColor(resId);
    }

    /**
     * Default-argument bridge: bit 2 of mask set means fromSkin was omitted and defaults to false.
     */
    public static int getColor$default(View view, int resId, boolean fromSkin, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fromSkin = false;
        }
        return getColor(view, resId, fromSkin);
    }

    /**
     * Throws if the resources return a null drawable, so callers never receive null.
     */
    public static final Drawable getDrawable(Context context, int resId) {
        Intrinsics.checkParameterIsNotNull(context, "$this$drawable");
        Drawable drawable = context.getResources().getDrawable(resId);
        Intrinsics.checkExpressionValueIsNotNull((Object) drawable, "resources.getDrawable(resid)");
        return drawable;
    }

    /**
     * Unlike the Context and View overloads, the non-skin path goes through StringResources rather
     * than a Context.
     */
    public static final String getString(int resId, boolean fromSkin) {
        if (fromSkin) {
            String skinString = ColorUtils.getString(resId);
            Intrinsics.checkExpressionValueIsNotNull((Object) skinString, "SkinResourcesUtils.getString(resid)");
            return skinString;
        }
        String string = StringResources.getString(resId);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "StringUtils.getString(resid)");
        return string;
    }

    /**
     * Default-argument bridge: bit 2 of mask set forces fromSkin to false.
     */
    public static String getString$default(int resId, boolean fromSkin, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fromSkin = false;
        }
        return getString(resId, fromSkin);
    }

    /**
     * The format arguments are copied before use so the caller's array is not handed on.
     */
    public static final String getFormattedString(int resId, Object... formatArgs) {
        Intrinsics.checkParameterIsNotNull(formatArgs, "formatArgs");
        String string = StringResources.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "StringUtils.getString(resid, *formatArgs)");
        return string;
    }

    public static final String getFormattedString(View view, int resId, Object... formatArgs) {
        Intrinsics.checkParameterIsNotNull(view, "$this$string");
        Intrinsics.checkParameterIsNotNull(formatArgs, "formatArgs");
        String string = view.getResources().getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "resources.getString(resid, *formatArgs)");
        return string;
    }

    /**
     * Grows the child's tappable area by expandSize dp on all four sides through its parent's
     * TouchDelegate. Does nothing when the parent is not a View, such as a detached view or one
     * whose parent is the view root.
     */
    public static final void expandTouchArea(View view, float expandSize) {
        Intrinsics.checkParameterIsNotNull(view, "$this$expandTouchArea");
        ViewParent parent = view.getParent();
        if (!(parent instanceof View)) {
            parent = null;
        }
        // Posted so the child's hit rect is read after the parent has laid it out.
        if (((View) parent) != null) {
            ((View) parent).post(new TouchAreaRunnable((View) parent, view, expandSize));
        }
    }

    /**
     * A null result from either source throws instead of returning null.
     */
    public static final Drawable getDrawable(View view, int resId, boolean fromSkin) {
        Intrinsics.checkParameterIsNotNull(view, "$this$drawable");
        if (fromSkin) {
            Drawable skinDrawable = ColorUtils.getDrawable(resId);
            Intrinsics.checkExpressionValueIsNotNull((Object) skinDrawable, "SkinResourcesUtils.getDrawable(resid)");
            return skinDrawable;
        }
        Drawable drawable = view.getResources().getDrawable(resId);
        Intrinsics.checkExpressionValueIsNotNull((Object) drawable, "resources.getDrawable(resid)");
        return drawable;
    }

    /**
     * Default-argument bridge: bit 2 of mask set forces fromSkin to false.
     */
    public static Drawable getDrawable$default(View view, int resId, boolean fromSkin, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fromSkin = false;
        }
        return getDrawable(view, resId, fromSkin);
    }

    public static final String getString(Context context, int resId) {
        Intrinsics.checkParameterIsNotNull(context, "$this$string");
        String string = context.getResources().getString(resId);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "resources.getString(resid)");
        return string;
    }

    public static final String getString(View view, int resId, boolean fromSkin) {
        Intrinsics.checkParameterIsNotNull(view, "$this$string");
        if (fromSkin) {
            String skinString = ColorUtils.getString(resId);
            Intrinsics.checkExpressionValueIsNotNull((Object) skinString, "SkinResourcesUtils.getString(resid)");
            return skinString;
        }
        String string = view.getResources().getString(resId);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "resources.getString(resid)");
        return string;
    }

    /**
     * Default-argument bridge: bit 2 of mask set forces fromSkin to false.
     */
    public static String getString$default(View view, int resId, boolean fromSkin, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fromSkin = false;
        }
        return getString(view, resId, fromSkin);
    }

    /**
     * Throws if the resources return a null array.
     */
    public static final String[] getStringArray(Context context, int resId) {
        Intrinsics.checkParameterIsNotNull(context, "$this$stringArray");
        String[] stringArray = context.getResources().getStringArray(resId);
        Intrinsics.checkExpressionValueIsNotNull((Object) stringArray, "resources.getStringArray(resid)");
        return stringArray;
    }

    /** The default wait of throttled clicks, in milliseconds. */
    public static final long CLICK_THROTTLE_MS = 500L;

    // ---- visibility

    /** A title bar's back button in the theme's title colour (the message page's). */
    public static void styleBackButton(android.widget.ImageView view) {
        if (view != null) {
            view.setColorFilter(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1));
        }
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** A text view about to be given new text: shown. */
    public static void prepareTextView(TextView view) {
        show(view);
    }

    /** A text view with nothing to show: its old text cleared and the view hidden. */
    public static void resetTextView(TextView view) {
        if (view != null) {
            view.setText("");
        }
        hide(view);
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void setGone(View view) {
        hide(view);
    }

    public static void visible(View view) {
        show(view);
    }

    public static void invisible(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /** Short form of {@link #show(View)}. */
    public static void e(View view) {
        show(view);
    }

    /** Short form of {@link #hide(View)}. */
    public static void a(View view) {
        hide(view);
    }

    /** Shows the view when {@code condition} holds, then runs {@code block} on it; hides it otherwise. */
    public static <V extends View> void showIf(V view, boolean condition, Function1<? super V, Unit> block) {
        if (view == null) {
            return;
        }
        if (condition) {
            view.setVisibility(View.VISIBLE);
            if (block != null) {
                block.invoke(view);
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static <V extends View> void showIf(V view, boolean condition) {
        showIf(view, condition, null);
    }

    /** The defaults form of {@link #showIf(View, boolean, Function1)}: bit 2 of mask drops the block. */
    public static <V extends View> void showIf(V view, boolean condition, Function1<? super V, Unit> block, int mask,
                                               Object marker) {
        showIf(view, condition, (mask & 2) != 0 ? null : block);
    }

    public static <V extends View> void a(V view, boolean condition, Function1<? super V, Unit> block) {
        showIf(view, condition, block);
    }

    public static <V extends View> void a(V view, boolean condition, Function1<? super V, Unit> block, int mask,
                                          Object marker) {
        showIf(view, condition, block, mask, marker);
    }

    public static <V extends View> void setVisible(V view, boolean condition, Function1<? super V, Unit> block) {
        showIf(view, condition, block);
    }

    public static <V extends View> void setVisible(V view, boolean condition, Function1<? super V, Unit> block, int mask,
                                                   Object marker) {
        showIf(view, condition, block, mask, marker);
    }

    public static <V extends View> void showIf$default(V view, boolean condition, Function1<? super V, Unit> block,
                                                       int mask, Object marker) {
        showIf(view, condition, block, mask, marker);
    }

    public static <V extends View> void setVisible$default(V view, boolean condition, Function1<? super V, Unit> block,
                                                           int mask, Object marker) {
        showIf(view, condition, block, mask, marker);
    }

    public static <V extends View> void setVisible(V view, boolean condition) {
        showIf(view, condition, null);
    }

    public static <V extends View> void setVisibleIf(V view, boolean condition, Function1<? super V, Unit> block) {
        showIf(view, condition, block);
    }

    public static <V extends View> void applyVisible(V view, boolean condition, Function1<? super V, Unit> block) {
        showIf(view, condition, block);
    }

    public static <V extends View> void visibleIf(V view, boolean condition, Function1<? super V, Unit> block) {
        showIf(view, condition, block);
    }

    public static <V extends View> void bindVisibility(V view, boolean condition, Function1<? super V, Unit> block) {
        showIf(view, condition, block);
    }

    public static void updateVisibility(View view, boolean visible) {
        showIf(view, visible, null);
    }

    public static void setViewVisible(View view, boolean visible) {
        showIf(view, visible, null);
    }

    /** Hides the view when {@code condition} holds, shows it otherwise. */
    public static void hideIf(View view, boolean condition) {
        showIf(view, !condition, null);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static boolean isViewVisible(View view) {
        return isVisible(view);
    }

    /** Whether some part of the view is on the screen now. */
    public static boolean isVisibleOnScreen(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    // ---- text

    /** Shows the text, or hides the view when the text is empty. */
    public static void setTextOrGone(TextView view, CharSequence text) {
        if (text == null || text.length() == 0) {
            hide(view);
        } else {
            view.setText(text);
            show(view);
        }
    }

    /** Shows a non-empty text and runs {@code block} on the view; hides the view for an empty one. */
    public static void showText(TextView view, CharSequence text, Function1<? super TextView, Unit> block) {
        boolean has = text != null && text.length() > 0;
        if (has) {
            view.setText(text);
        }
        showIf(view, has, block);
    }

    public static void showText(TextView view, CharSequence text, Function1<? super TextView, Unit> block, int mask,
                                Object marker) {
        showText(view, text, (mask & 2) != 0 ? null : block);
    }

    public static void setDrawablePadding(TextView view, int padding) {
        view.setCompoundDrawablePadding(padding);
    }

    // ---- margins and paddings

    public static void setTopMargin(View view, int margin) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = margin;
            view.setLayoutParams(lp);
        }
    }

    public static void setMarginBottom(View view, int margin) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).bottomMargin = margin;
            view.setLayoutParams(lp);
        }
    }

    public static void setPaddingLeft(View view, int padding) {
        view.setPadding(padding, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingRight(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    // ---- clicks

    /** The view's clicks. */
    public static Observable<Unit> clicks(View view) {
        return RxView.clicks(view);
    }

    /** The view's clicks, the first of each {@code waitMillis} window only. */
    public static Observable<Unit> throttleClicks(View view, long waitMillis) {
        return RxView.clicks(view).throttleFirst(waitMillis, TimeUnit.MILLISECONDS);
    }

    public static Observable<Unit> throttleClicks(View view) {
        return throttleClicks(view, CLICK_THROTTLE_MS);
    }

    /** Runs {@code action} for each click; an error of the action ends the stream and is dropped. */
    public static Disposable clicks(View view, Consumer<? super Unit> action) {
        return RxView.clicks(view).subscribe(action, IGNORE_ERROR);
    }

    public static Disposable onClick(View view, Consumer<? super Unit> action) {
        return clicks(view, action);
    }

    public static Disposable setOnClick(View view, Consumer<? super Unit> action) {
        return clicks(view, action);
    }

    public static Disposable setClickListener(View view, Consumer<? super Unit> action) {
        return clicks(view, action);
    }

    public static Disposable bindClick(View view, Consumer<? super Unit> action) {
        return clicks(view, action);
    }

    public static Disposable setOnClickConsumer(View view, Consumer<? super Unit> action) {
        return clicks(view, action);
    }

    /** Runs {@code action} for the first click of each {@code waitMillis} window. */
    public static Disposable throttleClick(View view, Consumer<? super Unit> action, long waitMillis) {
        return throttleClicks(view, waitMillis).subscribe(action, IGNORE_ERROR);
    }

    public static Disposable throttleClick(View view, Consumer<? super Unit> action) {
        return throttleClick(view, action, CLICK_THROTTLE_MS);
    }

    public static Disposable throttleClicks(View view, Consumer<? super Unit> action) {
        return throttleClick(view, action, CLICK_THROTTLE_MS);
    }

    public static Disposable setDebounceClick(View view, Consumer<? super Unit> action, long waitMillis) {
        return throttleClick(view, action, waitMillis);
    }

    public static Disposable setThrottledClick(View view, Consumer<? super Unit> action, long waitMillis) {
        return throttleClick(view, action, waitMillis);
    }

    /** Runs action for clicks on the view, the first of each {@code wait} milliseconds only. */
    public static Disposable throttleClick(View view, final Function0<Unit> action, long wait) {
        return throttleClick(view, (Consumer<Unit>) it -> action.invoke(), wait);
    }

    public static Disposable setDebounceClick(View view, Function0<Unit> action, long wait) {
        return throttleClick(view, action, wait);
    }

    public static Disposable setThrottledClick(View view, Function0<Unit> action, long wait) {
        return throttleClick(view, action, wait);
    }

    public static Disposable setClickListeners(View view, Function0<Unit> action, long wait) {
        return throttleClick(view, action, wait);
    }

    private static final Consumer<Throwable> IGNORE_ERROR = error -> { };

    // ---- strings (defaults forms)

    public static String getString(int resId, boolean fromSkin, int mask, Object marker) {
        return getString$default(resId, fromSkin, mask, marker);
    }

    public static String getString4(int resId, boolean fromSkin, int mask, Object marker) {
        return getString$default(resId, fromSkin, mask, marker);
    }

    /** Sets the text's typeface style (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC). */
    public static void setTextStyle(TextView view, int style) {
        view.setTypeface(android.graphics.Typeface.create(view.getTypeface(), style));
    }

    /** Sets the view's background from a resource; 0 takes the background away. */
    public static void setBackgroundStyle(View view, int resId) {
        view.setBackgroundResource(resId);
    }
}
