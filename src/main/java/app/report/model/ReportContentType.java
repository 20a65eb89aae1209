/*
 * Lists the four kinds of report content, each carrying the lower-camel string kept in type and
 * returned by getType.
 */
package app.report.model;

public enum ReportContentType {
    TEXT("text"),
    TEXT_AREA("textArea"),
    IMAGE("image"),
    INFRINGEMENT("infringement");

    public final String type;

    ReportContentType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
