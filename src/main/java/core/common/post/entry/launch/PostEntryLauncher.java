package core.common.post.entry.launch;

import android.app.Activity;

import com.lorvodex.android.xhscomm.router.Routers;

/**
 * Opens the post-a-note entry (the page where a new note's photos or video are picked) from a
 * screen, through the app's deep link for it.
 */
public final class PostEntryLauncher {

    public static final String POST_ENTRY_LINK = "xhsdiscover://post";

    private PostEntryLauncher() {
    }

    /** Returns false when no screen handles the post entry link. */
    public static boolean open(Activity activity) {
        return Routers.build(POST_ENTRY_LINK).open(activity);
    }
}
