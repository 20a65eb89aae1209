/*
 * Saves a copy of a hey image or video into the device's DCIM camera folder with a watermark drawn
 * from the current user's avatar. addWaterMark is the entry point. Both routes load the avatar
 * through loadAvatarBitmap and render it into a HeyDetailWaterMarkLayout that is laid out
 * off-screen at screen width. For images the layout is drawn over the photo and saved as a JPEG;
 * for videos it is captured as a PNG sticker and compiled onto the clip by the Xav engine. Results
 * arrive through callbacks, and the fields heyFilePath, pngPath and timeline carry state between
 * these steps.
 */
package app.hey.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorvodex.hey.R;
import com.lorvodex.hey.heylist.watermark.HeyDetailWaterMarkLayout;
import com.lorvodex.library.videoedit.XavAres;
import com.lorvodex.library.videoedit.XavEditTimeline;
import com.lorvodex.library.videoedit.XavEditTrack;
import com.lorvodex.library.videoedit.XavEditWrapper;
import com.lorvodex.library.videoedit.callback.IXavCompileListener;
import com.lorvodex.utils.XYUtilsCenter;

import java.io.File;

import app.core.account.AccountManager;
import app.feature.common.core.AppComm;
import app.common.storage.FileDirs;
import app.module.common.storage.StorageDir;
import app.hey.config.HeyFileType;
import app.hey.util.MediaFileUtils;
import app.hey.util.ViewCapture;
import app.device.BitmapLoader;
import app.device.DeviceUtil;
import app.device.HeyLog;
import com.lorvodex.utils.core.FileUtils;
import lib.app.utils.screen.ScreenUtils2;
import app.core.widgets.toast.ToastUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class WaterMarkProcessor {
   /**
    * Holds the KProperty for the lazily computed album folder. It is filled once in the static
    * initializer, and getAlbumFolder reads index 0.
    */
   public static final KProperty[] $$delegatedProperties;
   public String logTag = "HeyWaterMarkProcessor";
   /**
    * Set by createTimeline only when a clip was inserted. WaterMarkVideoTask overwrites it on
    * every video run, including with null when creation fails.
    */
   public XavEditTimeline timeline;
   /**
    * Empty until getRedWaterMarkFile builds the sticker path. deleteTempFiles and the failure
    * branch of createTimeline delete whatever path it holds.
    */
   public String pngPath = "";
   public String heyFilePath = "";
   /**
    * Resolved by DcimFolderProvider on the first getAlbumFolder call, then cached for the life of
    * this instance.
    */
   public final Lazy albumFolder$delegate = LazyKt.lazy((Function0)DcimFolderProvider.INSTANCE);

   /**
    * Removes the sticker PNG and the path recorded by addWaterMark. It runs at the end of both the
    * image and the video save, whether or not the output file was found.
    */
   public final void deleteTempFiles() {
      FileUtils.deleteFile(this.pngPath);
      FileUtils.deleteFile(this.heyFilePath);
   }

   /**
    * A detached view is never measured, so the watermark is placed inside a throwaway FrameLayout
    * and measured and laid out by hand. This gives it real bounds for capture.
    */
   public final HeyDetailWaterMarkLayout createWaterMarkLayout(Context context) {
      FrameLayout rootView = new FrameLayout(context);
      HeyDetailWaterMarkLayout waterMarkLayout = new HeyDetailWaterMarkLayout(context);
      // The width is fixed to the screen width and the height wraps the content. As a result, only
      // the height depends on what the layout contains.
      rootView.addView((View)waterMarkLayout, new FrameLayout.LayoutParams(ScreenUtils2.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
      // Passing 0 gives UNSPECIFIED specs to the root. The child's exact width still resolves to
      // EXACTLY, while its height is measured freely.
      rootView.measure(0, 0);
      // The root is laid out to the child's measured size, so a capture of the child has non-zero
      // width and height.
      rootView.layout(0, 0, waterMarkLayout.getMeasuredWidth(), waterMarkLayout.getMeasuredHeight());
      return waterMarkLayout;
   }

   /**
    * Returns null, after showing a toast, when the engine cannot start. Returns null after
    * releasing the timeline, stopping the engine and deleting pngPath when the clip cannot be
    * inserted. Otherwise it returns the new timeline and stores it in the field. The preset width
    * of 720 is the same value the sticker scale in WaterMarkVideoTask divides by.
    */
   public final XavEditTimeline createTimeline(String file) {
      if (!XavAres.start(AppComm.getAppContext(), 0)) {
         ToastUtils.show(R.string.hey_compile_fail);
         return null;
      } else {
         XavEditTimeline newTimeline = XavEditTimeline.createTimelineByPreset(5, 720);
         // A null timeline from the preset call passes straight through to the return.
         if (newTimeline != null) {
            HeyLog.logInfo(this.logTag, "[creatTimeline] file = " + file);
            // Inserts the whole file, from 0 to -1, into the first track. A null result means the
            // clip could not be inserted.
            if (newTimeline.getTrack(0, 0).insertClip(file, 0L, -1L) == null) {
               HeyLog.logError(this.logTag, "[playTextVideo] appendClip failed");
               newTimeline.release();
               XavEditWrapper.getInstance().stopEngine();
               FileUtils.deleteFile(this.pngPath);
               newTimeline = null;
            } else {
               this.timeline = newTimeline;
               newTimeline = this.timeline;
            }
         }

         return newTimeline;
      }
   }

   /**
    * The path is recorded before the type is checked, so deleteTempFiles will target it even when
    * the type is neither 1 (image) nor 2 (video) and nothing else happens.
    */
   public final void addWaterMark(Context context, int type, String heyFile) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(heyFile, "heyFile");
      HeyLog.logChained(this.logTag, "[addWaterMark] heyFile = " + heyFile);
      this.heyFilePath = heyFile;
      if (type == 1) {
         this.addWaterMarkForImage(context, heyFile);
      } else if (type == 2) {
         this.addWaterMarkForVideo(context, heyFile);
      }

   }

   /**
    * Runs only after the avatar loads. A null avatar bitmap is dropped by BitmapCallbackWrapper,
    * so in that case nothing is saved and no toast appears.
    */
   public final void addWaterMarkForImage(final Context context, final String heyFile) {
      Function1 callback = (Function1)(new Function1() {
         @Override
         public Object invoke(Object value) {
            this.onBitmap((Bitmap)value);
            return Unit.INSTANCE;
         }

         public final void onBitmap(Bitmap bitmap) {
            Intrinsics.checkParameterIsNotNull(bitmap, "it");
            HeyDetailWaterMarkLayout waterMarkLayout = createWaterMarkLayout(context);
            waterMarkLayout.setImageBitmap(bitmap);
            // When this returns null the method ends silently: no file, no toast and no temp-file
            // cleanup.
            Bitmap result = ViewCapture.drawScaledViewOverPhotoFile(heyFile, (View)waterMarkLayout);
            if (result != null) {
               // The timestamped name keeps repeated saves apart. The JPEG is written to private
               // storage first, copied to the album, scanned, and then the private copy is
               // deleted.
               String imagePath = HeyFileType.HEY_OUTER_PRIVATE_FILE.subFileDir("image").file("compile_" + System.currentTimeMillis() + ".jpg").buildFilePath();
               Intrinsics.checkExpressionValueIsNotNull(imagePath, "imagePath");
               MediaFileUtils.saveBitmap(result, imagePath);
               File file = new File(imagePath);
               if (file.exists()) {
                  HeyLog.logChained(logTag, "[addWaterMarkforImage] file = " + imagePath);
                  FileUtils.copyFileToDir(file.getPath(), getAlbumFolder());
                  // Points at the copy made under the album folder with the same file name. The
                  // media scan targets this copy, not the private original.
                  File newFile = new File(getAlbumFolder(), file.getName());
                  DeviceUtil deviceUtil = DeviceUtil.INSTANCE;
                  Context appContext = AppComm.getAppContext();
                  Intrinsics.checkExpressionValueIsNotNull(appContext, "XhsComm.getAppContext()");
                  deviceUtil.scanImageFile(appContext, new File(newFile.getPath()));
                  FileUtils.deleteFile(imagePath);
                  ToastUtils.show(R.string.hey_detail_download_success);
                  deleteTempFiles();
               } else {
                  HeyLog.logError(logTag, "[addWaterMarkforImage] file not exist");
                  deleteTempFiles();
               }
            }

         }
      });
      this.loadAvatarBitmap(callback);
   }

   /**
    * Renders the avatar watermark to a timestamped PNG and stores its path in pngPath. The
    * callback receives that path when the file was saved and exists, or null otherwise.
    */
   public final void getRedWaterMarkFile(final Context context, final Function1 callback) {
      HeyLog.logChained(this.logTag, "[getRedWaterMarkFile]");
      Function1 saveWaterMark = (Function1)(new Function1() {
         @Override
         public Object invoke(Object value) {
            this.onBitmap((Bitmap)value);
            return Unit.INSTANCE;
         }

         public final void onBitmap(Bitmap bitmap) {
            Intrinsics.checkParameterIsNotNull(bitmap, "it");
            HeyDetailWaterMarkLayout waterMarkLayout = createWaterMarkLayout(context);
            waterMarkLayout.setImageBitmap(bitmap);
            pngPath = HeyFileType.HEY_OUTER_PRIVATE_FILE.subFileDir("image").file("watermark_" + System.currentTimeMillis() + ".png").buildFilePath();
            Intrinsics.checkExpressionValueIsNotNull(pngPath, "HeyFileType.HEY_OUTER_PR\u2026+ \".png\").buildFilePath()");
            Bitmap waterBitmap = ViewCapture.captureView((View)waterMarkLayout);
            boolean saveSuccess = MediaFileUtils.saveBitmap(waterBitmap, pngPath);
            // Recycled as soon as it is written, since only the file is needed from here on.
            waterBitmap.recycle();
            // Both the save result and the file's presence on disk must hold before the path is
            // handed on.
            if (saveSuccess && (new File(pngPath)).exists()) {
               HeyLog.logChained(logTag, "[getRedWaterMarkFile] pngFilePath = " + pngPath);
               callback.invoke(pngPath);
            } else {
               HeyLog.logChained(logTag, "[getRedWaterMarkFile] pngFilePath is null");
               callback.invoke((Object)null);
            }

         }
      });
      this.loadAvatarBitmap(saveWaterMark);
   }

   /**
    * The avatar URL comes from the current account. The wrapper forwards only non-null bitmaps, so
    * the callbacks here can assume a bitmap.
    */
   public final void loadAvatarBitmap(Function1 callback) {
      BitmapLoader.loadBitmap(AccountManager.getUserInfo().getAvatar(), (Function1)(new BitmapCallbackWrapper(callback)));
   }

   public final String getAlbumFolder() {
      Lazy albumFolder = this.albumFolder$delegate;
      KProperty property = $$delegatedProperties[0];
      return (String)albumFolder.getValue();
   }

   /**
    * The video route first produces the PNG sticker. WaterMarkVideoTask then builds and compiles
    * the timeline once the PNG path arrives.
    */
   public final void addWaterMarkForVideo(Context context, String heyFile) {
      this.getRedWaterMarkFile(context, (Function1)(new WaterMarkVideoTask(this, heyFile)));
   }

   static {
      // Builds the property reference for albumFolder that fills $$delegatedProperties.
      PropertyReference1Impl albumFolderProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WaterMarkProcessor.class), "albumFolder", "getAlbumFolder()Ljava/lang/String;");
      Reflection.property1(albumFolderProperty);
      $$delegatedProperties = new KProperty[]{albumFolderProperty};
   }

   /**
    * Supplies the lazy album folder: the external DCIM camera directory resolved from the
    * application context.
    */
   public static final class DcimFolderProvider extends Lambda implements Function0 {
      public static final DcimFolderProvider INSTANCE;

      public DcimFolderProvider() {
         super(0);
      }

      @Override
      public final String invoke() {
         Context context = AppComm.getAppContext();
         Intrinsics.checkExpressionValueIsNotNull(context, "XhsComm.getAppContext()");
         return FileDirs.getDirPath(context, StorageDir.EXTERNAL_DCIM_CAMERA);
      }

      static {
         INSTANCE = new DcimFolderProvider();
      }
   }

   /**
    * Adapts the loader's callback so that a null bitmap ends the chain and a real bitmap reaches
    * the wrapped callback.
    */
   public static final class BitmapCallbackWrapper extends Lambda implements Function1 {
      public final Function1 callback;

      @Override
      public Object invoke(Object value) {
         this.onBitmap((Bitmap)value);
         return Unit.INSTANCE;
      }

      public final void onBitmap(Bitmap bitmap) {
         if (bitmap != null) {
            this.callback.invoke(bitmap);
         }

      }

      public BitmapCallbackWrapper(Function1 callback) {
         super(1);
         this.callback = callback;
      }
   }

   /**
    * Receives the sticker PNG path. When the path is non-null, it builds a timeline for the hey
    * video, overlays the PNG and starts an engine compile into the private video directory.
    */
   public static final class WaterMarkVideoTask extends Lambda implements Function1 {
      public final WaterMarkProcessor processor;
      public final String heyFile;

      @Override
      public Object invoke(Object value) {
         this.invoke((String)value);
         return Unit.INSTANCE;
      }

      public final void invoke(String pngPath) {
         // A null path means the sticker was not saved, so no timeline is created and nothing is
         // compiled.
         if (pngPath != null) {
            // Assigning the result here also clears any earlier timeline when creation fails,
            // which makes the null check below stop the run.
            this.processor.timeline = this.processor.createTimeline(this.heyFile);
            if (this.processor.timeline == null) {
               return;
            }

            if (this.processor.timeline != null) {
               String filePath = HeyFileType.HEY_OUTER_PRIVATE_FILE.subFileDir("video").file("compile_" + System.currentTimeMillis() + ".mp4").buildFilePath();
               // Adds a second track for the sticker. If the track cannot be created, the compile
               // still runs without a watermark.
               XavEditTrack it = this.processor.timeline.appendTrack(0);
               if (it != null) {
                  this.processor.timeline.getResolution();
                  // Fit the screen-wide watermark into the 720-wide output and shift it vertically
                  float scale = 720.0F / (float)ScreenUtils2.getScreenWidth();
                  // Worked example: on a 1080-px-wide screen, scale is 720/1080 ≈ 0.667. At
                  // density 3, 35 dp is 105 px, so offsetY is 105/2560 ≈ 0.041 and the vertical
                  // position passed on is about -0.459.
                  float offsetY = (float)ScreenUtils2.dp2px(35.0F) / 2560.0F;
                  // The sticker spans from time 0 to the full timeline duration, so it shows on
                  // every frame at horizontal position 0.
                  it.addSticker(pngPath, 0L, this.processor.timeline.getDuration(), 0.0F, offsetY - 0.5F, scale, scale, 0);
               }

               // The listener is installed before compile starts, so no early callback is missed.
               XavEditWrapper.getInstance().setCompileListener((IXavCompileListener)(new CompileListener(this.processor.timeline, filePath, this, pngPath)));
               HeyLog.logChained(this.processor.logTag, "[addWaterMark] start compile");
               XavEditWrapper.getInstance().compile(this.processor.timeline, filePath, 0L, -1L, 0);
            }
         }

      }

      public WaterMarkVideoTask(WaterMarkProcessor processor, String heyFile) {
         super(1);
         this.processor = processor;
         this.heyFile = heyFile;
      }

      /**
       * Each terminal callback releases the timeline, detaches itself from the engine and stops
       * the engine. Only the finished callback goes on to copy the file and clean up temp files.
       */
      public static final class CompileListener implements IXavCompileListener {
         public final XavEditTimeline timeline;
         public final String path;
         public final WaterMarkVideoTask task;

         @Override
         public void notifyCompileProgress(int percent) {
         }

         @Override
         public void notifyCompileElapsedTime(float elapsedTime) {
         }

         @Override
         public void notifyCompileBlackFrame() {
            IXavCompileListener.super.notifyCompileBlackFrame();
         }

         @Override
         public void notifyCompileFailed(int errorCode) {
            // On failure, neither the compiled output nor the temp files are touched, and the user
            // sees no toast.
            HeyLog.logError(this.task.processor.logTag, "[notifyCompileFailed] errorCode = " + errorCode);
            this.timeline.release();
            XavEditWrapper.getInstance().setCompileListener((IXavCompileListener)null);
            XavEditWrapper.getInstance().stopEngine();
         }

         @Override
         public void notifyCompileCancel(int errorCode) {
            HeyLog.logError(this.task.processor.logTag, "[notifyCompileCancel] action = " + errorCode);
            this.timeline.release();
            XavEditWrapper.getInstance().setCompileListener((IXavCompileListener)null);
            XavEditWrapper.getInstance().stopEngine();
         }

         @Override
         public void notifyCompileFinished() {
            HeyLog.logChained(this.task.processor.logTag, "[notifyCompileFinished]");
            this.timeline.release();
            XavEditWrapper.getInstance().setCompileListener((IXavCompileListener)null);
            XavEditWrapper.getInstance().stopEngine();
            // Engine cleanup runs on whichever thread delivers this callback. The copy, media
            // scan, toast and file deletion are posted to the UI thread.
            XYUtilsCenter.runOnUiThread((Runnable)(new Runnable() {
               @Override
               public final void run() {
                  WaterMarkProcessor processor = task.processor;
                  File file = new File(path);
                  if (file.exists()) {
                     HeyLog.logChained(processor.logTag, "[notifyCompileFinished] file = " + path);
                     FileUtils.copyFileToDir(file.getPath(), processor.getAlbumFolder());
                     File newFile = new File(processor.getAlbumFolder(), file.getName());
                     DeviceUtil deviceUtil = DeviceUtil.INSTANCE;
                     Context appContext = AppComm.getAppContext();
                     Intrinsics.checkExpressionValueIsNotNull(appContext, "XhsComm.getAppContext()");
                     String newPath = newFile.getPath();
                     Intrinsics.checkExpressionValueIsNotNull(newPath, "file.path");
                     deviceUtil.scanVideoFile(appContext, newPath);
                     // Once the album copy is scanned, the private compile output is deleted,
                     // matching what the image route does.
                     FileUtils.deleteFile(path);
                     ToastUtils.show(R.string.hey_detail_download_success);
                     processor.deleteTempFiles();
                  } else {
                     HeyLog.logError(processor.logTag, "[notifyCompileFinished] file not exist");
                     processor.deleteTempFiles();
                  }

               }
            }));
         }

         public CompileListener(XavEditTimeline timeline, String path, WaterMarkVideoTask task, String pngPath) {
            this.timeline = timeline;
            this.path = path;
            this.task = task;
         }
      }
   }
}
