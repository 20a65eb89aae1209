/*
 * Turns the media file named in the view's extras into the file a post will use, then fills a post
 * session on the model. tryRunAction reads the extras, picks a processing path by the red-shoot
 * flag, the media type and the image format, and passes a PostSession.Builder to
 * model.applySession. The asynchronous paths copy, rotate or scale the file on the io scheduler.
 * Then, on the main thread, they store the result as the model's cover path and run the caller's
 * action; on error they log and call view.onCancel. Those Rx chains are bound to
 * view.getTimelineController() through AutoDispose, and the playback methods only forward to the
 * model and view.
 */
package app.image.helper;

import android.os.Bundle;

import com.lorvodex.hey.renrinix.db.HeyDBInfo;
import com.lorvodex.hey.renrinix.session.PostSession;
import com.lorvodex.library.videoedit.XavEditWrapper;
import com.lorvodex.library.videoedit.media.XavAVFileInfo;

import java.io.File;
import java.util.Objects;

import app.analytics.events.TaltaNixView;
import app.analytics.events.HeyEditorView;
import app.analytics.events.PlaybackControl;
import app.device.HeyLog;
import app.hey.util.HeyLogExt;
import com.lorvodex.utils.core.FileUtils;
import app.utils.rx.RxSchedulers;

import com.uber.autodispose.AutoDispose;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Presenter that prepares the picked media file for a post.
 */
public final class MediaPostPresenter implements PlaybackControl {
    /**
     * Supplies the extras, the AutoDispose scope, and the cancel and player calls used by the
     * processing paths.
     */
    public final TaltaNixView view;
    /**
     * Receives the processed cover path, the built session and the playback calls.
     */
    public final HeyEditorView model;

    public MediaPostPresenter(TaltaNixView view, HeyEditorView model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public int getPlayState() {
        // The play state reported here is the model's current index.
        return model.getCurrentIndex();
    }


    /**
     * Two steps: rotate the input by shootAngle into a "rotate" output path, then scale the
     * rotated file into a "restrict" output path, and return the scaled path. When called from
     * processImage it runs on the io scheduler, so the blocking file work stays off the main
     * thread.
     */
    public final String rotateAndRestrict(String filePath, int mediaType, int shootAngle) {
        String rotateOutput = ImageFileHelper.getOriginFilePath(filePath, mediaType, "rotate");
        String rotatedFile = ImageFileHelper.rotateImageByOrientation(filePath, rotateOutput, shootAngle);

        String restrictedOutput = ImageFileHelper.getOriginFilePath(filePath, mediaType, "restrict");
        String restrictedFile = ImageFileHelper.scaleImageToWidth(rotatedFile, restrictedOutput);

        // delete original file
        if (!Objects.equals(restrictedFile, filePath)) {
            // Each Objects.equals guard skips the delete when a helper handed back that same path.
            // For example, if scaling returned rotatedFile unchanged, restrictedFile equals
            // rotatedFile and survives, so the returned file is not deleted by these lines.
            FileUtils.deleteFile(filePath);
        }
        if(!Objects.equals(restrictedFile, rotatedFile)){
            // The intermediate rotated file is dropped only when it differs from the final result.
            FileUtils.deleteFile(rotatedFile);
        }
        return restrictedFile;
    }

    /**
     * Returns filePath unchanged when no rotation applies, or "" when the work goes on
     * asynchronously; the final path then arrives through setCoverPath. On the synchronous branch
     * the action is not invoked here.
     */
    public final String processImage(String filePath, int mediaType, int shootAngle, Function0<Unit> action) {
        // Only images (mediaType 1) whose shootAngle is neither 0 nor 1 are processed. For
        // example, type 1 with angle 2 goes async, while angle 1 returns filePath at once.
        if(mediaType == 1 && shootAngle != 0 && shootAngle != 1){
            Single.just(filePath)
                    .subscribeOn(RxSchedulers.io())
                    .map( new io.reactivex.functions.Function < String, String > () {
                        public final String rotate(String it) {
                            // Runs on the io thread because of subscribeOn above.
                            return rotateAndRestrict(it, mediaType, shootAngle);
                        }

                        @Override
                        public String apply(String paramObject) {
                            return rotate(paramObject);
                        }


                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(view.getTimelineController()))
                    .subscribe(new io.reactivex.functions.Consumer < String > () {
                        public final void onSuccess(String it) {
                            // Runs on the main thread after observeOn; the cover path is set
                            // before the action runs, so the action can read it from the model.
                            getModel().setCoverPath(it);
                            action.invoke();
                        }

                        @Override
                        public void accept(String paramObject) {
                            onSuccess(paramObject);
                        }


                    }, new io.reactivex.functions.Consumer < Throwable > () {
                        public final void onError(Throwable it) {
                            HeyLog.logThrowable(it);
                            // Any failure in rotating or scaling ends the flow through
                            // view.onCancel instead of the action.
                            view.onCancel();
                        }

                        @Override
                        public void accept(Throwable paramObject) {
                            onError(paramObject);
                        }


                    });
            // "" tells the caller that the processed path is not ready yet.
            return "";
        } else {
            return filePath;
        }
    }

    /**
     * JPEG path: writes an EXIF-oriented copy of the image to the origin path, then sets it as
     * cover and runs action on the main thread.
     */
    public final void copyFileAsync(String filePath, Function0<Unit> action){
        Single.just(filePath)
                .subscribeOn(RxSchedulers.io())
                .map( new io.reactivex.functions.Function < String, String > () {
                    public final String copyToOriginal(String it) {
                        // Uses the captured filePath, which equals it because the chain starts
                        // from Single.just(filePath); the media type is fixed at 1 and no suffix
                        // is passed.
                        String outputFile = ImageFileHelper.getOriginFilePath(filePath, 1, null);
                        ImageFileHelper.rotateImageByExif(filePath, outputFile);
                        return outputFile;
                    }

                    @Override
                    public String apply(String paramObject) {
                        return copyToOriginal(paramObject);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(view.getTimelineController()))
                .subscribe(new io.reactivex.functions.Consumer < String > () {
                       public final void onSuccess(String it) {
                           getModel().setCoverPath(it);
                           // The action runs only after the cover path is stored.
                           action.invoke();
                       }

                       @Override
                       public void accept(String paramObject) {
                           onSuccess(paramObject);
                       }

                }, new io.reactivex.functions.Consumer < Throwable > () {
                    public final void onError(Throwable it) {
                        HeyLog.logThrowable(it);
                        // Errors from the EXIF rotation cancel the flow rather than running the
                        // action.
                        view.onCancel();
                    }

                    @Override
                    public void accept(Throwable paramObject) {
                        onError(paramObject);
                    }
                });
    }


    /**
     * Copies the file unchanged to the origin path for mediaType, as used for PNG images and
     * videos, then sets the copy as cover and runs action.
     */
    public final void saveProcessedFile(String filePath, int mediaType, Function0<Unit> action) {
        Single.just(filePath)
                .subscribeOn(RxSchedulers.io())
                .map(new io.reactivex.functions.Function < String, String > () {
                    public final String toOriginFile(String it) {
                        String outputFile = ImageFileHelper.getOriginFilePath(filePath, mediaType, null);
                        // The source file stays in place; nothing is deleted on this path.
                        FileUtils.copyFile(filePath, outputFile);
                        return outputFile;
                    }

                    @Override
                    public String apply(String paramObject) {
                        return toOriginFile(paramObject);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(view.getTimelineController()))
                .subscribe(new io.reactivex.functions.Consumer<String>() {
                    public final void onSuccess(String it) {
                        getModel().setCoverPath(it);
                        action.invoke();
                    }

                    @Override
                    public void accept(String paramObject) {
                        onSuccess(paramObject);
                    }
                }, new io.reactivex.functions.Consumer < Throwable > () {
                    public final void onError(Throwable it) {
                        HeyLog.logThrowable(it);
                        view.onCancel();
                    }

                    @Override
                    public void accept(Throwable paramObject) {
                        onError(paramObject);
                    }
                });
    }

    /**
     * Reads the post parameters from the view's extras, starts processing the media and applies a
     * session to the model. Returns true, or throws NullPointerException when the extras are
     * missing.
     */
    @Override
    public boolean tryRunAction(Function0<Unit> lazySourceSet) {
        Bundle extras = view.getExtras();
        if (extras != null) {
            int mediaType = extras.getInt("mediaTypeKey", -1);
            String filePath = extras.getString("mediaFileKey", "");
            int shootMode = extras.getInt("shootModeKey", 0);
            HeyDBInfo dbInfo = new HeyDBInfo();
            // The shoot mode travels to the session inside this db info object.
            dbInfo.setMShootMode(shootMode);
            boolean redShoot = extras.getBoolean("redShootKey", false);
            int shootAngle = extras.getInt("shootAngle", 0);

            // A missing file gives null with no processing. Otherwise red-shoot media take
            // processImage and the rest take processByType. The result is null, "" while async
            // work runs, or a ready path.
            String processedFile = new File(filePath).exists()
                    ? (redShoot ? processImage(filePath, mediaType, shootAngle, lazySourceSet) : processByType(filePath, mediaType, lazySourceSet))
                    : null;

            int templeType = extras.getInt("templateSubTypeKey", -1);
            String routerSource = extras.getString("routerSource");
            if(routerSource == null){
                // Null router fields become "" so the session gets non-null strings.
                routerSource = "";
            }

            String routerInfo = extras.getString("routerInfo");
            if(routerInfo == null){
                routerInfo = "";
            }

            int visibility = extras.getInt("visibility_key", 1);
            // Writes the value back so the extras hold it even when it was absent and defaulted to
            // 1.
            extras.putInt("visibility_key", visibility);

            PostSession.Builder session = new PostSession.Builder();
            session.setMediaType(mediaType);
            // Null becomes "", so the session path is never null; in async cases the real path
            // reaches the model separately through setCoverPath.
            session.setFilePath(processedFile != null ? processedFile : "");
            session.setTemplateSubType(templeType);
            session.setVisibility(visibility);
            session.setRedShoot(redShoot);
            session.setRouterSource(routerSource);
            session.setRouterInfo(routerInfo);
            session.setShootAngle(shootAngle);
            session.setDbInfo(dbInfo);

            model.applySession(session);
            return true;
        } else {
            throw new NullPointerException("Bundle couldn't be null");
        }
    }

    /**
     * Picks a processing path by media type and, for images, by detected format. Returns null for
     * unsupported input, or "" when an async step will deliver the path.
     */
    public final String processByType(String filePath, int mediaType, Function0<Unit> action) {
        switch (mediaType) {
            case 1:
                com.facebook.imageformat.ImageFormat format = com.facebook.imageformat.ImageFormatChecker.getImageFormat(filePath);
                // Unknown formats give null, which tryRunAction turns into an empty session path
                // with no action run.
                if (Objects.equals(format, com.facebook.imageformat.ImageFormat.UNKNOWN)) {
                    HeyLogExt.heyLogD(this, "unrecognizable image format");
                    return null;
                } else if (Objects.equals(format, com.facebook.imageformat.DefaultImageFormats.JPEG)) {
                    copyFileAsync(filePath, action);
                    return "";
                } else if (Objects.equals(format, com.facebook.imageformat.DefaultImageFormats.PNG)) {
                    saveProcessedFile(filePath, mediaType, action);
                    return "";
                } else {
                    // Any other recognised image format goes through routeByFormat, which loads
                    // the image into a file.
                    routeByFormat(filePath, action);
                    return "";
                }
            case 2:
                // getAVFileInfo may return null; the null check guards the width and height reads,
                // and videos of any size go through saveProcessedFile.
                XavAVFileInfo info = XavEditWrapper.getAVFileInfo(filePath);
                // video wider or taller than 1920
                if (info != null && (info.width > 1920 || info.height > 1920)) {
                    saveProcessedFile(filePath, mediaType, action);
                } else {
                    saveProcessedFile(filePath, mediaType, action);
                }
                return "";
            // Any other media type gets null and no processing.
            default:
                return null;
        }
    }

    public final HeyEditorView getModel() {
        return model;
    }

    /**
     * Loads the image into a file through ImageFileHelper.loadImageToFile and gets the written
     * path in a callback; this path is not bound to the timeline controller scope.
     */
    public final void routeByFormat(String filePath, Function0<Unit> action) {
        ImageFileHelper.loadImageToFile(filePath, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String coverFilePath) {
                // A null or blank path counts as failure and cancels the view, like the Rx error
                // paths.
                boolean empty = coverFilePath == null || kotlin.text.StringsKt.isBlank(coverFilePath);
                if (empty) {
                    view.onCancel();
                    return Unit.INSTANCE;
                }
                getModel().setCoverPath(coverFilePath);
                action.invoke();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void pausePlayback() {
        model.hideLoading();
        model.startRender();
        model.finishEdit();
        model.playTimeline();
    }

    @Override
    public void stopPlayback() {
        // While the model is rendering the view reinitialises its player; otherwise the flow is
        // cancelled.
        if (model.isRendering()) {
            view.initPlayer();
        } else {
            view.onCancel();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        model.setVisibility(visibility);
    }
}
