/*
 * Router holding the face verification view, its controller and the parent builder's component;
 * its constructor only passes all three to ViewLinker and adds no state of its own.
 */
package app.facerecognition;

import com.lorvodex.face.recognition.FaceRecognitionView;

import lorvodex.lifecycle.linker.ViewLinker;

/** Links face verification's page to its controller (no child pages). */
public final class FaceRecognitionRouter extends ViewLinker<FaceRecognitionView, FaceRecognitionController, FaceRecognitionRouter,
        FaceRecognitionBuilder.FaceRecognitionBuilderParent> {

    public FaceRecognitionRouter(FaceRecognitionView view, FaceRecognitionController controller,
            FaceRecognitionBuilder.FaceRecognitionBuilderParent component) {
        super(view, controller, component);
    }
}
