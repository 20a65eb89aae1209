package comment.dialog;

/**
 * STAND-IN for the action-sheet dialog of the dialog library the app uses for its comment menus (a list of
 * items under an optional title; the library is not served here). Only the members the app's theme helper
 * (app.feed.tracking2.DialogColorsKt) calls are here: the colours it sets, kept for the dialog to draw with.
 */
public class CommentDialogConfig {

    private int backgroundColor;
    private int textColor;
    private int inputBackgroundColor;
    private int dividerColor;
    private int panelColor;
    private int buttonColor;

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setInputBackgroundColor(int color) {
        this.inputBackgroundColor = color;
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
    }

    public void setPanelColor(int color) {
        this.panelColor = color;
    }

    public void setButtonColor(int color) {
        this.buttonColor = color;
    }
}
