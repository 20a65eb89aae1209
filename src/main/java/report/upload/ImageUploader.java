/*
 * Maps a File to an upload request: the file is sent as the multipart form part upfile with type
 * application/octet-stream, and the returned Observable emits the server's ImSendResultBean.
 */
package report.upload;

import com.lorvodex.matrix.telmero.report.sevice.IMServices;
import com.lorvodex.net.api.XhsApi;

import app.report.model.ImSendResultBean;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUploader<T, R> implements Function<File, ObservableSource<? extends ImSendResultBean>> {
    public static final ImageUploader INSTANCE = new ImageUploader();

    @Override
    public final Observable<ImSendResultBean> apply(File file) {
        Intrinsics.checkParameterIsNotNull(file, "newFile");
        RequestBody create = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // A service instance is requested from XhsApi for each file uploaded.
        return XhsApi.Companion.create(IMServices.class).uploadImage("pm", new MultipartBody.Builder().addFormDataPart("upfile", file.getName(), create).build());
    }
}
