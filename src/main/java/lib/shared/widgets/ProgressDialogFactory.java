package lib.shared.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/** The loading dialog of a screen that waits on a request: a spinner on a clear window, not cancelable. */
public class ProgressDialogFactory extends Dialog {

    public ProgressDialogFactory(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
    }

    public static ProgressDialogFactory create(Context context) {
        return new ProgressDialogFactory(context);
    }
}
