/*
 * Bottom sheet dialog holding a note id, a source and an ad tracking id, each checked non-null
 * when it is built. createLinker passes them, with the dialog, to an IxleLorBuilder that is given
 * a fresh empty dependency.
 */
package com.lorvodex.matrix.v2.nns.shop;

import android.content.Context;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;

import lorvodex.lifecycle.linker.ViewLinker;
import app.ixlelor.IxleLorBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class IxleLorDialog extends XhsBottomSheetDialog {
    public final String adTrackId;
    public final String noteId;
    public final String source;

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        // A new IxleLorCallback is made for every linker the dialog creates.
        return new IxleLorBuilder(new IxleLorCallback()).build(viewGroup, this.noteId, this.source, this.adTrackId, this);
    }

    public IxleLorDialog(Context context, String noteId, String source, String adTrackId) {
        super(context, 0, 2, null);
        // These checks run only after the superclass constructor has already received the context.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(adTrackId, "adTrackId");
        // The three strings are final and set once, so every linker built later sees the same
        // values.
        this.noteId = noteId;
        this.source = source;
        this.adTrackId = adTrackId;
    }
}
