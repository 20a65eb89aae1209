/*
 * Prepares TextLayoutProperties for note text laid out at screen width minus 30dp. Each builder
 * starts from the shared base properties and sets a line cap and extra spacing. It then replaces
 * the text with the result of clipWithSuffix, which measures the text with StaticLayout, cuts it
 * at the last allowed line and can append a styled hint. countLines measures the unclipped text,
 * and createConfiguredSuffixLayout chooses between a flag-driven variant and a fixed two-line
 * variant.
 */
package app.feed.volume.observer

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextUtils
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import app.creator.config.FeatureFlags
import app.theme.DarkModeUtils
import app.core.theme.color.ColorUtils
import lib.app.utils.screen.ScreenUtils2
import com.lorvodex.matrix.R
import com.lorvodex.utils.XYUtilsCenter
import kotlin.math.ceil

object TextSuffixLayout {

  /**
   * Computed once when the object is first used, so later changes in screen width are not picked
   * up.
   */
  private val maxLineWidth: Int = ScreenUtils2.getScreenWidth() - TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, 30f,
    Resources.getSystem().displayMetrics
  ).toInt()
  /**
   * 16dp, used both as the gap reserved after the hint and as the arrow's width and height.
   */
  private val suffixPadding: Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, 16f,
    Resources.getSystem().displayMetrics
  ).toInt()

  private fun createBaseProperties(builder: SpannableStringBuilder, textSize: Int): TextLayoutProperties {
    return TextLayoutProperties().apply {
      text = builder
      textColor = textSize
      width = maxLineWidth
    }
  }

  fun countLines(builder: SpannableStringBuilder, textSize: Int): Int {
    val properties = createBaseProperties(builder, textSize)
    // Lays out with no extra spacing and no line cap, so the count covers the full text at
    // maxLineWidth.
    val layout = StaticLayout(builder, properties.paint, properties.width,
      Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, true)

    return layout.lineCount
  }

  fun createSuffixLayout(builder: SpannableStringBuilder, textSize: Int): TextLayoutProperties {
    // With no application available, the hint is empty, and an empty hint appends nothing.
    val suffixText = XYUtilsCenter.getApp()?.getText(R.string.matrix_note_suffix_text)?.toString() ?: ""
    val properties = createBaseProperties(builder, textSize).apply {
      maxLines = 2
      lineSpacingExtra =
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 3f,
          Resources.getSystem().displayMetrics
        )
      // Assigned last because clipWithSuffix reads maxLines and width from this object.
      text = clipWithSuffix(this, suffixText)
    }
    return properties
  }

  fun createExpandedLayout(builder: SpannableStringBuilder, textSize: Int): TextLayoutProperties {
    return createBaseProperties(builder, textSize).apply {
      maxLines = Int.MAX_VALUE
      lineSpacingExtra =
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 7f,
          Resources.getSystem().displayMetrics
        )
      text = clipWithSuffix(this, "")
    }
  }

  fun createEllipsizedLayout(builder: SpannableStringBuilder, textSize: Int): TextLayoutProperties {
    // Does not clip the text. The one-line limit and END truncation are left to the layout, which
    // is 20dp narrower than the base width.
    return TextLayoutProperties().apply {
      text = builder
      textColor = textSize
      width = maxLineWidth - TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
      ).toInt()
      maxLines = 1
      ellipsize = TextUtils.TruncateAt.END
      textSizePx =
          TypedValue.applyDimension(
              TypedValue.COMPLEX_UNIT_DIP, 13f,
              Resources.getSystem().displayMetrics
          )
    }
  }

  fun createCollapsedLayout(builder: SpannableStringBuilder, textSize: Int): TextLayoutProperties {
    return createBaseProperties(builder, textSize).apply {
      maxLines = 8
      lineSpacingExtra = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().displayMetrics)
      text = clipWithSuffix(this, "")
    }
  }

  fun createCollapsedLayoutDefault(builder: SpannableStringBuilder, textSize: Int): TextLayoutProperties {
    return createCollapsedLayout(builder, textSize)
  }

  fun createExpandedLayoutDefault(builder: SpannableStringBuilder, textSize: Int): TextLayoutProperties {
    return createExpandedLayout(builder, textSize)
  }

  fun createLayoutProperties(
      content: SpannableStringBuilder,
      fontSize: Int,
      pt: Float,
      maxLines: Int,
      hint: String
  ): TextLayoutProperties {
    return createBaseProperties(content, fontSize).apply {
      this.maxLines = maxLines
      lineSpacingExtra = pt
      text = clipWithSuffix(this, hint)
    }
  }

  fun createConfiguredSuffixLayout(content: SpannableStringBuilder, fontSize: Int): TextLayoutProperties {
    // The pair's first value picks the branch and its second sets the line cap. For example,
    // (true, 3) gives three lines with 3dp spacing plus the hint, while a false first value
    // ignores the count and uses the fixed two-line layout.
    val isFollowTextPair = FeatureFlags.INSTANCE.getFollowTextPair()
    val hasSpace = isFollowTextPair.first
    val lines = isFollowTextPair.second
    return if (hasSpace) {
      val pt = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics
      )
      val hint = XYUtilsCenter.getApp().getString(R.string.matrix_note_suffix_text)
      createLayoutProperties(content, fontSize, pt, lines, hint)
    } else {
      createSuffixLayout(content, fontSize)
    }
  }

  fun clipWithSuffix(
    run: TextLayoutProperties,
    hintArrow: String
  ): SpannableStringBuilder {
    val text = run.text
    val spannableText = SpannableStringBuilder(text)
    val maxLines = run.maxLines
    if (maxLines == Int.MAX_VALUE) {
      return spannableText
    }

    val layout = StaticLayout(spannableText, run.paint, run.width,
      Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, true)
    val isHintExists = hintArrow.isEmpty()
    // Reserves the hint's measured width, rounded up, plus suffixPadding; for example, 47.2px
    // becomes 48 plus the padding. An empty hint reserves nothing.
    val offset = if (isHintExists) 0 else ceil(run.paint.measureText(hintArrow)).toInt() + suffixPadding

    if (maxLines >= layout.lineCount) {
      return spannableText
    }

    val startOffset = layout.getLineStart(maxLines - 1)
    val endOffset = layout.getLineEnd(maxLines - 1)
    val endLine = spannableText.subSequence(startOffset, endOffset)
    // Re-lays only the last allowed line at the width left after the reserve, so its first line
    // ending shows how much of that line fits beside the hint.
    val lastLineLayout = StaticLayout(endLine, run.paint, run.width - offset,
      Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, true)

    // Converts back to an offset in the full text and drops a trailing newline. For example, a
    // last line starting at 120, whose narrowed first line ends at 30 and which ends with a
    // newline, gives 149.
    val lineEnd = lastLineLayout.getLineEnd(0) + startOffset - if (endLine.endsWith("\n")) {
      1
    } else {
      0
    }

    if (lineEnd < 0) return spannableText

    // subSequence on a SpannableStringBuilder returns one, so the cast holds and the kept spans
    // survive.
    val first5Line = spannableText.subSequence(0, lineEnd) as SpannableStringBuilder

    if(hintArrow.isNotEmpty()){
      first5Line.append(hintArrow)
      //添加样式
      val context = XYUtilsCenter.getApp()
      val arrowSpan = createArrowSpan(context)
      // Indices count back from the end of the appended hint. The arrow covers the three
      // characters before the last one, and bold covers the two before those, so the hint needs at
      // least six characters for both spans to fall inside it.
      first5Line.setSpan(arrowSpan, first5Line.length - 4, first5Line.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      first5Line.setSpan(StyleSpan(Typeface.BOLD), first5Line.length - 6, first5Line.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return first5Line
  }

  /**
   * 创建向下箭头的 Span
   * @param context 上下文
   * @return 返回配置好的 ImageSpan
   */
  private fun createArrowSpan(context: Context): ImageSpan {
     // Starts with the light drawable and swaps in the dark one outside light mode.
     var arrow = ColorUtils.getDrawable(R.drawable.matrix_arrow_down_m_light)
    if (!DarkModeUtils.isLightMode(context)) {
      arrow = ColorUtils.getDrawable(R.drawable.matrix_arrow_down_m_dark)
    }

    // Square bounds of suffixPadding match the gap reserved in clipWithSuffix.
    arrow.setBounds(0, 0, suffixPadding, suffixPadding)
    return ImageSpan(arrow, ImageSpan.ALIGN_BOTTOM)
  }


}
