/*
 * Owns the two dialogs of the collect-to-board flow and opens or closes them when the controller
 * asks. Each dialog is built from the controller's activity and this linker's component, which
 * serves as the dialog's dependency. Only the picker is kept for dismissal; the new-board dialog
 * field is overwritten on each show.
 */
package com.lorvodex.matrix.v2.follow.norneno.collecttoboard2;

import com.lorvodex.matrix.v2.follow.norneno.collecttoboard.CollectToBoardDialog;
import com.lorvodex.matrix.v2.follow.norneno.newboard.NewBoardDialog;

import lorvodex.lifecycle.linker.Linker;
import kotlin.jvm.internal.Intrinsics;

public final class CollectToBoardLinker extends Linker<CollectToBoardController, CollectToBoardLinker, CollectToBoardBuilder.CollectToBoardComponent> {
    public CollectToBoardDialog collectDialog;
    public NewBoardDialog newBoardDialog;

    public CollectToBoardLinker(CollectToBoardController controller, CollectToBoardBuilder.CollectToBoardComponent component) {
        super(controller, component);
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
        // getRepository() throws if the controller's repository is still null, so the controller's
        // fields must be injected before this constructor runs.
        component.injectRepository(controller.getRepository());
    }

    public final void dismissCollectDialog() {
        CollectToBoardDialog collectToBoardDialog = this.collectDialog;
        if (collectToBoardDialog != null) {
            collectToBoardDialog.dismiss();
        }
        // Clearing the field makes a repeated dismiss call do nothing, and the next
        // showCollectToBoardDialog starts from a newly built dialog.
        this.collectDialog = null;
    }

    public final void showCollectToBoardDialog() {
        // Every call builds a new picker; a dialog already held in collectDialog is replaced
        // without being dismissed.
        this.collectDialog = new CollectToBoardDialog(getController().getActivity(), getComponent());
        CollectToBoardDialog collectToBoardDialog = this.collectDialog;
        if (collectToBoardDialog != null) {
            collectToBoardDialog.show();
        }
    }

    public final void showNewBoardDialog() {
        // Like the picker, a new dialog is built on each call from the controller's activity and
        // the component.
        this.newBoardDialog = new NewBoardDialog(getController().getActivity(), getComponent());
        NewBoardDialog newBoardDialog = this.newBoardDialog;
        if (newBoardDialog != null) {
            newBoardDialog.show();
        }
    }
}
