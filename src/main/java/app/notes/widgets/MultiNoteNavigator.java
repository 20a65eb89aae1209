/*
 * Opens the multi-note page. It builds a router URL with the note id as the last path segment plus
 * a query flag that hides navigation, then launches it from the given context.
 */
package app.notes.widgets;

import android.content.Context;

import com.lorvodex.android.xhscomm.router.Routers;

import kotlin.jvm.internal.Intrinsics;

public final class MultiNoteNavigator {
    public static final void openMultiNote(Context context, String id) {
        Intrinsics.checkParameterIsNotNull(context, "$this$jmp2MultiNote");
        Intrinsics.checkParameterIsNotNull(id, "id");
        Routers.build("https://www.notes.example/discovery/multi_note/" + id + "?naviHidden=yes").open(context);
    }
}
