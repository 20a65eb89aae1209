/*
 * Sets the controller's evidence data, image subject and activity fields; the component calls all
 * three right after binding the presenter, so the controller must not read these fields before
 * injection.
 */
package matrix.report.evidence;

import com.lorvodex.foundation.framework.v2.XhsActivity;

public final class ImageEvidenceInjector {

    public static void injectImageEvidence(ImageEvidenceController instance, ImageEvidenceData imageEvidence) {
        instance.imageEvidence = imageEvidence;
    }

    public static void injectImageSubject(ImageEvidenceController instance, io.reactivex.subjects.PublishSubject<Object> imageSubject) {
        instance.imageSubject = imageSubject;
    }

    public static void injectActivity(ImageEvidenceController instance, XhsActivity activity) {
        instance.activity = activity;
    }
}
