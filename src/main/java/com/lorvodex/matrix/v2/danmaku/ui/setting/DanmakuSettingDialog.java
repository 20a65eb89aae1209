/*
 * Shows the danmaku settings as a bottom dialog: before building the view linker from the stored
 * component, createLinker pins the window to the bottom edge, sizes it full width and content
 * height, and sets a slide-from-bottom animation.
 */
package com.lorvodex.matrix.v2.danmaku.ui.setting;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.base.MatrixDialog;

import lorvodex.lifecycle.linker.ViewLinker;

import app.matrix.danmaku.setting.DanmakuSettingBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class DanmakuSettingDialog extends MatrixDialog {

    public final DanmakuSettingBuilder.DanmakuSettingDependency component;

    public DanmakuSettingDialog(DanmakuSettingBuilder.DanmakuSettingDependency component) {
        super(component.activity(), R.style.MatrixBottomSheetDialogStyle);
        Intrinsics.checkParameterIsNotNull(component, "component");
        this.component = component;
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");

        Window window = getWindow();
        // getWindow can return null, and then the layout changes are skipped but the linker is
        // still built.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            Intrinsics.checkExpressionValueIsNotNull(window, "it");
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The changed params only take effect once they are passed back through setAttributes.
            window.setAttributes(params);
            window.setWindowAnimations(com.lorvodex.sharesdk.R.style.sharesdk_dialog_animation_from_bottom);
        }
        return new DanmakuSettingBuilder(component).build(viewGroup, this);
    }
}
