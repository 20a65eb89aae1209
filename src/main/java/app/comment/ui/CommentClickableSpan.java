package app.comment.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Base for comment spans that keep the text's own style and add an optional long-click hook.
 */
public abstract class CommentClickableSpan extends ClickableSpan {
    // Does nothing by default; subclasses may react to long clicks.
    public void onLongClick(@NotNull View widget) {
    }

    // Leaves the paint untouched, so no link colour or underline is applied.
    public void updateDrawState(@NotNull TextPaint ds) {
    }
}
