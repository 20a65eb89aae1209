/*
 * A bottom-sheet dialog for a note's leads content. It keeps the note feed and its position
 * string, and createLinker passes them, with the dialog and its context, to LeadsBuilder.build to
 * produce the sheet's linker.
 */
package com.lorvodex.matrix.v2.nns.leads;

import android.content.Context;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import lorvodex.lifecycle.linker.ViewLinker;
import app.feed.leads.LeadsBuilder;

public final class LeadsDialog extends XhsBottomSheetDialog {
    public final NoteFeed noteFeed;
    public final String notePosition;

    public LeadsDialog(Context context, NoteFeed noteFeed, String notePosition) {
        super(context, 0, 2, null);
        this.noteFeed = noteFeed;
        this.notePosition = notePosition;
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        LeadsBuilder leadsBuilder = new LeadsBuilder();
        // The context is read from the dialog at build time, because the constructor keeps no
        // field for it.
        Context context = getContext();
        return leadsBuilder.build(viewGroup, this, context, this.noteFeed, this.notePosition);
    }
}
