/*
 * A text sticker that keeps its on-screen bounds as a RectF plus a corner array, and reports its
 * size and position to the sticker editor through StickerItem. A builder collects the name, id and
 * rect. setRect refreshes the corner array, and setMatrix derives the rectangle's center from that
 * array and maps it through the given matrix. getCenterX and getCenterY read that result, so the
 * center is only current after setRect followed by setMatrix.
 */
package taltanix.text.sticker;

import android.graphics.Matrix;
import android.graphics.RectF;

import app.device.HeyLog;
import app.post.edit.sticker.StickerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HeyAtFriendTextSticker implements StickerItem {
    /**
     * The center as (x, y), written by setMatrix and zero until then.
     */
    public float[] centerPoints = new float[2];
    public Matrix matrix = new Matrix();
    /**
     * The corners as x,y pairs in the order top-left, top-right, bottom-right, bottom-left. All
     * are zero until setRect runs.
     */
    public float[] points = new float[8];
    public RectF rect = new RectF();
    public String stickerID = "";
    public String stickerName = "";
    public final String tag = "HeyAtFriendTextSticker";

    /**
     * A mutable builder whose setters return the builder for chaining. rect has no setter and
     * starts as an empty RectF.
     */
    public static final class HeyAtFriendTextStickerBuilder {
        public RectF rect = new RectF();
        public String id = "";
        public String name = "";
        public String text = "";

        public final HeyAtFriendTextSticker build() {
            return new HeyAtFriendTextSticker(this, null);
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final RectF getRect() {
            return this.rect;
        }

        public final String getText() {
            return this.text;
        }

        public final HeyAtFriendTextStickerBuilder setId(String value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            this.id = value;
            return this;
        }

        public final HeyAtFriendTextStickerBuilder setName(String value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            this.name = value;
            return this;
        }

        public final HeyAtFriendTextStickerBuilder setText(String value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            this.text = value;
            return this;
        }
    }

    public HeyAtFriendTextSticker() {
    }

    public HeyAtFriendTextSticker(HeyAtFriendTextStickerBuilder heyAtFriendTextStickerBuilder, DefaultConstructorMarker defaultConstructorMarker) {
        this(heyAtFriendTextStickerBuilder);
    }

    /**
     * The sticker takes the builder's RectF by reference, so later changes to that object show up
     * in the sticker. The corner array is not filled here, so calling setMatrix before setRect
     * centers on (0, 0).
     */
    public HeyAtFriendTextSticker(HeyAtFriendTextStickerBuilder heyAtFriendTextStickerBuilder) {
        this.stickerName = heyAtFriendTextStickerBuilder.getName();
        this.stickerID = heyAtFriendTextStickerBuilder.getId();
        heyAtFriendTextStickerBuilder.getText();
        this.rect = heyAtFriendTextStickerBuilder.getRect();
    }

    public final void setMatrixListener(Function1<? super float[], Unit> function1) {
    }

    public float getCenterX() {
        return this.centerPoints[0];
    }

    public final float getCenterY() {
        return this.centerPoints[1];
    }

    @Override
    public Matrix getMMatrix() {
        return this.matrix;
    }

    @Override
    public int getMatrixViewHeight() {
        HeyLog.logInfo(this.tag, "[getMatrixViewHeight] height = " + this.rect.height());
        // The float height is cast to int, which truncates toward zero, so 40.9 becomes 40; the
        // width and left margin below behave the same way.
        return (int) this.rect.height();
    }

    @Override
    public int getMatrixViewStartMargin() {
        HeyLog.logInfo(this.tag, "[getMatrixViewStartMargin] left = " + this.rect.left);
        return (int) this.rect.left;
    }

    @Override
    public int getMatrixViewWidth() {
        HeyLog.logInfo(this.tag, "[getMatrixViewWidth] width = " + this.rect.width());
        return (int) this.rect.width();
    }

    @Override
    public String getStickerID() {
        return this.stickerID;
    }

    @Override
    public String getStickerName() {
        return this.stickerName;
    }

    @Override
    public int getStickerPOIType() {
        return -1;
    }

    /**
     * Keeps the caller's RectF and takes a snapshot of its corners. For left 10, top 20, right 110
     * and bottom 70, points becomes [10, 20, 110, 20, 110, 70, 10, 70]. Later edits to that RectF
     * reach rect but not points until setRect is called again.
     */
    public final void setRect(RectF rectF) {
        Intrinsics.checkParameterIsNotNull(rectF, "rect");
        this.rect = rectF;
        RectF current = this.rect;
        float left = current.left;
        float top = current.top;
        float right = current.right;
        float bottom = current.bottom;
        this.points = new float[]{left, top, right, top, right, bottom, left, bottom};
        HeyLog.logInfo(this.tag, "[updateRect] width = " + this.rect.width() + ", height = " + this.rect.height() + ", left = " + this.rect.left + ',' + "top = " + this.rect.top + ", right = " + this.rect.right + ", bottom = " + this.rect.bottom);
    }

    public final void setStickerID(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.stickerID = id;
    }

    public final void setStickerName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.stickerName = name;
    }

    /**
     * Computes the center from points and maps it through the given matrix. With the corners
     * above, x is (10 + 110) / 2 = 60 and y is (20 + 70) / 2 = 45, and mapPoints then overwrites
     * centerPoints with the transformed point. The passed matrix is not stored, so getMMatrix
     * still returns the matrix field.
     */
    @Override
    public void setMatrix(Matrix matrix2) {
        Intrinsics.checkParameterIsNotNull(matrix2, "value");
        float[] center = this.centerPoints;
        float[] corners = this.points;
        center[0] = (corners[0] + corners[2]) / 2.0f;
        // y takes top from the first corner and bottom from the last.
        center[1] = (corners[1] + corners[7]) / 2.0f;
        matrix2.mapPoints(center);
    }
}
