package com.lorvodex.login.olduser;

import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import login.olduser.OldUserSelectBuilder;
import lorvodex.lifecycle.linker.ViewLinker;

/**
 * The returning user's screen (no file of the code held its host): OldUserSelectBuilder's page,
 * the interests to pick and follow. It closes with RESULT_OK once the picked tags are followed,
 * and without it when closed or confirmed with nothing picked.
 */
public class OldUserSelectActivity extends XhsActivity implements OldUserSelectBuilder.OldUserSelectActivityModule {

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        return new OldUserSelectBuilder(this).build(this, parentViewGroup);
    }
}
