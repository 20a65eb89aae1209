/*
 * Renders Android views into bitmaps, lays those renders over photos, blurs bitmaps with
 * RenderScript and shows a styled toast. Each capture method re-measures the view with EXACTLY
 * specs at its current measured size. It then draws the view into an ARGB_8888 bitmap and may
 * stretch that bitmap into a target 720 pixels wide. The photo methods draw the photo unscaled at
 * the origin, draw the view's render on top, and recycle their intermediate bitmaps.
 * makeFilterToast uses the shared instance's reflective setters to change the toast view's context
 * and window animation before showing it.
 */
package app.hey.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import app.device.HeyLog
import com.lorvodex.hey.R
import app.modules.toast.compat.ToastContextHolder
import lib.app.theme.style.TextStyler
import kotlin.math.roundToInt

/**
 * Only the two reflective toast helpers are instance methods, and makeFilterToast reaches them
 * through the companion's shared instance.
 */
class ViewCapture {

    // 通过反射替换View持有的mContext
    fun setViewContext(view: View, context: Context) {
        // Only NoSuchFieldException and IllegalAccessException are caught; when either occurs it
        // is logged and the view keeps the context it already had.
        try {
            val contextField = View::class.java.getDeclaredField("mContext")
            contextField.isAccessible = true
            contextField[view] = context
        } catch (e: NoSuchFieldException) {
            HeyLog.logThrowable(e)
        } catch (e: IllegalAccessException) {
            HeyLog.logThrowable(e)
        }
    }

    // 通过反射修改Toast窗口参数中的动画
    fun setToastWindowAnimations(toast: Toast, animationRes: Int) {
        // Walks from the toast to its mTN object and then to mTN's mParams; if any field is
        // missing, the error is logged and the toast keeps its default animation.
        try {
            val fieldTN = toast.javaClass.getDeclaredField("mTN")
            fieldTN.isAccessible = true
            val objTN = fieldTN[toast]
            val fieldParams = objTN.javaClass.getDeclaredField("mParams")
            fieldParams.isAccessible = true
            val params = fieldParams[objTN] as WindowManager.LayoutParams
            // This writes into the params object held by mTN, and makeFilterToast calls it before
            // show().
            params.windowAnimations = animationRes
        } catch (e: NoSuchFieldException) {
            HeyLog.logThrowable(e)
        } catch (e: IllegalAccessException) {
            HeyLog.logThrowable(e)
        }
    }

    companion object {
        @JvmField
        val instance: ViewCapture = ViewCapture()

        @JvmStatic
        fun blurBitmap(context: Context, source: Bitmap, radius: Float, scale: Float): Bitmap {

            // Downscales before blurring, so the blur works on fewer pixels; for example, 1000x600
            // at scale 0.25 becomes 250x150. The returned bitmap stays at this scaled size and is
            // not enlarged back to the source size.
            var target = Bitmap.createScaledBitmap(
                source,
                (source.width * scale).roundToInt(),
                (source.height * scale).roundToInt(),
                false
            )

            val rs = RenderScript.create(context)
            val input = Allocation.createFromBitmap(rs, target)
            val output = Allocation.createTyped(rs, input.type)

            // Element.U8_4 matches the four 8-bit channels of an ARGB_8888 bitmap; the framework
            // documents the blur radius range as 0 < radius <= 25.
            ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
                .apply {
                    setInput(input)
                    setRadius(radius)
                    forEach(output)
                }

            // Copies the blurred pixels back into the scaled bitmap, so the method returns that
            // same bitmap, now blurred, and then releases the RenderScript context.
            output.copyTo(target)
            rs.destroy()
            return target
        }

        @JvmStatic
        fun drawViewOverBitmap(srcPicBmp: Bitmap, view: View): Bitmap {
            // The measure specs reuse the view's existing measuredWidth and measuredHeight, so the
            // view must already have been measured. If it was not, both sizes are 0 and
            // Bitmap.createBitmap throws on a zero width or height.
            view.measure(
                MeasureSpec.makeMeasureSpec(view.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY)
            )
            val bVw = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            view.draw(Canvas(bVw))
            val targetBmp = Bitmap.createBitmap(
                srcPicBmp.width,
                srcPicBmp.height,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(targetBmp)
            //裁剪view使其宽高比与原图一致，铺满原图而不变形
            val bmPartWidth = bVw.width
            val bmPartHeight = bVw.height
            // The two products cross-multiply the aspect ratios, view width/height against photo
            // width/height, without floating-point division.
            val bVwArea = bmPartWidth * srcPicBmp.height
            val bVhArea = bmPartHeight * srcPicBmp.width
            val src: Rect
            // Crops the view's render to the photo's aspect ratio, centred. For a 1080x1920 view
            // over a 1000x1000 photo, bVwArea is 1,080,000 and bVhArea is 1,920,000. That takes
            // the second branch: h = 1080, yTop = 420, and src becomes (0, 420, 1080, 1500).
            src = if (bVwArea > bVhArea) {
                val w = bVhArea / srcPicBmp.height
                val xLeft = (bmPartWidth - w) / 2
                Rect(xLeft, 0, bmPartWidth - xLeft, bmPartHeight)
            } else if (bVwArea < bVhArea) {
                val h = bVwArea / srcPicBmp.width
                val yTop = (bmPartHeight - h) / 2
                Rect(0, yTop, bmPartWidth, bmPartHeight - yTop)
            } else {
                Rect(0, 0, bmPartWidth, bmPartHeight)
            }
            // Turns on anti-aliasing and bitmap filtering for every draw on this canvas, so the
            // stretched view render is smoothed.
            c.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            //直接覆盖
            c.drawBitmap(srcPicBmp, Matrix(), null)
            // The cropped render is stretched over the whole target, covering the photo; because
            // the crop has the photo's aspect ratio, it is not distorted.
            c.drawBitmap(
                bVw, src, Rect(0, 0, targetBmp.width, targetBmp.height), null
            )
            bVw.recycle()
            // Recycles the caller's source bitmap, so the caller must not use srcPicBmp after this
            // returns.
            srcPicBmp.recycle()
            return targetBmp
        }

        @JvmStatic
        fun captureViewAs16x9(view: View): Bitmap {
            view.measure(
                MeasureSpec.makeMeasureSpec(view.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY)
            )

            // Rounds the width up to an even number. For example, 1081 becomes 1082, and the
            // height is 1082*16/9 = 1923 after integer division, which is then rounded up to 1924.
            val measuredWidth = if (view.measuredWidth % 2 == 1) {
                view.measuredWidth + 1
            } else {
                view.measuredWidth
            }

            val measureHeight = measuredWidth * 16 / 9
            val measureHeight16x9 = if (measureHeight % 2 == 1) {
                measureHeight + 1
            } else {
                measureHeight
            }
            // The view is drawn at its own size into this portrait-shaped bitmap, so any area
            // below the view stays transparent and any part past the bottom is clipped.
            val bVw = Bitmap.createBitmap(
                measuredWidth,
                measureHeight16x9,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(bVw)
            c.drawFilter = PaintFlagsDrawFilter(
                0,
                Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
            )
            view.draw(c)
            // The output is always 720x1280, whatever size the view has.
            val bVw16x9 = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
            val c16x9 = Canvas(bVw16x9)
            c16x9.drawFilter = PaintFlagsDrawFilter(
                0,
                Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
            )
            c16x9.drawBitmap(
                bVw, Rect(
                    0, 0, bVw.width, bVw.height
                ), RectF(
                    0f, 0f, 720f, 1280f
                ), null
            )
            bVw.recycle()
            return bVw16x9
        }

        @JvmStatic
        fun drawViewOverPhotoFile(srcPicPath: String, view: View): Bitmap? {
            view.measure(
                MeasureSpec.makeMeasureSpec(view.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY)
            )
            val bVw = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            view.draw(Canvas(bVw))
            // decodeFile returns null when the file cannot be decoded, and in that case the method
            // frees the render and returns null.
            val srcBitmap = BitmapFactory.decodeFile(srcPicPath)
            if (srcBitmap == null || srcBitmap.isRecycled) {
                bVw.recycle()
                return null
            }
            val targetBmp = Bitmap.createBitmap(
                srcBitmap.width,
                srcBitmap.height,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(targetBmp)
            c.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            //直接覆盖
            c.drawBitmap(srcBitmap, Matrix(), null)
            // The overlay is always 720x1280 and is drawn at the origin without scaling, so it
            // does not follow the photo's own size.
            val overlay = captureViewScaled720p(view)
            c.drawBitmap(overlay, 0f, 0f, null)
            overlay.recycle()
            bVw.recycle()
            srcBitmap.recycle()
            return targetBmp
        }

        @JvmStatic
        fun makeFilterToast(
            context: Context,
            text: String,
            duration: Int
        ): Toast? {
            val toast = Toast.makeText(context, text, duration)
            // The layout's root must be a TextView, or the cast below throws ClassCastException.
            val view = LayoutInflater.from(context).inflate(R.layout.hey_toast_filter_layout, null)
            (view as TextView).text = text
            TextStyler.applyStyle(view)
            toast.view = view
            toast.setGravity(Gravity.CENTER, 0, 0)
            // The view's context is swapped for a ToastContextHolder only on API 25 (N_MR1) and
            // later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) instance.setViewContext(
                view,
                ToastContextHolder(context)
            )
            instance.setToastWindowAnimations(toast, R.style.hey_toast_filter_animation)
            toast.show()
            // The toast is already showing when it is returned.
            return toast
        }

        @JvmStatic
        fun getResourceEntryName(resource: Resources, resId: Int): String {
            // The framework throws Resources.NotFoundException when resId does not name a
            // resource.
            return resource.getResourceEntryName(resId)
        }

        @JvmStatic
        fun captureViewAs16x9Width720(view: View): Bitmap {
            view.measure(
                MeasureSpec.makeMeasureSpec(view.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY)
            )
            // Rounding odd sizes up to even leaves an empty 1-pixel column or row at the right or
            // bottom edge of the render.
            val measuredWidth = if (view.measuredWidth % 2 == 1) {
                view.measuredWidth + 1
            } else {
                view.measuredWidth
            }

            val measuredHeight = if (view.measuredHeight % 2 == 1) {
                view.measuredHeight + 1
            } else {
                view.measuredHeight
            }

            val bVw = Bitmap.createBitmap(
                measuredWidth,
                measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(bVw)
            c.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            view.draw(c)

            // Height is scaled by 720/width, so the aspect ratio is kept.
            // For example, 1080x1920 becomes 720x1280.
            val bVh16x9 = measuredHeight * 720 / measuredWidth

            // Integer division rounds the height down. A 1081x1921 view becomes 1082x1922, then
            // 1922*720/1082 = 1278.
            val bVw16x9 = Bitmap.createBitmap(720, bVh16x9, Bitmap.Config.ARGB_8888)
            val c16x9 = Canvas(bVw16x9)
            c16x9.drawFilter =
                PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            c16x9.drawBitmap(
                bVw,
                Rect(0, 0, bVw.width, bVw.height),
                RectF(0f, 0f, 720f, bVh16x9.toFloat()),
                null
            )
            bVw.recycle()
            return bVw16x9
        }

        @JvmStatic
        fun drawScaledViewOverPhotoFile(srcPicPath: String, view: View): Bitmap? {
            view.measure(
                MeasureSpec.makeMeasureSpec(view.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY)
            )

            val bVw = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            view.draw(Canvas(bVw))

            val srcBitmap = BitmapFactory.decodeFile(srcPicPath)
            if (srcBitmap == null || srcBitmap.isRecycled) {
                bVw.recycle()
                return null
            }
            val targetBmp = Bitmap.createBitmap(
                srcBitmap.width,
                srcBitmap.height,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(targetBmp)
            c.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            c.drawBitmap(srcBitmap, Matrix(), null)
            // Places the capture so its bottom edge sits at y = 1280, computed from the scaled
            // bitmap's height.
            val overlay = captureViewAs16x9Width720(view)
            // With a 720x1278 overlay the top edge lands at y = 2. An overlay taller than 1280
            // gets a negative y and loses its top, and a photo shorter than 1280 cuts off part of
            // the overlay's bottom.
            c.drawBitmap(
                overlay,
                0f,
                1280f - overlay.height,
                null
            )
            overlay.recycle()
            bVw.recycle()
            srcBitmap.recycle()
            return targetBmp
        }

        @JvmStatic
        fun captureViewScaled720p(view: View): Bitmap {
            view.measure(
                MeasureSpec.makeMeasureSpec(view.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY)
            )

            val measuredWidth = if (view.measuredWidth % 2 == 1) {
                view.measuredWidth + 1
            } else {
                view.measuredWidth
            }

            val measuredHeight = if (view.measuredHeight % 2 == 1) {
                view.measuredHeight + 1
            } else {
                view.measuredHeight
            }

            val bVw = Bitmap.createBitmap(
                measuredWidth,
                measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(bVw)
            c.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            view.draw(c)


            // The render is stretched to a fixed 720x1280 without keeping its aspect ratio, so a
            // 1080x1080 view is stretched vertically. captureViewAs16x9Width720, by contrast,
            // keeps the view's proportions.
            val bVw16x9 = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
            val c16x9 = Canvas(bVw16x9)
            c16x9.drawFilter =
                PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            c16x9.drawBitmap(
                bVw, Rect(0, 0, bVw.width, bVw.height), RectF(0f, 0f, 720f, 1280f), null
            )
            bVw.recycle()
            return bVw16x9
        }

        @JvmStatic
        fun captureView(view: View): Bitmap {
            // Gives the raw render at the measured size, with no even rounding and no draw filter,
            // and the caller owns the returned bitmap.
            view.measure(
                MeasureSpec.makeMeasureSpec(view.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY)
            )
            val bVw = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            view.draw(Canvas(bVw))
            return bVw
        }
    }
}
