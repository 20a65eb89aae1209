/*
 * Opens the new-note page with a chosen music attached. It builds a post source JSON for the
 * music, a guide text that pairs three capture modes with hints from string resources, and an
 * attach JSON holding the music id. All three go to the router with a fixed album page setting,
 * and the route is opened with the given context.
 */
package matrix.music.guide;

import android.content.Context;

import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.profile.utils.PostSourceUtils;
import com.lorvodex.pages.CapaDeeplinkUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MusicGuideRouter {
    public static final MusicGuideRouter INSTANCE = new MusicGuideRouter();

    public final void openPostWithMusic(Context context, String musicId) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(musicId, "musicId");
        String source = PostSourceUtils.Companion.buildSourceJson$default(PostSourceUtils.Companion, "leica", null, musicId, "leica_music", null, 18, null);
        String albumGuide = context.getString(R.string.matrix_album_music_guide);
        // The Kotlin runtime check throws if getString returns null, so each guide text is
        // non-null past this point.
        Intrinsics.checkExpressionValueIsNotNull((Object) albumGuide, "context.getString(R.stri\u2026matrix_album_music_guide)");
        String takePhotoGuide = context.getString(R.string.matrix_take_photo_music_guide);
        Intrinsics.checkExpressionValueIsNotNull((Object) takePhotoGuide, "context.getString(R.stri\u2026x_take_photo_music_guide)");
        String recordVideoGuide = context.getString(R.string.matrix_record_video_music_guide);
        Intrinsics.checkExpressionValueIsNotNull((Object) recordVideoGuide, "context.getString(R.stri\u2026record_video_music_guide)");
        // Both lists are positional: album pairs with the album hint, take_photo with the photo
        // hint and take_video with the video hint, so their orders must match.
        String guideText = CapaDeeplinkUtils.INSTANCE.getGuideText(CollectionsKt.listOf(new String[]{"album", "take_photo", "take_video"}), CollectionsKt.listOf(new String[]{albumGuide, takePhotoGuide, recordVideoGuide}));
        RouterBuilder builder = Routers.build("xhsdiscover://post_new_note").withString("page", "{\"page_type\":\"album\"}");
        StringBuilder sb = new StringBuilder();
        // For a music id of abc, the attach value is {"music":{"id":"abc"}}.
        sb.append("{\"music\":{\"id\":\"");
        sb.append(musicId);
        sb.append("\"}}");
        builder.withString("attach", sb.toString()).withString("source", source).withString("guiders", guideText).open(context);
    }
}
