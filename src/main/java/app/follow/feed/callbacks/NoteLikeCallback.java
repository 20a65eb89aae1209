/*
 * Declares one callback for liking or unliking a note, plus a DefaultImpls bridge that substitutes
 * false for animate or silent when the caller's bit mask marks them as omitted.
 */
package app.follow.feed.callbacks;

public interface NoteLikeCallback {

    public static final class DefaultImpls {
        // Applies the Kotlin default arguments selected by the bit mask.
        public static void likeOrDisLikeNote$default(NoteLikeCallback callback, int position, String noteId, boolean like, boolean animate, boolean silent, int defaultMask, Object handler) {
            if (handler == null) {
                // Bit 8 maps to the fourth parameter, animate, and 0x10 to the fifth, silent.
                // Example: mask 0x18 with both true calls likeOrDisLikeNote(p, id, like, false,
                // false).
                if ((defaultMask & 8) != 0) {
                    animate = false;
                }
                if ((defaultMask & 0x10) != 0) {
                    silent = false;
                }
                callback.likeOrDisLikeNote(position, noteId, like, animate, silent);
                return;
            }
            // Reached only for a non-null handler, meaning a super call with defaults, which this
            // bridge does not support.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: likeOrDisLikeNote");
        }
    }

    void likeOrDisLikeNote(int position, String noteId, boolean like, boolean animate, boolean silent);
}
