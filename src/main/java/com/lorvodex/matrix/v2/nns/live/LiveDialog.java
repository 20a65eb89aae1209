/*
 * A bottom-sheet dialog for a note's live trailer. It holds the activity, the note feed, a source
 * string and the LiveData. createLinker passes all four, together with the dialog itself, to
 * LiveBuilder.build to produce the sheet's linker.
 */
package com.lorvodex.matrix.v2.nns.live;

import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import lorvodex.lifecycle.linker.ViewLinker;
import app.feed.leads.inject.LiveBuilder;
import app.core.matrix.feature.nns.live.entities.LiveData;

public final class LiveDialog extends XhsBottomSheetDialog {
    public final XhsActivity activity;
    public final LiveData liveData;
    public final NoteFeed noteFeed;
    public final String source;

    public LiveDialog(XhsActivity xhsActivity, NoteFeed noteFeed, String source, LiveData liveData) {
        super(xhsActivity, 0, 2, null);
        // The activity is kept in its own field so createLinker can hand it to the builder with
        // its XhsActivity type.
        this.activity = xhsActivity;
        this.noteFeed = noteFeed;
        this.source = source;
        this.liveData = liveData;
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        return new LiveBuilder().build(viewGroup, this, this.noteFeed, this.activity, this.source, this.liveData);
    }
}
