/*
 * Immutable event carrying the list position of a clicked report type item.
 */
package app.report.item;

public final class ReportTypeClickEvent {

    public final int position;

    public ReportTypeClickEvent(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }
}
