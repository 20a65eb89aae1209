package app.facerecognition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import app.core.widgets.toast.ToastUtils;
import app.facerecognition.entities.FaceRecognitionResult;
import app.facerecognition.entities.FaceVerifyResult;
import lorvodex.lifecycle.linker.Controller;

/**
 * Face verification: asks the backend for a face verification order for the name, identity number and type the
 * screen was opened with, and shows the face provider's check page for it; the back button asks the backend whether
 * the order passed. Passed: the screen closes with RESULT_OK (extra "order_id"); otherwise the server's message
 * shows and it closes without a result. The app never passes a person itself: only the backend's answer counts.
 * Guess: the flow (the builder names only the request, the web page and the back button).
 */
public final class FaceRecognitionController
        extends Controller<FaceRecognitionPresenter, FaceRecognitionController, FaceRecognitionRouter> {
    public XhsActivity activity;
    public FaceRecognitionRequest request;
    private String orderId;

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        getPresenter().backClicks().as(AutoDispose.autoDisposable(this))
                .subscribe(it -> verify());
        request.fetchFaceId().as(AutoDispose.autoDisposable(this))
                .subscribe(this::onOrder, this::onError);
    }

    private void onOrder(FaceRecognitionResult result) {
        orderId = result.getOrderId();
        getPresenter().loadCheckPage(result.getUrl());
    }

    private void verify() {
        if (orderId == null) {
            activity.finish();
            return;
        }
        request.fetchFaceVerify(orderId).as(AutoDispose.autoDisposable(this))
                .subscribe(this::onVerified, this::onError);
    }

    private void onVerified(FaceVerifyResult result) {
        if (result.getPass()) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("order_id", orderId));
        } else {
            ToastUtils.show(result.getMessage());
        }
        activity.finish();
    }

    private void onError(Throwable error) {
        ToastUtils.show(String.valueOf(error.getMessage()));
        activity.finish();
    }
}
