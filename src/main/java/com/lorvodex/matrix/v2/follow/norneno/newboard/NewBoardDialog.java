/*
 * Bottom-sheet dialog styled with R.style.CreateBoardBottomDialog whose content is the ViewLinker
 * that NewBoardBuilder builds from the dependency passed to the constructor.
 */
package com.lorvodex.matrix.v2.follow.norneno.newboard;

import android.content.Context;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.R;

import lorvodex.lifecycle.linker.ViewLinker;
import norneno.newboard.NewBoardBuilder;

public final class NewBoardDialog extends XhsBottomSheetDialog {
    public final NewBoardBuilder.NewBoardDependency component;

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        // A new builder is made on every call, sharing the one stored component.
        return (new NewBoardBuilder(this.component)).build(parentViewGroup, this);
    }

    public NewBoardDialog(Context activity, NewBoardBuilder.NewBoardDependency component) {
        super(activity, R.style.CreateBoardBottomDialog);
        this.component = component;
    }
}
