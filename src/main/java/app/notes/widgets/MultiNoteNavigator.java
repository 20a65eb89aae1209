package app.notes.widgets;

import android.content.Context;

import com.lorvodex.android.xhscomm.router.Routers;

import p.z.c.Intrinsics;

public final class MultiNoteNavigator {
    /**
     * The id is inserted into the path without encoding, and the route is opened with the
     * navigation bar hidden.
     */
    public static final void openMultiNote(Context context, String str) {
        Intrinsics.b(context, "$this$jmp2MultiNote");
        Intrinsics.b(str, "id");
        Routers.build("https://www.notes.example/discovery/multi_note/" + str + "?naviHidden=yes").open(context);
    }
}
