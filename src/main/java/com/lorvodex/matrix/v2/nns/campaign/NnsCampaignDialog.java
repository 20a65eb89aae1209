/*
 * A bottom-sheet dialog whose content comes from NnsCampaignBuilder, fed with a note feed, a
 * source label and an instance id. The constructor stores these inputs and the activity in final
 * fields. createLinker then passes them, with the dialog itself, into buildHolder, and the
 * returned linker supplies the sheet's view.
 */
package com.lorvodex.matrix.v2.nns.campaign;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import lorvodex.lifecycle.linker.ViewLinker;
import app.nns.campaign.NnsCampaignBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NnsCampaignDialog extends XhsBottomSheetDialog {
    public final String instanceId;
    public final NoteFeed noteFeed;
    public final String source;
    public final FragmentActivity activity;

    public NnsCampaignDialog(FragmentActivity fragmentActivity, NoteFeed noteFeed, String source, String instanceId) {
        super(fragmentActivity, 0, 2, null);
        this.activity = fragmentActivity;
        this.noteFeed = noteFeed;
        this.source = source;
        this.instanceId = instanceId;
    }

    // Uses empty strings for the source and instance id flagged in the mask.
    public NnsCampaignDialog(FragmentActivity fragmentActivity, NoteFeed noteFeed, String source, String instanceId, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 sets both bits 4 and 8, so both strings become empty whatever was
        // passed, while mask 4 replaces only the source.
        this(fragmentActivity, noteFeed, (mask & 4) != 0 ? "" : source, (mask & 8) != 0 ? "" : instanceId);
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        return new NnsCampaignBuilder().buildHolder(viewGroup, this.noteFeed, this.activity, this.source, this.instanceId, this);
    }
}
