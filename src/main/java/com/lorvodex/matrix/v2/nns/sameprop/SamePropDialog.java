/*
 * Bottom sheet dialog built around a prop id, its tracking data and an optional DislikeItem.
 * createLinker passes these, with the dialog, to a new SamePropBuilder that builds the linker
 * under the parent view group.
 */
package com.lorvodex.matrix.v2.nns.sameprop;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;

import lorvodex.lifecycle.linker.ViewLinker;
import app.capa.model.DislikeItem;
import app.music.header.di2.SamePropBuilder;
import app.music.header.di2.SamePropTrackData;

import kotlin.jvm.internal.Intrinsics;

public final class SamePropDialog extends XhsBottomSheetDialog {
    /**
     * May be null, since the constructor does not check it; createLinker substitutes a new
     * DislikeItem in that case.
     */
    public final DislikeItem propHelper;
    public final String propId;
    public final SamePropTrackData trackData;

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        // Here the dialog goes third, before the track data, and a null helper becomes a fresh
        // DislikeItem on every call rather than one shared instance.
        return new SamePropBuilder().build(viewGroup, this.propId, this, this.trackData, this.propHelper != null ? this.propHelper : new DislikeItem());
    }

    public SamePropDialog(FragmentActivity fragmentActivity, String propId, SamePropTrackData samePropTrackData, DislikeItem dislikeItem) {
        super(fragmentActivity, 0, 2, null);
        Intrinsics.checkParameterIsNotNull(fragmentActivity, "context");
        Intrinsics.checkParameterIsNotNull(propId, "propId");
        Intrinsics.checkParameterIsNotNull(samePropTrackData, "trackData");
        this.propId = propId;
        this.trackData = samePropTrackData;
        this.propHelper = dislikeItem;
    }
}
