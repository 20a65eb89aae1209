package com.app.matrix.notes.operate;

import android.app.Activity;
import android.app.AlertDialog;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The operate menu of a note (the note page's more button): a list of the operations the viewer
 * may do on the note. The author may pin or unpin it and set who can see it; others may say they
 * do not like it (when negative feedback is on). The operation picked is handed to onOperate as
 * its type ("TYPE_STICKY", "TYPE_UNSTICKY", "TYPE_PRIVACY", "TYPE_OPERATE_NOT_LIKE").
 */
public final class NoteOperateDialogs {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * operateFrom, position, imageIndex, requestCode and source say where the menu was opened
         * (page, note position, image shown, the caller's request code and the page's source);
         * the list itself depends only on the note's pin state, isMine and negativeFeedback.
         */
        public final AlertDialog showNoteOperateDialog(Activity activity, NoteItemBean note, boolean isMine,
                boolean isNormalNote, int operateFrom, String noteId, int position, int imageIndex,
                Integer requestCode, String source, boolean isPrivate, boolean negativeFeedback,
                final Function1<? super String, Unit> onOperate, Object extra) {
            final List<String> types = new ArrayList<>();
            List<String> labels = new ArrayList<>();
            if (isMine) {
                types.add(note.sticky ? "TYPE_UNSTICKY" : "TYPE_STICKY");
                labels.add(activity.getString(note.sticky ? R.string.matrix_note_operate_unsticky : R.string.matrix_note_operate_sticky));
                types.add("TYPE_PRIVACY");
                labels.add(activity.getString(R.string.matrix_note_privacy_dialog_title));
            } else if (negativeFeedback) {
                types.add("TYPE_OPERATE_NOT_LIKE");
                labels.add(activity.getString(R.string.matrix_note_operate_not_like));
            }
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setItems(labels.toArray(new String[0]), (d, which) -> {
                        d.dismiss();
                        onOperate.invoke(types.get(which));
                    })
                    .setNegativeButton(R.string.matrix_note_operate_cancel, null)
                    .create();
            dialog.show();
            return dialog;
        }

        /** The call with defaults: bit 13 of mask leaves out extra. */
        public static AlertDialog showNoteOperateDialog$default(Companion companion, Activity activity, NoteItemBean note,
                boolean isMine, boolean isNormalNote, int operateFrom, String noteId, int position, int imageIndex,
                Integer requestCode, String source, boolean isPrivate, boolean negativeFeedback,
                Function1<? super String, Unit> onOperate, Object extra, int mask, DefaultConstructorMarker marker) {
            if ((mask & 8192) != 0) {
                extra = null;
            }
            return companion.showNoteOperateDialog(activity, note, isMine, isNormalNote, operateFrom, noteId, position,
                    imageIndex, requestCode, source, isPrivate, negativeFeedback, onOperate, extra);
        }
    }
}
