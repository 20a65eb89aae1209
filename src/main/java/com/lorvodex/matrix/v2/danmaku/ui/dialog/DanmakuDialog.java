/*
 * Hosts the danmaku tip screen in a dialog: the constructor keeps the dependency component and
 * opens the dialog on that component's activity with the PrivacyDialog style, and createLinker
 * hands the component, the parent group and this dialog to DanmakuTipBuilder to build the view
 * linker.
 */
package com.lorvodex.matrix.v2.danmaku.ui.dialog;

import android.view.ViewGroup;

import com.lorvodex.matrix.v2.base.MatrixDialog;
import com.lorvodex.redview.R;

import lorvodex.lifecycle.linker.ViewLinker;

import app.matrix.danmaku.dialog.DanmakuTipBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class DanmakuDialog extends MatrixDialog {
    public final DanmakuTipBuilder.DanmakuTipDependency component;

    public DanmakuDialog(DanmakuTipBuilder.DanmakuTipDependency component) {
        super(component.activity(), R.style.PrivacyDialog);
        Intrinsics.checkParameterIsNotNull(component, "component");
        this.component = component;
    }


    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        return new DanmakuTipBuilder(component).build(viewGroup, this);
    }
}
