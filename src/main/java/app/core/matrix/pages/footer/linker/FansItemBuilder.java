package app.core.matrix.pages.footer.linker;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

/**
 * Builds the fans list's loading footer: a child linker that shows a loading row in the list while
 * the first page is on its way (FansRouter attaches it before the first load and detaches it when
 * the list arrives).
 */
public final class FansItemBuilder {

    /** What the footer needs from the page: the list's adapter. */
    public interface Dependency {
        MultiTypeAdapter getAdapter();
    }

    private final Dependency dependency;

    public FansItemBuilder(Dependency dependency) {
        this.dependency = dependency;
    }

    public FansItemRouter build() {
        return new FansItemRouter(new FansItemRouter.FooterController(), dependency);
    }
}
