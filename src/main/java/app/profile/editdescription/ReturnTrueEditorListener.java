/*
 * Stateless editor-action listener that reports every action as handled, so the text view's
 * default action processing is skipped. It is shared as a single instance.
 */
package app.profile.editdescription;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ReturnTrueEditorListener implements TextView.OnEditorActionListener {
    public static final ReturnTrueEditorListener INSTANCE = new ReturnTrueEditorListener();

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return true;
    }
}
