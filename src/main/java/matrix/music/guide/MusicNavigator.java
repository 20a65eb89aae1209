package matrix.music.guide;

import android.content.Context;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.pages.MusicPage;

/**
 * Opens the music page of a music (by its MusicPage link).
 */
public final class MusicNavigator {
    public static final MusicNavigator INSTANCE = new MusicNavigator();

    private MusicNavigator() {
    }

    public final void openMusicPage(Context context, String musicId) {
        Routers.build(new MusicPage(musicId, null, null, null, null, 0, false).getUrl()).open(context);
    }
}
