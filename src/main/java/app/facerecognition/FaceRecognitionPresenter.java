package app.facerecognition;

import com.lorvodex.face.recognition.FaceRecognitionView;

import io.reactivex.Observable;
import kotlin.Unit;
import lorvodex.lifecycle.linker.ViewPresenter;

/** Face verification's page: the face provider's check page in the web view, and the title bar's back button. */
public final class FaceRecognitionPresenter extends ViewPresenter<FaceRecognitionView> {

    public FaceRecognitionPresenter(FaceRecognitionView view) {
        super(view);
    }

    public Observable<Unit> backClicks() {
        return getView().leftImageClicks();
    }

    public void loadCheckPage(String url) {
        getView().loadWebPage(url);
    }
}
