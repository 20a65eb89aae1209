/*
 * Carries a link and an integer result through plain getters and setters; link starts as an empty
 * string and result at zero.
 */
package app.dialog.model;

import app.bean.BaseType;

public final class LinkResult extends BaseType {
    public String link = "";
    public int result;

    public final String getLink() {
        return this.link;
    }

    public final int getResult() {
        return this.result;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setResult(int i) {
        this.result = i;
    }
}
