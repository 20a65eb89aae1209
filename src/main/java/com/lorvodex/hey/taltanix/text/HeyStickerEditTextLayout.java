package com.lorvodex.hey.taltanix.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lorvodex.hey.widget.sticker.matrix.IHeyMatrixView;

import java.util.ArrayList;

import app.device.HeyLog;
import app.text.span.ParagraphBgSpan;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import taltanix.text.sticker.HeyAtFriendTextSticker;

/**
 * The text sticker: holds the sticker's edit text (HeyStickerEditText) while the palette edits it,
 * and once placed on the editor it is the sticker view the sticker group moves by its matrix. The
 * text, its paragraph background, its @-friend stickers and its alignment are the edit text's.
 */
public class HeyStickerEditTextLayout extends FrameLayout implements IHeyMatrixView {
    private final String tag = "HeyStickerEditTextLayout";
    private final HeyStickerEditText editText;
    private Matrix mMatrix = new Matrix();
    private int gravity = Gravity.START;

    public HeyStickerEditTextLayout(Context context) {
        this(context, null);
    }

    public HeyStickerEditTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeyStickerEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        editText = new HeyStickerEditText(context, null, 0);
        addView(editText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // A FrameLayout skips onDraw by default, which would leave the matrix unapplied.
        setWillNotDraw(false);
    }

    public Editable getContent() {
        Editable text = editText.getText();
        return text != null ? text : new SpannableStringBuilder();
    }

    public void setContent(SpannableStringBuilder content) {
        editText.setText(content);
    }

    public void setSelection(int index) {
        editText.setSelection(Math.min(index, getContent().length()));
    }

    public ParagraphBgSpan getParagraphSpan() {
        return editText.getParagraphSpan();
    }

    /** Takes the colour and alignment of a saved paragraph background. */
    public void setParagraphSpan(ParagraphBgSpan span) {
        if (span == null) {
            return;
        }
        editText.setBackgroundSpanColor(span.paint.getColor());
        setGravity(span.gravity);
    }

    public boolean hasAtFriendStickers() {
        return !editText.getMFriendStickers().isEmpty();
    }

    public ArrayList<HeyAtFriendTextSticker> getAtFriendTextStickers() {
        return editText.getMFriendStickers();
    }

    public void setAtFriendTextStickers(ArrayList<HeyAtFriendTextSticker> stickers) {
        editText.setMFriendStickers(stickers);
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        editText.setStickerGravity(gravity);
    }

    public void onSelectFriendEvent(String id, String name) {
        editText.onSelectFriendEvent(id, name);
    }

    public void onCompleteEditEvent() {
        editText.onCompleteEditEvent();
    }

    /** Editing is over: the text leaves focus and no longer takes touches or shows its cursor. */
    public void clearContentFocus() {
        editText.clearFocus();
        editText.disable();
    }

    public void requestEditFocus() {
        editText.requestFocus();
        setSelection(getContent().length());
    }

    public void logMatrixViewPosition() {
        HeyLog.logInfo(tag, "[logMatrixViewPosition] width = " + getMatrixViewWidth() + ", height = "
                + getMatrixViewHeight() + ", startMargin = " + getMatrixViewStartMargin());
    }

    public void setUpdateColorEvent(Function0<Unit> event) {
        editText.setUpdateColorEvent(event);
    }

    public void setHandleAtFriendEvent(Function3<? super String, ? super Integer, ? super Integer, Unit> event) {
        editText.setHandleAtFriendEvent(event);
    }

    public void setBackgroundSpanColor(int color) {
        editText.setBackgroundSpanColor(color);
    }

    public void setTextColor(int color) {
        editText.setTextColor(color);
    }

    @Override
    public Matrix getMMatrix() {
        return mMatrix;
    }

    /** Moves the text and its @-friend stickers by the group's matrix. */
    @Override
    public void setMatrix(Matrix matrix) {
        mMatrix = matrix;
        editText.applyMatrix(matrix);
        invalidate();
    }

    @Override
    public int getMatrixViewWidth() {
        return editText.getMeasuredWidth();
    }

    @Override
    public int getMatrixViewHeight() {
        return editText.getMeasuredHeight();
    }

    @Override
    public int getMatrixViewStartMargin() {
        return editText.getLeft();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.concat(mMatrix);
    }
}
