package matrix.report.evidence;

import android.widget.RelativeLayout;

import lorvodex.lifecycle.linker.ViewLinker;

/**
 * Links the RelativeLayout view, its controller and the component that injects it.
 */
public final class ImageEvidenceView extends ViewLinker<RelativeLayout, ImageEvidenceController, ImageEvidenceView, ImageEvidenceBuilder.ImageEvidenceComponent> {

    public ImageEvidenceView(RelativeLayout view, ImageEvidenceController controller, ImageEvidenceBuilder.ImageEvidenceComponent component) {
        super(view, controller, component);
    }
}
