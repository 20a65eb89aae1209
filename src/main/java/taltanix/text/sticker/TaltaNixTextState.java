/*
 * A mutable holder for the state of a text editing session: text, selection range, mode, palette,
 * background span, sticker items and several flags. It has no logic beyond plain getters and
 * setters, so nothing keeps its fields consistent with each other. For example, length and the
 * selection bounds are stored as given and never checked against text.
 */
package taltanix.text.sticker;

import android.text.Editable;

import com.lorvodex.hey.taltanix.text.HeyPaletteItem;

import java.util.ArrayList;

import app.text.span.ParagraphBgSpan;

import kotlin.jvm.internal.Intrinsics;

public final class TaltaNixTextState {
    /**
     * Starts at 1; setMode accepts any int without checks.
     */
    public int mode = 1;
    public boolean composing;
    public Editable editable;
    public boolean enabled;
    /**
     * Null until setItems assigns a list. The list is stored by reference, not copied.
     */
    public ArrayList<HeyAtFriendTextSticker> items;
    public int length;
    public boolean locked;
    public HeyPaletteItem palette;
    /**
     * Starts at -1 rather than 0, so a fresh state does not point at the first item.
     */
    public int selectedIndex = -1;
    public int selectionEnd;
    public int selectionStart;
    public ParagraphBgSpan style;
    public String text = "";

    public final Editable getEditable() {
        return this.editable;
    }

    public final ArrayList<HeyAtFriendTextSticker> getItems() {
        return this.items;
    }

    public final int getLength() {
        return this.length;
    }

    public final int getMode() {
        return this.mode;
    }

    public final HeyPaletteItem getPalette() {
        return this.palette;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final int getSelectionEnd() {
        return this.selectionEnd;
    }

    public final int getSelectionStart() {
        return this.selectionStart;
    }

    public final ParagraphBgSpan getStyle() {
        return this.style;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isComposing() {
        return this.composing;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    // Has no backing field; the value is ignored.
    public final void setCursorPosition(int i) {
    }

    public final void setComposing(boolean composing) {
        this.composing = composing;
    }

    public final void setEditable(Editable editable2) {
        this.editable = editable2;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setItems(ArrayList<HeyAtFriendTextSticker> arrayList) {
        this.items = arrayList;
    }

    public final void setLength(int i) {
        this.length = i;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final void setMode(int i) {
        this.mode = i;
    }

    public final void setPalette(HeyPaletteItem heyPaletteItem) {
        this.palette = heyPaletteItem;
    }

    public final void setSelectedIndex(int i) {
        this.selectedIndex = i;
    }

    public final void setSelectionEnd(int i) {
        this.selectionEnd = i;
    }

    public final void setSelectionStart(int i) {
        this.selectionStart = i;
    }

    public final void setStyle(ParagraphBgSpan paragraphBgSpan) {
        this.style = paragraphBgSpan;
    }

    /**
     * Only text rejects null. The other reference setters store null as given, so editable,
     * palette, style and items may be null.
     */
    public final void setText(String text) {
        Intrinsics.checkParameterIsNotNull(text, "<set-?>");
        this.text = text;
    }
}
