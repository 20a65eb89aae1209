/*
 * Turns a PostSession into a post request: it checks the post type, the uploaded file id and the
 * size, builds MediaInfo and PunchInfo from session fields and sends them through
 * RenriNixApi.postHey. Validation and network outcomes reach the caller only through the
 * RenriNixListener. The request subscription is unbound, so it is not cancelled when a screen goes
 * away.
 */
package app.renrinix.track;

import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.hey.heylist.bean.HeyDetailBean;
import com.lorvodex.hey.renrinix.RenriNixExtraInfo;
import com.lorvodex.hey.renrinix.session.PostSession;

import hey.api.RenriNixApi;
import app.hey.config.UploadErrorCode;
import app.device.HeyLog;
import app.upload.model.MediaInfo;
import app.upload.model.PostParam;
import app.upload.model.PunchInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * @desc: 逻辑处理很薄的一层
 */
public final class RenriNixPublisher {
    static {
        new RenriNixPublisher();
    }

    /**
     * Post type 1 means image and 2 video; any other value throws IllegalArgumentException
     * straight to the caller instead of reaching the listener.
     */
    public static final void publish(PostSession postSession, RenriNixListener listener) {
        String errorLabel;
        String mediaName;
        // mediaName is the label placed into the validation messages below.
        switch(postSession.getPostType()) {
            case 1:
                mediaName = "图片";
                break;
            case 2:
                mediaName = "视频";
                break;
            default:
                throw new IllegalArgumentException((new StringBuilder()).append("发布类型参数异常:").append(postSession.getPostType()).toString());
        }

        // Chosen by the same type, this code goes with every error reported for the post, from
        // validation or from the network.
        UploadErrorCode errorName;
        switch(postSession.getPostType()) {
            case 1:
                errorName = UploadErrorCode.POST_IMAGE_INFO_ERROR;
                break;
            case 2:
                errorName = UploadErrorCode.POST_VIDEO_INFO_ERROR;
                break;
            default:
                throw new IllegalArgumentException((new StringBuilder()).append("发布类型参数异常:").append(postSession.getPostType()).toString());
        }

        String fileId = postSession.getFileId();
        // Validation failures call onError and return without any request; e.g. a video with no
        // file id gives POST_VIDEO_INFO_ERROR and the label followed by 未上传.
        if (fileId == null || fileId.isEmpty()) {
            errorLabel = (new StringBuilder()).append(mediaName).append("未上传").toString();
            listener.onError(errorName, errorLabel);
        } else if (!postSession.isSizeValid()) {
            errorLabel = (new StringBuilder()).append("发布").append(mediaName).append("大小异常").toString();
            listener.onError(errorName, errorLabel);
        } else {
            String shootMode;
            // Shoot modes 1, 6 and 2 map to fixed tags stored in the extra info; any other mode
            // becomes 无.
            if (postSession.getShootInfo().getMShootMode() == 1) {
                shootMode = "pailide";
            } else if (postSession.getShootInfo().getMShootMode() == 6) {
                shootMode = "diary";
            } else if (postSession.getShootInfo().getMShootMode() == 2) {
                shootMode = "star";
            } else {
                shootMode = "无";
            }

            RenriNixExtraInfo extraInfo = new RenriNixExtraInfo(postSession.getRouterSource(), postSession.getMediaSource(), shootMode);
            String extraInfoJson = (new Gson()).toJson(extraInfo);
            // The raw shoot mode number, not the tag, is sent as the punch type.
            int punchType = postSession.getShootInfo().getMShootMode();
            MediaInfo mediaInfo = new MediaInfo(fileId, postSession.getWidth(), postSession.getHeight(), postSession.getPostType());
            int punchDay = postSession.getTemplateSubType();
            int punchCount = postSession.getVisibility();
            // Float stickers are sent as a JSON string alongside the extra info JSON.
            PunchInfo punchInfo = new PunchInfo(punchType, punchDay, punchCount, extraInfoJson, (new Gson()).toJson(postSession.getFloatStickers()));
            Observable observable = RenriNixApi.postHey(new PostParam(mediaInfo, punchInfo));
            ScopeProvider provider = ScopeProvider.UNBOUND;
            ((ObservableSubscribeProxy) observable.as(AutoDispose.autoDisposable(provider))).subscribe(new Consumer<HeyDetailBean>() {
                public final void accept(HeyDetailBean it) {
                    listener.onSuccess(it);
                }
            }, new Consumer<Throwable>() {
                public final void accept(Throwable it) {
                    // On failure the listener gets the exception class name as the message, e.g.
                    // java.net.SocketTimeoutException, and the throwable is also logged.
                    Class errorClass = it.getClass();
                    String className = errorClass.getName();
                    listener.onError(errorName, className);
                    HeyLog.logThrowable(it);
                }
            }, PublishCompleteAction.INSTANCE);
        }
    }

}
