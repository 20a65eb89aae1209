/*
 * Paints a rounded, padded background behind each line of a text layout and joins neighbouring
 * lines into one continuous shape. drawBackground is called once per line: it measures the line,
 * caps the width, and stores that line's top, bottom and padded width in fields. The next call
 * reads those fields as the previous line. Each line gets its own rounded box, placed by gravity.
 * When a previous line exists, the code also draws either bridging rectangles with curved fillets
 * or one merged rounded rectangle, depending on how much the two widths differ.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.style.LineBackgroundSpan;
import android.view.Gravity;

import app.device.HeyLog;
import lib.app.utils.screen.ScreenUtils2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each call reads the fields written by the call before it, so one instance's lines must be drawn
 * in order, top to bottom, for the joints between lines to match.
 */
public final class ParagraphBgSpan implements LineBackgroundSpan {
    /**
     * Log tag used by setColor.
     */
    public final String tag = "HeyParagraphBgSpan";
    /**
     * Single fill paint shared by every shape this span draws; setColor changes it for all later
     * draws.
     */
    public final Paint paint = new Paint();
    /**
     * Reused scratch path; every shape calls reset before building on it.
     */
    public final Path path = new Path();
    /**
     * Horizontal padding in pixels added on each side, so a line's box is 2 * padding wider than
     * its text.
     */
    public final float padding;
    /**
     * Size of the square box each corner arc is drawn in; also the width-difference threshold that
     * decides how two lines are joined.
     */
    public final float radius;
    /**
     * Scratch oval bounds for arcTo, overwritten before every arc.
     */
    public RectF rect;
    public int gravity;
    /**
     * Anchor x of the current box, whose meaning depends on gravity: the left edge for START, the
     * right edge for END, and the centre for CENTER.
     */
    public float left;
    /**
     * Padded width of the last drawn line; 0 after a newline-only line, which makes the next line
     * skip the joint logic.
     */
    public float width;
    public float top;
    public float bottom;
    /**
     * Padded width and top of the line drawn just before the current one, or 0 when there is none.
     */
    public float prevWidth;
    public float prevTop;
    /**
     * Current padded width minus previous padded width; its sign and size choose how the two boxes
     * are joined.
     */
    public float widthDiff;
    public boolean isNewline;
    /**
     * Pixels reserved outside the text when capping the width against the screen width.
     */
    public int margin;
    public int maxWidth;

    /**
     * Colour is a packed ARGB int; padding and radius are in pixels; gravity is compared against
     * Gravity constants in drawBackground.
     */
    public ParagraphBgSpan(int color, float padding, float radius, int gravity) {
        this.padding = padding;
        this.radius = radius;
        this.gravity = gravity;
        // Placeholder bounds only; drawBackground replaces rect before any arc uses it.
        rect = new RectF(0, 0, radius, radius);
        // Width cap inputs, read once here, so a later screen-width change is not picked up by
        // this instance.
        margin = ScreenUtils2.dp2px(70f);
        maxWidth = ScreenUtils2.getScreenWidth();
        ScreenUtils2.dp2px(3f);
        ScreenUtils2.dp2px(3f);
        // FILL style makes every path and rect a solid area, so the stroke width has no visible
        // effect.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1f);
        paint.setAntiAlias(true);
        paint.setColor(color);
    }

    public final void setColor(int color) {
        HeyLog.logInfo(tag, "[setColor] color = " + color);
        // A colour of 0 is fully transparent ARGB, so later draws paint nothing visible.
        if (color == 0) {
            paint.setColor(0);
        } else {
            paint.setColor(color);
        }
    }

    /**
     * Takes effect on the next drawBackground call; any value other than START, END, CENTER or
     * CENTER_HORIZONTAL makes drawBackground store the line's metrics but draw nothing.
     */
    public final void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Called per line with that line's bounds; this method draws on c with its own paint, and p is
     * used only to measure the text.
     */
    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right,
                               int top, int baseline, int bottom, CharSequence text,
                               int start, int end, int lnum) {
        //计算该行文本的宽度
        float textWidth = p.measureText(text, start, end);
        // Worked example of the cap: with margin = 210, maxWidth = 1080, padding = 10 and
        // textWidth = 900, 210 + 900 + 20 = 1130 > 1080, so width = 1080 - 210 - 20 = 850 (padded
        // later to 870).
        float width = 0f;
        if (margin + textWidth + padding * 2 > maxWidth) {
            width = maxWidth - margin - padding * 2;
        } else {
            width = textWidth;
        }
        CharSequence paraText = text.subSequence(start, end);
        // Only a line whose text is exactly "\n" matches; a line with text before its newline is
        // drawn normally.
        isNewline = Intrinsics.areEqual((Object) paraText.toString(), (Object) "\n");
        // Zeroing width means the following line sees prevWidth = 0 and draws a standalone box
        // with no joint.
        if (isNewline) {
            this.top = 0f;
            this.bottom = 0f;
            this.width = 0f;
            return;
        }
        // The first line of the layout has no predecessor, so both previous values are cleared
        // rather than taken from whatever the last layout left in the fields.
        if (lnum == 0 || isNewline) {
            prevTop = 0f;
            prevWidth = 0f;
        } else {
            prevTop = this.top;
            prevWidth = this.width;
        }
        // Must run after the previous values are copied, or prevTop and prevWidth would read this
        // line's own values.
        this.top = top;
        this.bottom = bottom;
        this.width = width;
        if (gravity == Gravity.START) {
            //这里先计算好上下左右目标坐标，方便接下来画路径的逻辑简单点，尽量少用+-
            this.left = left - padding;
            this.width += padding * 2;
            widthDiff = this.width - prevWidth;
            //画出背景
            path.reset();
            //右上角
            path.moveTo(this.left, this.top);
            path.lineTo(this.left + this.width - radius, this.top);
            rect = new RectF(
                    this.left + this.width - radius,
                    this.top,
                    this.left + this.width,
                    this.top + radius
            );
            // In Android angles, 270 is the top of the oval and a positive sweep runs clockwise,
            // so 270 + 90 turns from the top edge onto the right side.
            path.arcTo(rect, 270f, 90f);
            //右下角
            path.lineTo(this.left + this.width, this.bottom - radius);
            rect = new RectF(
                    this.left + this.width - radius,
                    this.bottom - radius,
                    this.left + this.width,
                    this.bottom
            );
            path.arcTo(rect, 0f, 90f);
            //左下角
            path.lineTo(this.left + radius, this.bottom);
            rect = new RectF(
                    this.left,
                    this.bottom - radius,
                    this.left + radius,
                    this.bottom
            );
            path.arcTo(rect, 90f, 90f);
            //左上角
            path.lineTo(this.left, this.top + radius);
            rect = new RectF(
                    this.left,
                    this.top,
                    this.left + radius,
                    this.top + radius
            );
            path.arcTo(rect, 180f, 90f);
            c.drawPath(path, paint);

            // Joint handling runs only when there is a previous line; all three branches overlap
            // the boundary y = top between the two boxes.
            if (prevWidth != 0f) {
                // Current line wider by more than radius (e.g. radius 20, prevWidth 300, width
                // 330, diff 30). The rect spans the previous width across top ± radius, which
                // squares off the previous box's bottom corners and the current box's top-left
                // corner so both boxes meet flat.
                if (widthDiff > radius) {
                    c.drawRect(this.left, this.top - radius, this.left + prevWidth, this.top + radius, paint);
                    path.reset();
                    // Builds a concave fillet at x = left + prevWidth. The two arcs sweep
                    // counter-clockwise (negative sweep) from below-left up to the corner and back
                    // down to the right, which fills the inside corner between the narrower upper
                    // box and the wider lower one.
                    path.moveTo(this.left + prevWidth - radius, this.top);
                    rect = new RectF(
                            this.left + prevWidth - radius,
                            this.top - radius,
                            this.left + prevWidth,
                            this.top
                    );
                    path.arcTo(rect, 90f, -90f);
                    rect = new RectF(
                            this.left + prevWidth,
                            this.top - radius,
                            this.left + prevWidth + radius,
                            this.top
                    );
                    path.arcTo(rect, 180f, -90f);
                    path.lineTo(this.left + prevWidth - radius, this.top);
                    path.close();
                    c.drawPath(path, paint);
                } else if (widthDiff < -radius) {
                    c.drawRect(this.left, this.top - radius, this.left + this.width, this.top + radius, paint);
                    path.reset();
                    path.moveTo(this.left + this.width - radius, this.top);
                    rect = new RectF(
                            this.left + this.width - radius,
                            this.top,
                            this.left + this.width,
                            this.top + radius
                    );
                    path.arcTo(rect, 270f, 90f);
                    rect = new RectF(
                            this.left + this.width,
                            this.top,
                            this.left + this.width + radius,
                            this.top + radius
                    );
                    path.arcTo(rect, 180f, 90f);
                    path.lineTo(this.left + this.width - radius, this.top);
                    path.close();
                    c.drawPath(path, paint);
                } else {
                    // Widths within radius of each other (e.g. 300 vs 310). Instead of fillets,
                    // one rounded rect from the previous top to the current bottom at the larger
                    // width is drawn over both boxes, so the small step disappears.
                    float realWidth = 0f;
                    if (widthDiff > 0) {
                        realWidth = this.width;
                    } else {
                        realWidth = prevWidth;
                    }
                    // Local rect shadows the field of the same name; the field is left as the last
                    // arc bounds.
                    RectF rect = new RectF(
                            this.left,
                            prevTop,
                            this.left + realWidth,
                            this.bottom
                    );
                    c.drawRoundRect(rect, radius, radius, paint);
                }
            }
        } else if (gravity == Gravity.END) {
            // Mirror of START, with left as the right edge: the box extends padding past the
            // text's right bound and spans left - width to left.
            this.left = right + padding;
            this.width += padding * 2;
            widthDiff = this.width - prevWidth;
            //画出背景
            path.reset();
            //右上角
            path.moveTo(this.left - this.width, this.top);
            path.lineTo(this.left - radius, this.top);
            rect = new RectF(
                    this.left - radius,
                    this.top,
                    this.left,
                    this.top + radius
            );
            path.arcTo(rect, 270f, 90f);
            //右下角
            path.lineTo(this.left, this.bottom - radius);
            rect = new RectF(
                    this.left - radius,
                    this.bottom - radius,
                    this.left,
                    this.bottom
            );
            path.arcTo(rect, 0f, 90f);
            //左下角
            path.lineTo(this.left - this.width + radius, this.bottom);
            rect = new RectF(
                    this.left - this.width,
                    this.bottom - radius,
                    this.left - this.width + radius,
                    this.bottom
            );
            path.arcTo(rect, 90f, 90f);
            //左上角
            path.lineTo(this.left - this.width, this.top + radius);
            rect = new RectF(
                    this.left - this.width,
                    this.top,
                    this.left - this.width + radius,
                    this.top + radius
            );
            path.arcTo(rect, 180f, 90f);
            c.drawPath(path, paint);
            if (prevWidth != 0f) {
                // Same thresholds as START, but the bridge and fillet sit at the left edge x =
                // left - prevWidth, because the boxes are aligned on their right sides.
                if (widthDiff > radius) {
                    c.drawRect(this.left - prevWidth, this.top - radius, this.left, this.top + radius, paint);
                    path.reset();
                    path.moveTo(this.left - prevWidth - radius, this.top);
                    rect = new RectF(
                            this.left - prevWidth - radius,
                            this.top - radius,
                            this.left - prevWidth,
                            this.top
                    );
                    path.arcTo(rect, 90f, -90f);
                    rect = new RectF(
                            this.left - prevWidth,
                            this.top - radius,
                            this.left - prevWidth + radius,
                            this.top
                    );
                    path.arcTo(rect, 180f, -90f);
                    path.lineTo(this.left - prevWidth - radius, this.top);
                    c.drawPath(path, paint);
                } else if (widthDiff < -radius) {
                    c.drawRect(this.left - this.width, this.top - radius, this.left, this.top + radius, paint);
                    path.reset();
                    path.moveTo(this.left - this.width - radius, this.top);
                    rect = new RectF(
                            this.left - this.width - radius,
                            this.top,
                            this.left - this.width,
                            this.top + radius
                    );
                    path.arcTo(rect, 270f, 90f);
                    rect = new RectF(
                            this.left - this.width,
                            this.top,
                            this.left - this.width + radius,
                            this.top + radius
                    );
                    path.arcTo(rect, 180f, 90f);
                    path.lineTo(this.left - this.width - radius, this.top);
                    path.close();
                    c.drawPath(path, paint);
                } else {
                    // Merges both lines into one rounded rect that is right-aligned at left and
                    // uses the larger width.
                    float realWidth = 0f;
                    if (widthDiff > 0) {
                        realWidth = this.width;
                    } else {
                        realWidth = prevWidth;
                    }
                    RectF rect = new RectF(
                            this.left - realWidth,
                            prevTop,
                            this.left,
                            this.bottom
                    );
                    c.drawRoundRect(rect, radius, radius, paint);
                }
            }
        } else if (gravity == Gravity.CENTER ||
                gravity == Gravity.CENTER_HORIZONTAL) {
            // Centre x is half of right, so the horizontal centre assumes the line's bounds start
            // at 0; the left argument is not used in this branch.
            this.left = right / 2f;
            this.width += padding * 2;
            widthDiff = this.width - prevWidth;
            //画出背景
            path.reset();
            //右上角
            path.moveTo(this.left - (this.width / 2f), this.top);
            path.lineTo(this.left + (this.width / 2f) - radius, this.top);
            rect = new RectF(
                    this.left + (this.width / 2f) - radius,
                    this.top,
                    this.left + (this.width / 2f),
                    this.top + radius
            );
            path.arcTo(rect, 270f, 90f);
            //右下角
            path.lineTo(this.left + (this.width / 2f), this.bottom - radius);
            rect = new RectF(
                    this.left + (this.width / 2f) - radius,
                    this.bottom - radius,
                    this.left + (this.width / 2f),
                    this.bottom
            );
            path.arcTo(rect, 0f, 90f);
            //左下角
            path.lineTo(this.left - (this.width / 2f) + radius, this.bottom);
            rect = new RectF(
                    this.left - (this.width / 2f),
                    this.bottom - radius,
                    this.left - (this.width / 2f) + radius,
                    this.bottom
            );
            path.arcTo(rect, 90f, 90f);
            //左上角
            path.lineTo(this.left - (this.width / 2f), this.top + radius);
            rect = new RectF(
                    this.left - (this.width / 2f),
                    this.top,
                    this.left - (this.width / 2f) + radius,
                    this.top + radius
            );
            path.arcTo(rect, 180f, 90f);
            c.drawPath(path, paint);
            if (prevWidth != 0f) {
                // The threshold is doubled because a centred width difference splits over both
                // sides: radius 20, prevWidth 300, width 350 gives diff 50 > 40, so each side
                // sticks out by 25, more than one radius.
                if (widthDiff > radius * 2) {
                    c.drawRect(this.left - (prevWidth / 2f), this.top - radius, this.left + (prevWidth / 2f), this.top + radius, paint);
                    // First fillet on the left edge of the narrower previous box; the block below
                    // repeats it on the right edge.
                    path.reset();
                    path.moveTo(this.left - (prevWidth / 2f) - radius, this.top);
                    rect = new RectF(
                            this.left - (prevWidth / 2f) - radius,
                            this.top - radius,
                            this.left - (prevWidth / 2f),
                            this.top
                    );
                    path.arcTo(rect, 90f, -90f);
                    rect = new RectF(
                            this.left - (prevWidth / 2f),
                            this.top - radius,
                            this.left - (prevWidth / 2f) + radius,
                            this.top
                    );
                    path.arcTo(rect, 180f, -90f);
                    path.lineTo(this.left - (prevWidth / 2f) - radius, this.top);
                    c.drawPath(path, paint);

                    // Same fillet shape at the right edge x = left + prevWidth / 2.
                    path.reset();
                    path.moveTo(this.left + (prevWidth / 2f) - radius, this.top);
                    rect = new RectF(
                            this.left + (prevWidth / 2f) - radius,
                            this.top - radius,
                            this.left + (prevWidth / 2f),
                            this.top
                    );
                    path.arcTo(rect, 90f, -90f);
                    rect = new RectF(
                            this.left + (prevWidth / 2f),
                            this.top - radius,
                            this.left + (prevWidth / 2f) + radius,
                            this.top
                    );
                    path.arcTo(rect, 180f, -90f);
                    path.lineTo(this.left + (prevWidth / 2f) - radius, this.top);
                    c.drawPath(path, paint);
                } else if (widthDiff < -radius * 2) {
                    c.drawRect(this.left - (this.width / 2f), this.top - radius, this.left + (this.width / 2f), this.top + radius, paint);
                    path.reset();
                    path.moveTo(this.left - (this.width / 2f) - radius, this.top);
                    rect = new RectF(
                            this.left - (this.width / 2f) - radius,
                            this.top,
                            this.left - (this.width / 2f),
                            this.top + radius
                    );
                    path.arcTo(rect, 270f, 90f);
                    rect = new RectF(
                            this.left - (this.width / 2f),
                            this.top,
                            this.left - (this.width / 2f) + radius,
                            this.top + radius
                    );
                    path.arcTo(rect, 180f, 90f);
                    path.lineTo(this.left - (this.width / 2f) - radius, this.top);
                    path.close();
                    c.drawPath(path, paint);

                    // Right-edge counterpart of the downward fillet just drawn on the left.
                    path.reset();
                    path.moveTo(this.left + (this.width / 2f) - radius, this.top);
                    rect = new RectF(
                            this.left + (this.width / 2f) - radius,
                            this.top,
                            this.left + (this.width / 2f),
                            this.top + radius
                    );
                    path.arcTo(rect, 270f, 90f);
                    rect = new RectF(
                            this.left + (this.width / 2f),
                            this.top,
                            this.left + (this.width / 2f) + radius,
                            this.top + radius
                    );
                    path.arcTo(rect, 180f, 90f);
                    path.lineTo(this.left + (this.width / 2f) - radius, this.top);
                    c.drawPath(path, paint);
                } else {
                    // Widths within 2 * radius: one centred rounded rect at the larger width, from
                    // the previous top to the current bottom, covers both lines.
                    float realWidth = 0f;
                    if (widthDiff > 0) {
                        realWidth = this.width;
                    } else {
                        realWidth = prevWidth;
                    }
                    RectF rect = new RectF(
                            this.left - (realWidth / 2f),
                            prevTop,
                            this.left + (realWidth / 2f),
                            this.bottom
                    );
                    c.drawRoundRect(rect, radius, radius, paint);
                }
            }
        }
    }

}
