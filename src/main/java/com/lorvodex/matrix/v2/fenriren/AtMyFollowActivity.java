package com.lorvodex.matrix.v2.fenriren;

import android.content.Intent;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import app.fenriren.di.AtMyFollowBuilder;
import lorvodex.lifecycle.linker.ViewLinker;

/**
 * The "@ my follows" picker (xhsdiscover://choose_list, as the comment page opens it for a result): the recent and
 * followed users of AtMyFollowBuilder's page. A picked user goes back to the caller with result 801 and the extras
 * "refer-name" and "refer-id", whether picked from the list or from the follow search it opens (request 801).
 */
public class AtMyFollowActivity extends XhsActivity {
    static final int REQUEST_SEARCH = 801;

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        return new AtMyFollowBuilder(new AtMyFollowBuilder.AtMyFollowDependency() {
        }).build(parentViewGroup, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the follow search answers as this page does: hand its pick on to the caller
        if (requestCode == REQUEST_SEARCH && data != null && data.hasExtra("refer-id")) {
            setResult(resultCode, data);
            finish();
        }
    }
}
