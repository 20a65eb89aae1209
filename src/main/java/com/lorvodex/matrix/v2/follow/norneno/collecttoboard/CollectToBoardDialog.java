/*
 * Bottom-sheet dialog whose content is a ViewLinker made by CollectToBoardBuilder from the
 * dependency given at construction.
 */
package com.lorvodex.matrix.v2.follow.norneno.collecttoboard;

import android.content.Context;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;

import lorvodex.lifecycle.linker.ViewLinker;
import l.f0.j0.w.n.a0.collecttoboard.CollectToBoardBuilder;

public final class CollectToBoardDialog extends XhsBottomSheetDialog {
    /**
     * Kept so createLinker can build with it later; each createLinker call makes a new builder
     * around this same component.
     */
    public final CollectToBoardBuilder.CollectToBoardDependency component;

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        return (new CollectToBoardBuilder(this.component)).build(parentViewGroup, this);
    }

    public CollectToBoardDialog(Context activity,
                                                   CollectToBoardBuilder.CollectToBoardDependency component) {
        // Uses the superclass's default theme
        super(activity, 0, 2, null);
        this.component = component;
    }
}
