/*
 * Bus event for a goods action in the video shop layer. It carries a fixed action, note id and
 * position, plus mode, count, source, extra and label fields that callers may set after
 * construction. Equality, hashing and the string form use only action, noteId and position. Two
 * events that differ only in the settable fields therefore compare equal.
 */
package app.ixlelor;

import unnamed.HashUtils;
import app.core.events.bus.BusEvent;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnVideoShopLayerGoodsEvent extends BusEvent{
    public int mode;
    public int count;
    @NotNull
    public final ShopTrackType action;
    @NotNull
    public String source;
    @NotNull
    public final String noteId;
    @NotNull
    public String extra;
    @NotNull
    public String label;
    public final int position;

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setSource(@NotNull String source) {
        this.source = source;
    }

    public final int getMode() {
        return this.mode;
    }

    @NotNull
    public final ShopTrackType getAction() {
        return this.action;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setExtra(@NotNull String extra) {
        this.extra = extra;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    @NotNull
    public final String getNoteId() {
        return this.noteId;
    }

    @NotNull
    public final String getExtra() {
        return this.extra;
    }

    public final void setLabel(@NotNull String label) {
        this.label = label;
    }

    public final int getPosition() {
        return this.position;
    }

    public OnVideoShopLayerGoodsEvent(@NotNull ShopTrackType action, @NotNull String noteId, int position) {
        super();
        this.action = action;
        this.noteId = noteId;
        this.position = position;
        // Mode starts at 1 and the three string fields start empty so they are non-null, as their
        // annotations require; count keeps its default of 0.
        this.mode = 1;
        this.label = "";
        this.source = "";
        this.extra = "";
    }

    @NotNull
    public String toString() {
        return "OnVideoShopLayerGoodsEvent(action=" + this.action + ", noteId=" + this.noteId + ", position=" + this.position + ")";
    }

    /**
     * Combines action, noteId and position with the multiply-by-31 scheme, where a null field
     * counts as 0, so it agrees with equals. The settable fields are left out, so the hash stays
     * the same when they change.
     */
    public int hashCode() {
        ShopTrackType currentAction = this.action;
        int result = (currentAction != null ? currentAction.hashCode() : 0) * 31;
        String currentNoteId = this.noteId;
        return ((result + (currentNoteId != null ? currentNoteId.hashCode() : 0)) * 31 + HashUtils.hash(this.position));
    }

    /**
     * Returns true for the same instance, or for another OnVideoShopLayerGoodsEvent with equal
     * action, noteId and position; any other object, including null, gives false.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof OnVideoShopLayerGoodsEvent) {
                OnVideoShopLayerGoodsEvent event = (OnVideoShopLayerGoodsEvent)other;
                if (Intrinsics.areEqual(this.action, event.action) && Intrinsics.areEqual(this.noteId, event.noteId) && this.position == event.position) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
