package dialog.bottomsheet;

/**
 * STAND-IN (dialog library, see BottomSheetDialogConfig): told of a tap on one of a dialog's buttons.
 */
public interface DialogButtonListener {
    void onClick();
}
