/*
 * Immutable-field value object holding what a compile step needs: the edit timeline, an optional
 * list of image matrix attributes, an optional sound track state, and the post session it belongs
 * to. The constructor rejects a null timeline or post session, but the two optional parts may be
 * null. Equality and hashing cover all four fields, so two instances match only when every field
 * is equal.
 */
package app.hey.compile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvodex.hey.renrinix.session.PostSession;
import com.lorvodex.library.videoedit.XavEditTimeline;

import app.core.hey.edit.media.MediaMatrixAttribute;
import l.f0.b0.e.media.track.SoundTrackState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CompileSession {

    @NonNull
    public final XavEditTimeline xavEditTimeline;
    @Nullable
    public final List<MediaMatrixAttribute> imageMatrixAttributes;
    @Nullable
    public final SoundTrackState musicCompileInfo;
    @NonNull
    public final PostSession postSession;

    public CompileSession(@NonNull XavEditTimeline xavEditTimeline,
                          @Nullable List<MediaMatrixAttribute> imageMatrixAttributes,
                          @Nullable SoundTrackState musicCompileInfo,
                          @NonNull PostSession postSession) {
        // Both required values are checked before any field is assigned, so a null timeline or
        // post session throws and no instance is built.
        Intrinsics.checkParameterIsNotNull(xavEditTimeline, "xavEditTimeline");
        Intrinsics.checkParameterIsNotNull(postSession, "postSession");
        this.xavEditTimeline = xavEditTimeline;
        this.imageMatrixAttributes = imageMatrixAttributes;
        this.musicCompileInfo = musicCompileInfo;
        this.postSession = postSession;
    }

    @Nullable
    public final List<MediaMatrixAttribute> getImageMatrixAttributes() {
        return imageMatrixAttributes;
    }

    @NonNull
    public final PostSession getPostSession() {
        return postSession;
    }

    @NonNull
    public final XavEditTimeline getXavEditTimeline() {
        return xavEditTimeline;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CompileSession) {
                CompileSession other = (CompileSession) o;
                // Intrinsics.areEqual treats two nulls as equal, so two sessions that both lack
                // image attributes or music info can still match. The lists are compared element
                // by element, in order.
                if (Intrinsics.areEqual(xavEditTimeline, other.xavEditTimeline)
                        && Intrinsics.areEqual(imageMatrixAttributes, other.imageMatrixAttributes)
                        && Intrinsics.areEqual(musicCompileInfo, other.musicCompileInfo)
                        && Intrinsics.areEqual(postSession, other.postSession)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = xavEditTimeline != null ? xavEditTimeline.hashCode() : 0;
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0. For
        // example, a timeline hash of 1 with the other three contributing 0 gives 1, 31, 961, then
        // 29791.
        result = result * 31 + (imageMatrixAttributes != null ? imageMatrixAttributes.hashCode() : 0);
        result = result * 31 + (musicCompileInfo != null ? musicCompileInfo.hashCode() : 0);
        result = result * 31 + (postSession != null ? postSession.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CompileSession(xavEditTimeline=" + xavEditTimeline
                + ", imageMatrixAttributes=" + imageMatrixAttributes
                + ", musicCompileInfo=" + musicCompileInfo
                + ", postSession=" + postSession + ")";
    }
}
