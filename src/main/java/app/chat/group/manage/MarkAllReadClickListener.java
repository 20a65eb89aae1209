/*
 * Handles the single row of the mark-all-read list dialog. It calls markAllRead(true) on the
 * database manager when an instance exists, and always dismisses the dialog afterwards. The
 * clicked position is ignored, so any row triggers it.
 */
package app.chat.group.manage;

import android.view.View;
import android.widget.AdapterView;

import com.lorvodex.chatbase.manager.MsgDbManager;

import app.widgets.dialog.ListDialog;
import comment.dialog.ListItemClickListener;

public final class MarkAllReadClickListener implements ListItemClickListener {
    public final ListDialog dialog;

    public MarkAllReadClickListener(ListDialog listDialog) {
        this.dialog = listDialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        MsgDbManager manager = MsgDbManager.Companion.getInstance();
        if (manager != null) {
            manager.markAllRead(true);
        }
        this.dialog.dismiss();
    }
}
