/*
 * Bottom sheet dialog carrying one VideoShopInfo, checked non-null. createLinker hands it, with
 * the dialog, to a new VideoShopBuilder for the parent view group.
 */
package com.lorvodex.matrix.v2.nns.shop;

import android.content.Context;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;

import lorvodex.lifecycle.linker.ViewLinker;
import app.ixlelor.VideoShopBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class VideoShopDialog extends XhsBottomSheetDialog {

    public final VideoShopInfo videoShopInfo;

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        return new VideoShopBuilder().build(viewGroup, this, this.videoShopInfo);
    }

    public VideoShopDialog(Context context, VideoShopInfo videoShopInfo) {
        super(context, 0, 2, null);
        // Only the info is checked here; the context goes to the superclass unchecked.
        Intrinsics.checkParameterIsNotNull(videoShopInfo, "videoShopInfo");
        this.videoShopInfo = videoShopInfo;
    }
}
