/*
 * Static setters that fill the controller's public activity and request fields; both must run
 * before onAttach, which uses request at once and activity when finishing.
 */
package app.facerecognition;

import com.lorvodex.foundation.framework.v2.XhsActivity;

public final class FaceRecognitionControllerInjector {
    private FaceRecognitionControllerInjector() {
    }

    public static void injectActivity(FaceRecognitionController instance, XhsActivity activity) {
        instance.activity = activity;
    }

    public static void injectRequest(FaceRecognitionController instance, FaceRecognitionRequest request) {
        instance.request = request;
    }
}
