package dialog.bottomsheet;

/**
 * STAND-IN for the normal (message and buttons) dialog of the dialog library the app uses for its
 * confirmations (the library is not served here). Only the members the app's theme helper
 * (app.feed.tracking2.DialogColorsKt) calls are here: the colours it sets, kept for the dialog to draw with;
 * the tab colours are those of the buttons, in order.
 */
public class BottomSheetDialogConfig {

    private int textColor;
    private int backgroundColor;
    private int dividerColor;
    private int panelColor;
    private int[] tabColors = new int[0];

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
    }

    public void setPanelColor(int color) {
        this.panelColor = color;
    }

    public void setTabColors(int[] colors) {
        this.tabColors = colors.clone();
    }
}
