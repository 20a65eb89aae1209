package comment.dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * STAND-IN (dialog library, see CommentDialogConfig): told of a tap on an item of an action sheet.
 */
public interface ListItemClickListener {
    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
