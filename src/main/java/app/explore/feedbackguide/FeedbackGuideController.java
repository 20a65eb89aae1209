/*
 * Drives the feedback guide from a Boolean stream. onAttach subscribes to the injected
 * PublishSubject on the main thread, scoped to this controller through RxUtils. Each value goes to
 * showOrDismissGuide: true calls the presenter's showGuide and false calls hideGuide. The subject
 * must be injected by the component before onAttach, or onAttach throws.
 */
package app.explore.feedbackguide;

import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import com.uber.autodispose.ScopeProvider;

import app.core.utils.rx.RxUtils;

import lorvodex.lifecycle.linker.Controller;

/**
 * 根据 feedbackGuideSubject 控制引导的显示与隐藏
 */
public final class FeedbackGuideController extends Controller<FeedbackGuidePresenter, FeedbackGuideController, FeedbackGuideLink> {
    /**
     * Set by FeedbackGuideControllerInjector during component injection; it stays null until then.
     */
    public PublishSubject<Boolean> feedbackGuideSubject;

    public final void showOrDismissGuide(boolean show) {
        if (show) {
            this.getPresenter().showGuide();
        } else {
            this.getPresenter().hideGuide();
        }

    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        Observable subject = this.feedbackGuideSubject;
        // A null subject means inject was never called; throwUninitializedPropertyAccessException
        // throws, so the following throw null is never reached.
        if (subject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedbackGuideSubject");
            throw null;
        } else {
            // observeOn moves delivery to the main thread because the presenter calls view methods
            // and the subject may emit from any thread. A PublishSubject delivers only values
            // emitted after this subscription, so emissions before onAttach are not seen.
            Observable observable = subject.observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(observable, "feedbackGuideSubject.obs…dSchedulers.mainThread())");

            //showOrDismissGuide 的函数引用
            final class ShowOrDismissGuideReference extends FunctionReference implements Function1 {
                /**
                 * The controller becomes the reference's receiver; invoke casts it back and calls
                 * showOrDismissGuide on it.
                 */
                ShowOrDismissGuideReference(FeedbackGuideController controller) {
                    super(1, controller);
                }

                /**
                 * The generic entry point unboxes the emitted Boolean and returns Unit, as
                 * Function1 requires.
                 */
                public Object invoke(Object value) {
                    this.invoke(((Boolean) value).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean p1) {
                    ((FeedbackGuideController) this.receiver).showOrDismissGuide(p1);
                }

                /**
                 * getName, getOwner and getSignature describe the referenced method to Kotlin
                 * reflection; they take no part in the call path.
                 */
                public final String getName() {
                    return "showOrDismissGuide";
                }

                public final KDeclarationContainer getOwner() {
                    return Reflection.getOrCreateKotlinClass(FeedbackGuideController.class);
                }

                public final String getSignature() {
                    return "showOrDismissGuide(Z)V";
                }

            }
            // Passing this as the ScopeProvider ties the subscription to the controller's scope.
            RxUtils.subscribeWithProvider(observable, (ScopeProvider) this, (Function1) (new ShowOrDismissGuideReference(this)));
        }
    }


}
