package app.report.item;

/**
 * One report reason row of the report screen's type list: its text and whether it is the chosen one
 * (only one row of the list is selected at a time).
 */
public final class ReportTypeItem {
    public final String content;
    public boolean selected;

    public ReportTypeItem(String content, boolean selected) {
        this.content = content;
        this.selected = selected;
    }

    public final String getContent() {
        return content;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
