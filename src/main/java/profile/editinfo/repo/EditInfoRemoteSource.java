package profile.editinfo.repo;

import com.lorvodex.matrix.profile.services.UserServices;

import java.io.File;

import app.bean.ApiResult;
import app.bean.UploadResult;
import app.profile.editinfo.state.ResultHolder;
import app.contacts.upload.ProfileRequests;

import o.a.Observable;
import o.a.f0.c.AndroidSchedulers;
import o.a.i0.Function;

import p.z.c.Intrinsics;

/**
 * userServices must be injected before updateInfo or any method that calls it.
 */
public final class EditInfoRemoteSource {
    public UserServices userServices;

    public final Observable<ResultHolder> fetchSchoolInfo(String college, Integer periodCollege, String year, Integer periodYear) {
        Intrinsics.b(college, "schoolName");
        Intrinsics.b(year, "schoolYear");
        // Zips both updates into one ResultHolder. It emits only when both requests have emitted,
        // and an error from either one fails the whole result.
        Observable<ResultHolder> zipResult = Observable.a(updateInfo("college_name", college, periodCollege), updateInfo("enrollment_year", year, periodYear), SchoolInfoCombiner.INSTANCE);
        Intrinsics.a(zipResult, "Observable.zip<CommonRes…arRsp)\n                })");
        return zipResult;
    }

    public final Observable<ApiResult> updateInfo(String key, String value, Integer period) {
        Intrinsics.b(key, "key");
        Intrinsics.b(value, "value");
        UserServices userServices = this.userServices;
        if (userServices != null) {
            // Results are delivered on the Android main thread.
            Observable<ApiResult> updateResult = userServices.updateNewInfo(key, value, period).a(AndroidSchedulers.mainThread());
            Intrinsics.a(updateResult, "userServices.updateNewIn…dSchedulers.mainThread())");
            return updateResult;
        }
        Intrinsics.c("userServices");
        throw null;
    }

    public final Observable<ApiResult> uploadImageAndUpdate(String path, String imageType, String key, Integer period) {
        Intrinsics.b(path, "path");
        Intrinsics.b(imageType, "imageType");
        Intrinsics.b(key, "key");
        File filePath = new File(path);
        // A missing file gives an empty Observable: no upload, no update, and nothing is emitted
        // to subscribers.
        if (!filePath.exists()) {
            Observable<ApiResult> empty = Observable.m();
            Intrinsics.a((Object) empty, "Observable.empty()");
            return empty;
        }
        // Uploads the image first, then stores the returned fileid under key. The update runs only
        // after the upload has emitted.
        Observable<ApiResult> uploadRemoteResult = ProfileRequests.uploadImage(filePath, imageType).c(new Function<UploadResult, Observable<ApiResult>>() {
            public Observable<ApiResult> apply(UploadResult uploadImage2Bean) {
                Intrinsics.b(uploadImage2Bean, "uploadImage2Bean");
                EditInfoRemoteSource editInfoRemoteSource = EditInfoRemoteSource.this;
                String updateKey = key;
                String fileid = uploadImage2Bean.getFileid();
                Intrinsics.a((Object) fileid, "uploadImage2Bean.fileid");
                return editInfoRemoteSource.updateInfo(updateKey, fileid, period);
            }
        }).a(AndroidSchedulers.mainThread());
        Intrinsics.a(uploadRemoteResult, "CommonServicesHelper\n   …dSchedulers.mainThread())");
        return uploadRemoteResult;
    }
}
