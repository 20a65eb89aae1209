package com.lorvodex.sharesdk.image;

import android.app.Activity;
import android.content.Intent;

import com.lorvodex.entities.ImageBean;
import com.lorvodex.entities.NoteItemBean;

import java.util.List;

/**
 * Shares one image of a note through the system share sheet: the note's title, the image's url
 * and the note's link (its share link, else its xhsdiscover item link). source: where the share
 * started, as the caller numbers it (0 when not given).
 */
public final class NoteImageShare {
    public final Activity activity;
    public final NoteItemBean note;
    public final int source;

    public NoteImageShare(Activity activity, NoteItemBean note) {
        this(activity, note, 0);
    }

    public NoteImageShare(Activity activity, NoteItemBean note, int source) {
        this.activity = activity;
        this.note = note;
        this.source = source;
    }

    /** Shares the note's image at position; a position outside its images shares the note alone. */
    public void share(int position) {
        String link = note.share_link;
        if (link == null || link.isEmpty()) {
            link = "xhsdiscover://item?id=" + note.getId();
        }
        StringBuilder text = new StringBuilder();
        String title = note.getShowTitle();
        if (title != null && !title.isEmpty()) {
            text.append(title).append('\n');
        }
        List<ImageBean> images = note.getImagesList();
        if (images != null && position >= 0 && position < images.size() && images.get(position) != null) {
            text.append(images.get(position).getUrl()).append('\n');
        }
        text.append(link);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, null));
    }

    public void shareImage(int position) {
        share(position);
    }
}
