package lib.core.feature.profile.user.dialog.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;

/**
 * The small dialogs a tap on a user's entry in a list opens: the user's name with a way to their
 * profile, or, for the signed-in user's own entry, a notice instead.
 */
public final class BannerDialogHelper {
    public static final BannerDialogHelper instance = new BannerDialogHelper();

    private BannerDialogHelper() {
    }

    /** The user's name; "view profile" opens their user page. */
    public final void showDialog(final Context context, final String userId, String userName) {
        new AlertDialog.Builder(context)
                .setTitle(userName)
                .setPositiveButton(R.string.matrix_user_dialog_view_profile, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Routers.build("xhsdiscover://user/" + userId).open(context);
                    }
                })
                .setNegativeButton(R.string.matrix_user_dialog_cancel, null)
                .show();
    }

    /** The signed-in user's own entry: nothing to open. */
    public final void showBlockedDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.matrix_user_dialog_self)
                .setPositiveButton(R.string.matrix_user_dialog_cancel, null)
                .show();
    }
}
