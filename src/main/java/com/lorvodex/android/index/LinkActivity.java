package com.lorvodex.android.index;

import android.app.Activity;
import android.os.Bundle;

import com.lorvodex.android.xhscomm.router.Routers;

/**
 * A link opened from outside the app (the manifest's VIEW filter for the app's schemes, e.g. the links the share sheets
 * send: xhsdiscover://item?id=, user/{uid}, collection_note_list?collection_id=): opens the screen the Routers table
 * gives the link, as the app's own code opens it, and closes, leaving only that screen (a chat opens the home page as it
 * closes, ChatActivity.finish). Guess: that the app opens outside links this way.
 */
public class LinkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Routers.build(getIntent().getDataString()).open(this);
        finish();
    }
}
