package com.app.widgets.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import app.device.DeviceUtil
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.drawee.backends.pipeline.Fresco
import java.io.File
import java.io.FileOutputStream

/**
 * Saves a note's image to the phone's pictures (the save-image sheet's confirm): the image as the
 * image pipeline has it on disk, under [imageKey] (the address the note's gallery loaded it from),
 * marked at its lower right with the author's red id, as <fileId>.jpg, then made known to the
 * media store. A filter's animation ([filterPath]) is not part of the still image.
 */
object ImageSaver {

    /** Whether the image was saved: false when it is not (or no longer) in the disk cache or cannot be written. */
    fun saveImage(context: Context, fileId: String, redId: String, imageKey: String, filterPath: String?): Boolean {
        val cached = Fresco.getImagePipelineFactory().mainFileCache.getResource(SimpleCacheKey(imageKey)) as? FileBinaryResource
            ?: return false
        val source = BitmapFactory.decodeFile(cached.file.absolutePath) ?: return false
        val marked = source.copy(Bitmap.Config.ARGB_8888, true)
        source.recycle()
        if (redId.isNotEmpty()) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.WHITE
            paint.textSize = marked.width / 30f
            paint.setShadowLayer(2f, 1f, 1f, Color.GRAY)
            val text = "@$redId"
            val margin = paint.textSize
            Canvas(marked).drawText(text, marked.width - paint.measureText(text) - margin, marked.height - margin, paint)
        }
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "pictures")
        dir.mkdirs()
        val name = if (fileId.isNotEmpty()) fileId else imageKey.hashCode().toString()
        val target = File(dir, "$name.jpg")
        val written = try {
            FileOutputStream(target).use { marked.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        } catch (e: Exception) {
            false
        } finally {
            marked.recycle()
        }
        return written && DeviceUtil.scanImageFile(context, target)
    }
}
