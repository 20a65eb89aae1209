package matrix.report.evidence;

/**
 * One text field of the report screen's evidence section: its type (sent with the text), title,
 * required/optional sub-title, hint, length limit (0 or less: none), height in px, whether it is a
 * single line and whether the typed count is shown under it.
 */
public final class ReportTextInputData {
    public final String type;
    public final String title;
    public final String subTitle;
    public final String hint;
    public final int maxLength;
    public final int height;
    public final boolean singleLine;
    public final boolean showLimit;

    public ReportTextInputData(String type, String title, String subTitle, String hint, int maxLength, int height,
                               boolean singleLine, boolean showLimit) {
        this.type = type;
        this.title = title;
        this.subTitle = subTitle;
        this.hint = hint;
        this.maxLength = maxLength;
        this.height = height;
        this.singleLine = singleLine;
        this.showLimit = showLimit;
    }

    public final String getType() {
        return type;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    public final String getHint() {
        return hint;
    }

    public final int getMaxLength() {
        return maxLength;
    }

    public final int getHeight() {
        return height;
    }

    public final boolean getSingleLine() {
        return singleLine;
    }

    public final boolean getShowLimit() {
        return showLimit;
    }

    /** The count shown before anything is typed ("0/200"), empty when the count is not shown. */
    public final String getLimitText() {
        return showLimit ? "0/" + maxLength : "";
    }
}
