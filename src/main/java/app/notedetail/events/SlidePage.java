/*
 * Holds one non-null SlideDrawerLayout.Page in a final field. equals, hashCode and toString
 * delegate to that Page, so two instances naming equal pages are equal and hash alike.
 */
package app.notedetail.events;

import com.lorvodex.matrix.base.widgets.slidedrawer.SlideDrawerLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SlidePage {

    public final SlideDrawerLayout.Page page;

    public SlidePage(SlideDrawerLayout.Page page) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        this.page = page;
    }

    public final SlideDrawerLayout.Page getPage() {
        return this.page;
    }

    @Override
    public boolean equals(Object obj) {
        // Pages are compared with null-safe equals after an identity shortcut; any other type,
        // including null, yields false.
        if (this != obj) {
            return (obj instanceof SlidePage) && Intrinsics.areEqual(this.page, ((SlidePage) obj).page);
        }
        return true;
    }

    @Override
    public int hashCode() {
        SlideDrawerLayout.Page page = this.page;
        if (page != null) {
            return page.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SlidePage(page=");
        builder.append(this.page);
        builder.append(")");
        return builder.toString();
    }
}
