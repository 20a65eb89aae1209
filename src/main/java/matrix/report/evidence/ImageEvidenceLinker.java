package matrix.report.evidence;

import android.widget.RelativeLayout;

import lorvodex.lifecycle.linker.ViewLinker;

/**
 * Links the RelativeLayout view, its controller and the component that injects it.
 */
public final class ImageEvidenceLinker extends ViewLinker<RelativeLayout, ImageEvidenceController, ImageEvidenceLinker, ImageEvidenceBuilder.ImageEvidenceComponent> {

    public ImageEvidenceLinker(RelativeLayout view, ImageEvidenceController controller, ImageEvidenceBuilder.ImageEvidenceComponent component) {
        super(view, controller, component);
    }
}
