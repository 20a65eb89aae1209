/*
 * Builds a StaticLayout from a TextLayoutProperties, using StaticLayout.Builder on API 23 and
 * above and a constructor looked up by reflection below that. Both paths lay out the whole text
 * left-aligned with the given paint, width, line cap, truncation mode and extra spacing. Both also
 * use a spacing multiplier of 1 and include font padding. Null is returned only when the
 * reflective path throws one of the caught exceptions.
 */
package app.feed.volume.observer

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

object StaticLayoutCompat {
  fun createStaticLayout(properties: TextLayoutProperties): StaticLayout? {
    val text = properties.text
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return StaticLayout.Builder.obtain(
          text,
          0,
          text.length,
          properties.paint,
          properties.width
      )
          .setMaxLines(properties.maxLines)
          .setEllipsize(properties.ellipsize)
          .setAlignment(Layout.Alignment.ALIGN_NORMAL)
          .setLineSpacing(properties.lineSpacingExtra, 1.0f)
          .setIncludePad(true)
          .build()
    } else {
      // Before API 23 the full constructor is hidden, so it is looked up reflectively
      try {
        val constructor: Constructor<*> = Class.forName(StaticLayout::class.java.name)
            .getConstructor(
                CharSequence::class.java, Int::class.java, Int::class.java, TextPaint::class.java,
                Int::class.java, Layout.Alignment::class.java,
                TextDirectionHeuristic::class.java, Float::class.java, Float::class.java, Boolean::class.java,
                TextUtils.TruncateAt::class.java, Int::class.java, Int::class.java
            )

        // The arguments follow the looked-up signature: spacing multiplier 1.0, then the extra
        // spacing, include-padding, the truncation mode, an ellipsize width equal to the layout
        // width, and the line cap.
        return constructor.newInstance(
            text, 0, text.length,
            properties.paint, properties.width,
            Layout.Alignment.ALIGN_NORMAL,
            TextDirectionHeuristics.FIRSTSTRONG_LTR,
            1.0f, properties.lineSpacingExtra,
            true, properties.ellipsize,
            properties.width, properties.maxLines
        ) as StaticLayout
      } catch (e: NoSuchMethodException) {
        // Each caught failure prints its stack trace and falls through to the null return. Other
        // exceptions, such as a failed cast, propagate to the caller.
        e.printStackTrace()
      } catch (e: ClassNotFoundException) {
        e.printStackTrace()
      } catch (e: IllegalAccessException) {
        e.printStackTrace()
      } catch (e: InstantiationException) {
        e.printStackTrace()
      } catch (e: InvocationTargetException) {
        e.printStackTrace()
      }
    }

    return null
  }
}
