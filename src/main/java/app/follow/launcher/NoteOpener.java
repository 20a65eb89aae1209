/*
 * Opens a note from a feed item. The companion's openNote checks noteId and source for null,
 * copies each display option into a new NoteOpenConfig, then calls its open with the activity, the
 * note item, the source and the interaction callback and info. openNote$default serves callers
 * that leave arguments out: it rewrites the parameters flagged in a bitmask and then delegates, so
 * both paths end in the same open call.
 */
package app.follow.launcher;

import android.app.Activity;

import com.lorvodex.entities.NoteItemBean;

import app.modules.router.InteractActionInfo;
import app.modules.router.config.NoteOpenConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoteOpener {
    /**
     * Single shared instance through which callers reach openNote; the class keeps no state of its
     * own.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores its marker argument and runs the no-argument constructor; the static Companion
         * field is created through it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void openNote(Activity activity, NoteItemBean noteItem, boolean isUseSharePool, boolean isShowKeyboard, int videoProgress, String noteId, int position, int pageType, Integer hasPlayCommentAnim, String source, boolean isGoodsNoteItem, boolean isShowTopic, Function1<? super String, Unit> interactActionCallback, InteractActionInfo interactActionInfo) {
            Intrinsics.checkParameterIsNotNull(noteId, "noteId");
            Intrinsics.checkParameterIsNotNull(source, "source");
            NoteOpenConfig noteOpenConfig = new NoteOpenConfig();
            noteOpenConfig.setUseSharePool(isUseSharePool);
            noteOpenConfig.setShowKeyboard(isShowKeyboard);
            noteOpenConfig.setVideoProgress(videoProgress);
            noteOpenConfig.setNoteId(noteId);
            noteOpenConfig.setPosition(position);
            noteOpenConfig.setPageType(pageType);
            noteOpenConfig.setHasPlayCommentAnim(hasPlayCommentAnim);
            noteOpenConfig.setGoodsNoteItem(isGoodsNoteItem);
            noteOpenConfig.setShowTopic(isShowTopic);
            // The activity, the note item, the source and the two interaction values go to open
            // directly; every other option has already been set on the config above.
            noteOpenConfig.open(activity, noteItem, source, interactActionCallback, interactActionInfo);
        }

        // Replaces every argument whose bit is set in mask with its default value.
        public static void openNote$default(Companion companion, Activity activity, NoteItemBean noteItem, boolean isUseSharePool, boolean isShowKeyboard, int videoProgress, String noteId, int position, int pageType, Integer hasPlayCommentAnim, String source, boolean isGoodsNoteItem, boolean isShowTopic, Function1 interactActionCallback, InteractActionInfo interactActionInfo, int mask, Object handler) {
            // Bit n stands for parameter n, counting activity as 0, so 16 is videoProgress and
            // 8192 is interactActionInfo. Bits 1 to 8 and 512 are never tested, so activity,
            // noteItem, both leading flags and source always pass through unchanged. Example: mask
            // 80 (16 + 64) sends videoProgress 0 and position -1.
            if ((mask & 16) != 0) {
                videoProgress = 0;
            }
            if ((mask & 32) != 0) {
                noteId = "";
            }
            if ((mask & 64) != 0) {
                position = -1;
            }
            if ((mask & 128) != 0) {
                pageType = 0;
            }
            if ((mask & 256) != 0) {
                hasPlayCommentAnim = null;
            }
            if ((mask & 1024) != 0) {
                isGoodsNoteItem = false;
            }
            if ((mask & 2048) != 0) {
                isShowTopic = false;
            }
            if ((mask & 4096) != 0) {
                interactActionCallback = null;
            }
            if ((mask & 8192) != 0) {
                interactActionInfo = null;
            }
            companion.openNote(activity, noteItem, isUseSharePool, isShowKeyboard, videoProgress, noteId, position, pageType, hasPlayCommentAnim, source, isGoodsNoteItem, isShowTopic, interactActionCallback, interactActionInfo);
        }
    }
}
