/*
 * Static helpers for image, video and sticker files in the app's private storage. Path builders
 * put a timestamp in each name, so every call yields a new file. The rotate and scale helpers
 * write to a target path and return the source path when decoding or writing fails. Stream copies
 * from resources, URLs and unrotated images all go through copyStreamToFile, which closes the
 * input stream. The palette extractors reduce an image or a video frame to one color, save it as a
 * solid background file named by getBgPaletteFilePath, and post the result to the UI thread.
 */
package app.image.helper

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.palette.graphics.Palette
import app.utils.rx.RxSchedulers as AppSchedulers
import app.utils.rx.RxSchedulers
import lib.app.utils.screen.ScreenUtils2 as ScreenSize
import app.hey.config.HeyFileType
import app.hey.util.ViewCapture
import app.hey.util.addFileScheme
import app.hey.util.StickerBlur.createSolidBitmap
import app.hey.util.MediaUtils.getExifRotation
import app.hey.util.MediaUtils.getImageSize
import app.hey.util.HeyLogExt.heyLogD
import app.hey.util.saveBitmap
import app.device.BitmapLoader
import app.hey.util.logThrowable
import app.media.load.stream.UriStreamLoader
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.lorvodex.utils.XYUtilsCenter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.max

@SuppressLint("InlinedApi")
object ImageFileHelper {

    /**
     * On API 23 and above this returns the fragment's context; below that it returns the hosting
     * activity. Either may be null when the fragment is not attached.
     */
    @JvmStatic
    fun getFragmentContext(fragment: Fragment): Context? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) fragment.context else fragment.activity
    }

    /**
     * Maps a numeric type to a tag string; -1, 5 and any other unlisted value give "default".
     */
    @JvmStatic
    fun getTagForType(type: Int): String = when (type) {
        -1 -> "default"
        2000 -> "mood"
        1 -> "fitness"
        2 -> "lose_wight"
        3 -> "study"
        4 -> "breakfast"
        6 -> "buy_plus"
        7 -> "selfie"
        else -> "default"
    }

    /**
     * Returns a cached PNG named "<tag>-<resource entry name>.png" in the sticker directory,
     * writing it from the drawable resource on first use. Returns null only when that write fails.
     */
    @JvmStatic
    fun getStickerFilePath(resources: Resources, tag: String, sticker: Int): String? {
        val entryName = ViewCapture.getResourceEntryName(resources, sticker)
        val stickerDir = HeyFileType.HEY_OUTER_PRIVATE_FILE.subFileDir("sticker")
        val stickerFile = stickerDir.file("$tag-$entryName.png")
        val stickerFilePath = File(stickerFile.buildFilePath())
        // An existing file is reused without checking its content, so a changed resource with the
        // same entry name keeps the old image.
        if (stickerFilePath.exists()) {
            return stickerFilePath.absolutePath
        }

        val isSaveSuccess = saveResourceToFile(
            XYUtilsCenter.getApp().contentResolver,
            sticker,
            stickerFilePath.absolutePath
        )
        return if (isSaveSuccess) stickerFilePath.absolutePath else null
    }

    /**
     * Builds a new PNG path in the image directory from the source file's name. For example,
     * "/a/photo.jpg" gives "bg_palette_<time>_photo.png", and "/a/photo." or "/a/photo" give
     * "..._photo.png".
     */
    @JvmStatic
    fun getBgPaletteFilePath(originFilePath: String): String {
        val index = originFilePath.lastIndexOf(File.separator)
        // With no separator (a bare name such as "photo.jpg") or a trailing separator, the source
        // name is dropped and only "bg_palette_<time>.png" is used.
        return if (index < 0 || index == originFilePath.length - 1) {
            val imgDir = HeyFileType.HEY_OUTER_PRIVATE_FILE.subFileDir("image")
            val timeSetPath = "bg_palette_${System.currentTimeMillis()}.png"
            imgDir.file(timeSetPath).buildFilePath()
        } else {
            val fileName = originFilePath.substring(index + 1)
            val dotIndex = fileName.lastIndexOf('.')
            // Replaces only the last extension, so "a.b.jpg" becomes "a.b.png".
            val pngName = when {
                dotIndex < 0 -> "$fileName.png"
                dotIndex == fileName.length - 1 -> "${fileName}png"
                else -> "${fileName.substring(0, dotIndex)}.png"
            }
            val imgDir = HeyFileType.HEY_OUTER_PRIVATE_FILE.subFileDir("image")
            val timeSetPath = "bg_palette_${System.currentTimeMillis()}_$pngName"
            imgDir.file(timeSetPath).buildFilePath()
        }
    }

    // type 2 is stored under the video directory, any other type under the image directory
    @JvmStatic
    fun getOriginFilePath(
        originFilePath: String,
        type: Int,
        name: String? = null,
    ): String {
        val fileDirName = if (type == 2) "video" else "image"
        val index = originFilePath.lastIndexOf(File.separator)
        // Unlike the other path builders, this keeps the source extension unchanged. For example,
        // "/x/clip.mp4" with name "cover" and type 2 gives "video/origin_cover_<time>_clip.mp4"; a
        // null or blank name drops the "cover_" part.
        return if (index < 0 || index == originFilePath.length - 1) {
            val imgDir = HeyFileType.HEY_OUTER_PRIVATE_FILE.subFileDir(fileDirName)
            val timeSetPath =
                "origin_${if (name.isNullOrBlank()) "" else "${name}_"}${System.currentTimeMillis()}"
            imgDir.file(timeSetPath).buildFilePath()
        } else {
            val fileName = originFilePath.substring(index + 1)
            val imgDir = HeyFileType.HEY_OUTER_PRIVATE_FILE.subFileDir(fileDirName)
            val timeSetPath =
                "origin_${if (name.isNullOrBlank()) "" else "${name}_"}${System.currentTimeMillis()}_$fileName"
            imgDir.file(timeSetPath).buildFilePath()
        }
    }

    /**
     * @return The rotated file, or [filePath] when the rotated image could not be written
     */
    @JvmStatic
    fun rotateImageByExif(filePath: String, targetFilePath: String): String {
        // The rotation comes from the EXIF data of filePath; the pixels are rotated by that angle
        // and the result is saved as JPEG at quality 100.
        val exifRotation = getExifRotation(filePath)
        // With no rotation the file is copied before returning, and the source path is returned
        // if the copy fails.
        if (exifRotation == 0) {
            val isCopied = try {
                copyStreamToFile(FileInputStream(filePath), targetFilePath)
            } catch (e: IOException) {
                e.logThrowable()
                false
            }
            return if (isCopied) targetFilePath else filePath
        }
        // A file that cannot be decoded is returned unchanged, and nothing is written to
        // targetFilePath.
        val originBitmap = BitmapFactory.decodeFile(filePath) ?: return filePath
        val matrix = Matrix()
        matrix.postRotate(exifRotation.toFloat())
        val rotateBitmap = Bitmap.createBitmap(
            originBitmap,
            0,
            0,
            originBitmap.width,
            originBitmap.height,
            matrix,
            true
        )
        // The source bitmap is recycled right after the rotated copy is made, so only the rotated
        // bitmap is held during the write.
        originBitmap.recycle()

        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(targetFilePath)
            // use closes the stream once compress returns; the close in finally covers a
            // FileOutputStream that was opened before an exception.
            val isFinishSave = outputStream.use {
                rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
            return if (isFinishSave) targetFilePath else filePath
        } catch (e: IOException) {
            e.logThrowable()
        } finally {
            rotateBitmap.recycle()
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.logThrowable()
            }
        }
        return filePath
    }

    /**
     * Orientation 0 or 1 returns the source path and copies nothing, unlike rotateImageByExif.
     * Other values rotate clockwise by 90 × (orientation − 1), so 2 gives 90°, 3 gives 180° and 4
     * gives 270°. The result is written as PNG.
     */
    @JvmStatic
    fun rotateImageByOrientation(filePath: String, targetFilePath: String, orientation: Int): String {
        if (orientation == 0 || orientation == 1) {
            return filePath
        }
        val originBitmap = BitmapFactory.decodeFile(filePath) ?: return filePath
        val matrix = Matrix()
        matrix.postRotate(90 * (orientation - 1).toFloat())
        val rotateBitmap = Bitmap.createBitmap(
            originBitmap,
            0,
            0,
            originBitmap.width,
            originBitmap.height,
            matrix,
            true
        )
        originBitmap.recycle()

        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(targetFilePath)
            val isFinishSave = outputStream.use {
                // PNG ignores the quality argument, so the output is lossless whatever the 100
                // says.
                rotateBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            return if (isFinishSave) targetFilePath else filePath
        } catch (e: IOException) {
            e.logThrowable()
        } finally {
            rotateBitmap.recycle()
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.logThrowable()
            }
        }
        return filePath
    }

    /**
     * Offsets of (originX, originY) from the center, each divided by half of the scaled size.
     */
    @JvmStatic
    fun computeCropOffset(
        originX: Float, originY: Float,
        displayWidth: Int, displayHeight: Int,
        bitmapWidth: Int, bitmapHeight: Int
    ): Pair<Float, Float> {
        // basicScale is the larger of the width and height ratios, as for a center-crop fill.
        // halfDisplayXSize and halfDisplayYSize are half of the display measured in bitmap pixels.
        val widthScale = displayWidth * 1.0f / bitmapWidth.toFloat()
        val basicScale = max(widthScale, 1.0f * displayHeight / bitmapHeight.toFloat())
        // The toInt truncates before halving, so a display of 1081 at scale 2 gives 540/2 = 270,
        // not 270.25.
        val halfDisplayXSize = (displayWidth / basicScale).toInt() / 2.0f
        val halfDisplayYSize = (displayHeight / basicScale).toInt() / 2.0f
        // This reduces to (originX − bitmapWidth/2) / halfX, so x grows to the right, while y
        // below grows upward. Example: display 1080×1920 and bitmap 540×1080 give scale 2, halfX
        // 270 and halfY 480. Origin (405, 540) then gives (0.5, 0).
        val imageXPercent = (bitmapWidth / 2.0f - (bitmapWidth - originX)) / halfDisplayXSize
        val imageYPercent = (bitmapHeight / 2.0f - originY) / halfDisplayYSize
        return imageXPercent to imageYPercent
    }

    /**
     * The first child of the decor view is preferred, then the decor view, then the screen size.
     * Only null falls through, so a view that has not been laid out yet reports 0, and that 0 is
     * returned.
     */
    @JvmStatic
    fun getScreenSize(activity: Activity?): Pair<Int, Int> {
        val decorView = activity?.window?.decorView as ViewGroup?
        val contentView = if ((decorView?.childCount ?: 0) > 0) decorView?.getChildAt(0) else null
        val screenWidth = contentView?.width ?: decorView?.width ?: ScreenSize.getScreenWidth()
        val screenHeight = contentView?.height ?: decorView?.height ?: ScreenSize.getScreenHeight()
        return screenWidth to screenHeight
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @JvmStatic
    fun extractPaletteFromImage(
        imageWidth: Int, imageHeight: Int,
        imageFilePath: String, selectPaletteCreateListener: LoadCallback
    ) {
        // The width and height parameters are not read. A null or recycled bitmap fails at once on
        // the thread that calls the loader callback, without posting to the UI thread.
        BitmapLoader.loadBitmap(imageFilePath.addFileScheme()) { outIt ->

            if (outIt == null || outIt.isRecycled) {
                selectPaletteCreateListener.onFail()
                return@loadBitmap
            }

            // The chain starts on the main thread, and Palette generation, saving the file and the
            // subscribe lambdas then run on the background scheduler. Every callback after this
            // point is posted to the UI thread.
            Single.just(outIt)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AppSchedulers.background())
                .map { Optional.fromNullable(Palette.from(it).generate()) }
                .filter {
                    if (!it.isPresent) {
                        RxSchedulers.runOnUiThread(Runnable { selectPaletteCreateListener.onFail() })
                    }
                    it.isPresent
                }
                .map { it.get() }
                .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe({ source ->

                    val palette = source.mutedSwatch?.rgb
                        ?: source.dominantSwatch?.rgb
                        ?: Color.BLACK
                    // The chosen color is the muted swatch, else the dominant swatch, else black.
                    // It fills a 720×1280 bitmap that is recycled once it has been saved.
                    val bgBitmap = createSolidBitmap(720, 1280, palette)
                    val bitmapFile = getBgPaletteFilePath(imageFilePath)

                    val isSaveSuc = bgBitmap.saveBitmap(bitmapFile)
                    bgBitmap.recycle()
                    if (isSaveSuc) {
                        RxSchedulers.runOnUiThread(Runnable { selectPaletteCreateListener.onSuccess(bitmapFile) })
                    } else {
                        RxSchedulers.runOnUiThread(Runnable { selectPaletteCreateListener.onFail() })
                    }

                }, {
                    it.logThrowable()
                    RxSchedulers.runOnUiThread(Runnable { selectPaletteCreateListener.onFail() })
                })
        }
    }

    /**
     * Downloads are cached by tag, url.hashCode() and suffix, so any two URLs with the same hash
     * and tag share one file. The context parameter is not read.
     */
    @JvmStatic
    fun saveImageFromUrl(
        context: Context,
        url: String,
        tag: String,
        suffix: String,
        imgFileSaveListener: ResultCallback
    ) {
        val subDir = HeyFileType.HEY_OUTER_PRIVATE_FILE.subFileDir("sticker")
        val pathToFile = subDir.file("$tag-${url.hashCode()}.$suffix").buildFilePath()
        // On a cache hit, onSuccess runs at once on the calling thread, before this method
        // returns.
        if (File(pathToFile).exists()) {
            imgFileSaveListener.onSuccess(pathToFile)
            return
        }

        with(Uri.parse(url)) {
            UriStreamLoader.loadStream(this, object : UriStreamLoader.Callback<InputStream> {
                override fun onSuccess(result: InputStream) {
                    try {
                        // copyStreamToFile closes result in every case. A false return reports
                        // onFail(null), while non-IO exceptions reach onFail with the exception.
                        if (copyStreamToFile(result, pathToFile)) {
                            imgFileSaveListener.onSuccess(pathToFile)
                        } else {
                            imgFileSaveListener.onFail(null)
                        }
                    } catch (e: Exception) {
                        imgFileSaveListener.onFail(e)
                        e.logThrowable()
                    }
                }

                override fun onFail(throwable: Throwable) {
                    imgFileSaveListener.onFail(throwable)
                    throwable.logThrowable()
                }
            })
        }

    }

    /**
     * Same as saveImageFromUrl with the suffix fixed to "gif", so the file is "<tag>-<hash>.gif".
     */
    @JvmStatic
    fun saveGifFromUrl(context: Context, url: String, tag: String, imgFileSaveListener: ResultCallback) {
        saveImageFromUrl(context, url, tag, "gif", imgFileSaveListener)
    }

    /**
     * Decodes the URI through Fresco and saves the bitmap as a new "origin_..." PNG in the image
     * directory. The callback receives the path, or null on failure.
     */
    @JvmStatic
    fun loadImageToFile(uriString: String, imgFileCreate: (String?) -> Unit) {
        val decodeOptionsBuilder = ImageDecodeOptions.newBuilder()
        // Preview-frame decoding and forcing a static image make animated sources give one still
        // frame.
        decodeOptionsBuilder.setDecodePreviewFrame(true)
        decodeOptionsBuilder.setForceStaticImage(true)
        val decodeOptions = decodeOptionsBuilder.build()
        val imageUri = uriString.addFileScheme()
        val imagePipeline = Fresco.getImagePipeline()
        val requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUri))
        requestBuilder.setImageDecodeOptions(decodeOptions)
        // CallerThreadExecutor delivers results on the pipeline thread that produced them. Failure
        // and null results are posted to the UI thread, but the success path below invokes the
        // callback directly on that delivery thread.
        imagePipeline
            .fetchDecodedImage(requestBuilder.build(), null)
            .subscribe(object : BaseBitmapDataSubscriber() {
                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    RxSchedulers.runOnUiThread(Runnable { imgFileCreate.invoke(null) })
                    heyLogD(this@ImageFileHelper, "Fail isMainLooper:${Looper.myLooper() == Looper.getMainLooper()}")
                }

                // BaseBitmapDataSubscriber's bitmap is only valid during this call, so it is saved
                // here synchronously rather than handed on.
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    if (bitmap == null) {
                        RxSchedulers.runOnUiThread(Runnable { imgFileCreate.invoke(null) })
                        heyLogD(this@ImageFileHelper, 
                            "Result isMainLooper:${Looper.myLooper() == Looper.getMainLooper()}"
                        )
                    } else {
                        // The path is built from uriString before the file scheme is added, so
                        // only its last segment shapes the file name.
                        val filePath = getOriginCopyFilePath(uriString)
                        val saveOK = bitmap.saveBitmap(filePath)
                        imgFileCreate.invoke(if (saveOK) filePath else null)
                    }
                }
            }, CallerThreadExecutor.getInstance())
    }

    @JvmStatic
    fun saveResourceToFile(
        contentResolver: ContentResolver,
        resId: Int,
        imageFilePath: String
    ): Boolean {
        return contentResolver.openInputStream(Uri.parse("android.resource://${XYUtilsCenter.getApp().packageName}/$resId"))
            ?.let { copyStreamToFile(it, imageFilePath) } ?: false
    }

    /**
     * Copies the stream to the file in 8 KiB chunks until read returns -1, overwriting any
     * existing file. Both streams are closed in every case, so callers must not reuse inputStream
     * afterwards.
     */
    @JvmStatic
    fun copyStreamToFile(inputStream: InputStream, outputFilePath: String): Boolean {
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(File(outputFilePath))
            // A missing parent directory throws FileNotFoundException, an IOException, from the
            // constructor above and ends in the false branch.
            val buffer = ByteArray(8 * 1024)
            var len: Int
            while (inputStream.read(buffer, 0, buffer.size).also { len = it } != -1) {
                outputStream.write(buffer, 0, len)
            }
            // When the copy fails partway, the partial output file is deleted.
            return true
        } catch (e: IOException) {
            e.logThrowable()
            File(outputFilePath).delete()
            return false
        } finally {
            // Each close is wrapped on its own so a failing output close still lets the input
            // stream close.
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.logThrowable()
            }
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.logThrowable()
            }
        }
    }

    /**
     * Same naming as getBgPaletteFilePath with the "origin_" prefix. For example, "/a/pic.webp"
     * gives "origin_<time>_pic.png".
     */
    @JvmStatic
    fun getOriginCopyFilePath(originFilePath: String): String {
        val index = originFilePath.lastIndexOf(File.separator)
        return if (index < 0 || index == originFilePath.length - 1) {
            val imgDir = HeyFileType.HEY_OUTER_PRIVATE_FILE.subFileDir("image")
            val timeSetPath = "origin_${System.currentTimeMillis()}.png"
            imgDir.file(timeSetPath).buildFilePath()
        } else {
            val fileName = originFilePath.substring(index + 1)
            val dotIndex = fileName.lastIndexOf('.')
            val pngName = when {
                dotIndex < 0 -> "$fileName.png"
                dotIndex == fileName.length - 1 -> "${fileName}png"
                else -> "${fileName.substring(0, dotIndex)}.png"
            }
            val imgDir = HeyFileType.HEY_OUTER_PRIVATE_FILE.subFileDir("image")
            val timeSetPath = "origin_${System.currentTimeMillis()}_$pngName"
            imgDir.file(timeSetPath).buildFilePath()
        }
    }

    /**
     * Images 1080 pixels wide or narrower, or whose size or width cannot be read, return the
     * source path with nothing written.
     */
    @JvmStatic
    fun scaleImageToWidth(filePath: String, targetFilePath: String): String {
        val size = getImageSize(filePath) ?: return filePath
        val width = size.first ?: return filePath
        if (width <= 1080) {
            return filePath
        }
        val originBitmap = BitmapFactory.decodeFile(filePath) ?: return filePath

        // Integer math floors the height. For example, 4000×3000 gives 3000 × 1080 / 4000 = 810,
        // so the output is 1080×810.
        val scaleHeight = size.second * 1080 / width
        val scaleBitmap = Bitmap.createBitmap(1080, scaleHeight, Bitmap.Config.ARGB_8888)

        //Scale Target Bitmap
        val canvasScale = Canvas(scaleBitmap)
        // The source rect uses the decoded bitmap's own size, so the whole decoded image is drawn
        // into the 1080-wide target even if it differs from the size read above.
        val originRect = Rect(0, 0, originBitmap.width, originBitmap.height)
        val scaleRect = Rect(0, 0, 1080, scaleHeight)
        // A null paint draws without bitmap filtering.
        canvasScale.drawBitmap(originBitmap, originRect, scaleRect, null)
        originBitmap.recycle()

        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(targetFilePath)
            val isFinishSave = outputStream.use {
                scaleBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            return if (isFinishSave) targetFilePath else filePath
        } catch (e: IOException) {
            e.logThrowable()
        } finally {
            scaleBitmap.recycle()
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.logThrowable()
            }
        }
        return filePath
    }

    /**
     * Takes a representative frame from the video, derives a palette color from it, and saves a
     * solid 720×1280 background as extractPaletteFromImage does. The width and height parameters
     * are not read.
     */
    @JvmStatic
    fun extractVideoPalette(
        videoWidth: Int, videoHeight: Int,
        videoFilePath: String, selectPaletteCreateListener: LoadCallback
    ) {
        // There is no observeOn, so the frame grab, Palette generation, saving and both subscribe
        // lambdas all run on the background scheduler. Only the callbacks are posted to the UI
        // thread.
        Single.just(videoFilePath)
            .subscribeOn(AppSchedulers.background())
            .map { path ->
                val retriever = MediaMetadataRetriever()
                // The retriever is released even if setDataSource throws; that exception reaches
                // the error handler, which reports onFail.
                try {
                    retriever.setDataSource(path)
                    Optional.fromNullable(retriever.frameAtTime)
                } finally {
                    retriever.release()
                }
            }
            .filter {
                if (!it.isPresent) {
                    // Like the image variant, this failure is posted through ExecutorsHolder.
                    RxSchedulers.runOnUiThread(Runnable { selectPaletteCreateListener.onFail() })
                }
                it.isPresent
            }
            .map { it.get() }
            .map { Optional.fromNullable(Palette.from(it).generate()) }
            .filter {
                // Each filter reports its own failure and ends the chain empty, so exactly one
                // onFail is posted per failed run.
                if (!it.isPresent) {
                    RxSchedulers.runOnUiThread(Runnable { selectPaletteCreateListener.onFail() })
                }
                it.isPresent
            }
            .map { it.get() }
            .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
            .subscribe({ source ->

                val palette = source.mutedSwatch?.rgb
                    ?: source.dominantSwatch?.rgb
                    ?: Color.BLACK
                // The background path is named from the video file, so "/v/clip.mp4" gives
                // "bg_palette_<time>_clip.png".
                val bgBitmap = createSolidBitmap(720, 1280, palette)
                val bitmapFile = getBgPaletteFilePath(videoFilePath)

                val isSaveSuc = bgBitmap.saveBitmap(bitmapFile)
                bgBitmap.recycle()
                if (isSaveSuc) {
                    RxSchedulers.runOnUiThread(Runnable { selectPaletteCreateListener.onSuccess(bitmapFile) })
                } else {
                    RxSchedulers.runOnUiThread(Runnable { selectPaletteCreateListener.onFail() })
                }

            }, {
                it.logThrowable()
                RxSchedulers.runOnUiThread(Runnable { selectPaletteCreateListener.onFail() })
            })
    }
}
