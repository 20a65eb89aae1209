package com.lorvodex.im.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.functions.Function
import java.io.File
import java.io.FileOutputStream

/**
 * A photo taken for the chat made ready to send: scaled down so its longer side is at most 1280 px and saved
 * as a JPEG beside it ("<name>_im.jpg"); a photo already small enough, or one that cannot be read, is sent as is.
 */
object FilePathMapper : Function<String, String> {
    private const val MAX_SIDE = 1280

    override fun apply(path: String): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val longer = maxOf(bounds.outWidth, bounds.outHeight)
        if (longer <= MAX_SIDE) return path
        var sample = 1
        while (longer / (sample * 2) >= MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return path
        val scale = MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
        val scaled = if (scale < 1f) Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true) else bitmap
        val out = File(path.substringBeforeLast('.') + "_im.jpg")
        FileOutputStream(out).use { scaled.compress(Bitmap.CompressFormat.JPEG, 85, it) }
        return out.absolutePath
    }
}
