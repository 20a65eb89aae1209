/*
 * Builds the face recognition screen. buildRouter makes the view and a new controller, then builds
 * a component whose parent is this builder's dependency and whose presenter module is a
 * FaceRecognitionArgs. That FaceRecognitionArgs supplies a request read from the host activity's
 * intent, the activity itself and a presenter around the view. The router gets the same view and
 * controller instances that went into the component.
 */
package app.facerecognition

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import com.lorvodex.face.recognition.FaceRecognitionView
import com.lorvodex.face.recognition.R
import com.lorvodex.foundation.framework.v2.XhsActivity

class FaceRecognitionBuilder(dependency: FaceRecognitionBuilder.FaceRecognitionDependency) :
    ViewBuilder<FaceRecognitionView, FaceRecognitionRouter, FaceRecognitionBuilder.FaceRecognitionDependency>(
        dependency
    ) {

    class FaceRecognitionArgs(
        view: FaceRecognitionView,
        controller: FaceRecognitionController,
        val hostActivity: XhsActivity
    ) : ViewController<FaceRecognitionView, FaceRecognitionController>(view, controller) {

        /**
         * A missing extra becomes an empty string, so the request always gets non-null values.
         */
        fun buildRequest(): FaceRecognitionRequest {
            val name = hostActivity.intent.getStringExtra("name") ?: ""
            val identityNo = hostActivity.intent.getStringExtra("identity_no") ?: ""
            val type = hostActivity.intent.getStringExtra("type") ?: ""
            return FaceRecognitionRequest(name, identityNo, type)
        }

        fun activity(): XhsActivity {
            return hostActivity
        }

        /**
         * Each call creates a new presenter around the same view, and no instance is cached.
         */
        fun presenter(): FaceRecognitionPresenter {
            return FaceRecognitionPresenter(view)
        }
    }

    interface FaceRecognitionDependency

    interface FaceRecognitionBuilderParent :
        Injector<FaceRecognitionController>

    fun buildRouter(activity: XhsActivity, parentViewGroup: ViewGroup): FaceRecognitionRouter {
        val view = createView(parentViewGroup)
        val controller = FaceRecognitionController()
        val builder = PageComponentImpl.builder().setParentComponent(dependency)
        builder.setPresenterModule(FaceRecognitionArgs(view, controller, activity))
        val component = builder.build()
        return FaceRecognitionRouter(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FaceRecognitionView {
        // attachToRoot is false, so the parent only supplies layout params. The cast throws
        // ClassCastException if the layout root is not a FaceRecognitionView.
        return inflater.inflate(R.layout.face_recognition_activity_face, parentViewGroup, false) as FaceRecognitionView
    }
}
