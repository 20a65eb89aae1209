/*
 * Sets the name text and keeps the verify type. For types 1 and 2 it draws a small filled circle
 * to the right of the text, sized from the text size. Each of its name setters ends in
 * setName(CharSequence, Integer).
 */
package com.lorvodex.redview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A user's name with the official-verify mark after it: type 1 (a verified person) shows a blue
 * dot, type 2 (a verified organisation) a gold dot, anything else no mark.
 */
public class RedViewUserNameView extends AppCompatTextView {

    public static final int VERIFY_PERSONAL = 1;
    public static final int VERIFY_ORGANIZATION = 2;

    private int verifyType;

    public RedViewUserNameView(Context context) {
        super(context);
    }

    public RedViewUserNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedViewUserNameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setName(CharSequence name, Integer verifyType) {
        setText(name);
        // A null type counts as 0, which draws no mark.
        this.verifyType = verifyType == null ? 0 : verifyType;
        GradientDrawable mark = null;
        if (this.verifyType == VERIFY_PERSONAL || this.verifyType == VERIFY_ORGANIZATION) {
            // The mark and the gap scale with the text size: at 40px text the dot is 24px and the
            // gap is 8px.
            int size = Math.round(getTextSize() * 0.6f);
            mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            mark.setColor(this.verifyType == VERIFY_PERSONAL ? 0xFF3D8AF5 : 0xFFF5B93D);
            mark.setSize(size, size);
            // The bounds are set by hand because setCompoundDrawables draws with the drawable's
            // own bounds.
            mark.setBounds(0, 0, size, size);
            setCompoundDrawablePadding(Math.round(getTextSize() * 0.2f));
        }
        // This runs on every call, so a name set without a mark clears a mark left by an earlier
        // call.
        setCompoundDrawables(null, null, mark, null);
    }

    public void setName(CharSequence name) {
        setName(name, 0);
    }

    public void setNameAndVerifyType(CharSequence name, Integer verifyType) {
        setName(name, verifyType);
    }

    public void setUserName(CharSequence name, Integer verifyType) {
        setName(name, verifyType);
    }

    /** Short form of {@link #setName(CharSequence, Integer)}. */
    public void a(CharSequence name, Integer verifyType) {
        setName(name, verifyType);
    }
}
