/*
 * Profile network helpers built on XhsApi services. One uploads an image file as a multipart
 * request and returns the Observable without subscribing to it. The others mark community messages
 * read and announce it on the event bus.
 */
package app.contacts.upload;

import com.lorvodex.android.xhscomm.event.Event;
import com.lorvodex.matrix.profile.services.CommonServices;
import com.lorvodex.matrix.profile.services.MessageServices;
import com.lorvodex.net.api.XhsApi;

import java.io.File;

import app.bean.ApiResult;
import app.bean.UploadResult;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import app.util.bus.EventBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Description: 个人主页相关的网络请求辅助类，提供 常用的请求调用方法
 */
public class ProfileRequests {

    public static Observable<UploadResult> uploadImage(File file, String type) {

        // A missing file gives null rather than an Observable, so callers must null-check before
        // subscribing; the file argument itself must not be null.
        if (!file.exists()) {
            return null;
        }
        CommonServices commonServices = XhsApi.instance.createService(CommonServices.class);
        // The file is sent as image/jpg whatever its real format, alongside a "type" form field
        // holding the caller's value.
        return commonServices.uploadImageWithType(RequestBody.create(MediaType.parse("image/jpg"), file), MultipartBody.Part.createFormData("type", type));
    }

    /**
     * 标记  消息 已读
     */
    public static void markConnectionsRead() {
        // Marks the "you/connections" field read through markCommunityRead.
        markCommunityRead("you/connections");
    }

    /**
     * 标记  消息 已读
     */
    public static void markCommunityRead(final String field) {

        MessageServices messageServices = XhsApi.instance.createService(MessageServices.class);

        Observable<ApiResult> apiResultObservable = messageServices.readCommunityMessage(field);
        // The request is fire-and-forget: UNBOUND ties it to no lifecycle, and results are
        // delivered on the main thread.
        apiResultObservable
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(new Observer<ApiResult>() {

                    public void onSubscribe(Disposable disposable) {

                    }

                    public void onNext(ApiResult apiResult) {
                        // Each successful response posts an "updateMessages" event so message
                        // views can refresh; errors are dropped silently and post nothing.
                        EventBus.post(new Event("updateMessages"));
                    }

                    public void onError(Throwable error) {

                    }

                    public void onComplete() {

                    }
                });
    }
}
