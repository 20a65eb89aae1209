/*
 * Sends profile field updates to the server through the injected UserServices and delivers the
 * responses on the Android main thread. updateInfo is the single write path. fetchSchoolInfo
 * issues two updates, for college name and enrollment year, and joins their responses.
 * uploadImageAndUpdate first uploads a local image and then writes the returned file id under the
 * given key.
 */
package profile.editinfo.repo;

import com.lorvodex.matrix.profile.services.UserServices;

import java.io.File;

import app.bean.ApiResult;
import app.bean.UploadResult;
import app.profile.editinfo.state.ResultHolder;
import app.contacts.upload.ProfileRequests;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class EditInfoRemoteSource {
    /**
     * Set by the injector; updateInfo throws an uninitialized-property exception while this is
     * null.
     */
    public UserServices userServices;

    public final Observable<ResultHolder> fetchSchoolInfo(String college, Integer periodCollege, String year, Integer periodYear) {
        Intrinsics.checkParameterIsNotNull(college, "schoolName");
        Intrinsics.checkParameterIsNotNull(year, "schoolYear");
        // zip emits one ResultHolder only after both requests have emitted. If either request
        // fails, the combined stream fails and the other's response is dropped.
        Observable<ResultHolder> zipResult = Observable.zip(updateInfo("college_name", college, periodCollege), updateInfo("enrollment_year", year, periodYear), SchoolInfoCombiner.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(zipResult, "Observable.zip<CommonRes…arRsp)\n                })");
        return zipResult;
    }

    /**
     * period may be null and is passed through unchanged; only key and value are checked.
     */
    public final Observable<ApiResult> updateInfo(String key, String value, Integer period) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        UserServices userServices = this.userServices;
        if (userServices != null) {
            Observable<ApiResult> updateResult = userServices.updateNewInfo(key, value, period).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(updateResult, "userServices.updateNewIn…dSchedulers.mainThread())");
            return updateResult;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userServices");
        throw null;
    }

    public final Observable<ApiResult> uploadImageAndUpdate(String path, String imageType, String key, Integer period) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(imageType, "imageType");
        Intrinsics.checkParameterIsNotNull(key, "key");
        File filePath = new File(path);
        // A missing file yields an empty Observable, which completes without emitting and without
        // an error, so subscribers see neither a result nor a failure.
        if (!filePath.exists()) {
            Observable<ApiResult> empty = Observable.empty();
            Intrinsics.checkExpressionValueIsNotNull((Object) empty, "Observable.empty()");
            return empty;
        }
        // The uploaded file's id, not the local path, is what gets written under key, and the
        // update starts only after the upload emits.
        Observable<ApiResult> uploadRemoteResult = ProfileRequests.uploadImage(filePath, imageType).flatMap(new Function<UploadResult, Observable<ApiResult>>() {
            public Observable<ApiResult> apply(UploadResult uploadImage2Bean) {
                Intrinsics.checkParameterIsNotNull(uploadImage2Bean, "uploadImage2Bean");
                EditInfoRemoteSource editInfoRemoteSource = EditInfoRemoteSource.this;
                String updateKey = key;
                String fileid = uploadImage2Bean.getFileid();
                Intrinsics.checkExpressionValueIsNotNull((Object) fileid, "uploadImage2Bean.fileid");
                return editInfoRemoteSource.updateInfo(updateKey, fileid, period);
            }
        }).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(uploadRemoteResult, "CommonServicesHelper\n   …dSchedulers.mainThread())");
        return uploadRemoteResult;
    }
}
