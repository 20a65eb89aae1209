package lib.app.player.video;

import android.net.Uri;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * STAND-IN for the app's video player library (not to be had here): shows a video's cover picture (its URL) in a
 * widget's cover view, the widget's child with id videoCover when it is a drawee view.
 */
public final class CoverLoader {
    public static final CoverLoader instance = new CoverLoader();

    private CoverLoader() {
    }

    public void loadCover(View widget, String coverUrl) {
        View cover = widget.findViewById(com.lorvodex.hey.R.id.videoCover);
        if (cover instanceof SimpleDraweeView && coverUrl != null && !coverUrl.isEmpty()) {
            ((SimpleDraweeView) cover).setImageURI(Uri.parse(coverUrl));
        }
    }
}
