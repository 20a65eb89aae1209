/*
 * Stateless editor-action listener that reports every action as unhandled, letting the text view
 * apply its default behavior. One shared instance is reused everywhere.
 */
package app.profile.editdescription;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ReturnFalseEditorListener implements TextView.OnEditorActionListener {
    public static final ReturnFalseEditorListener INSTANCE = new ReturnFalseEditorListener();

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return false;
    }
}
