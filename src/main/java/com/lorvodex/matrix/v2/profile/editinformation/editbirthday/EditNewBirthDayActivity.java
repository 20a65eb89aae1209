/*
 * Hosts the birthday editing page, opened with the enter_formbottom dialog animation and closed
 * with the exit_formbottom one. createLinker requires an EditCommonInfo parcelable under the
 * edit_common_info_birthday_key extra. It hands that value, with the parent view group and this
 * activity, to an EditBirthdayBuilder wired to a BirthdayLinkerCallback.
 */
package com.lorvodex.matrix.v2.profile.editinformation.editbirthday;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;

import java.util.HashMap;

import app.profile.editbirthday.EditBirthdayBuilder;
import lorvodex.lifecycle.linker.ViewLinker;
import app.common.utils.display.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 编辑生日页面
 */

public final class EditNewBirthDayActivity extends XhsActivity {


    public HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        // Clearing keeps the map allocated, so later lookups refill it instead of recreating it.
        if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
            return;
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        EditCommonInfo transferParams = (EditCommonInfo)getIntent().getParcelableExtra("edit_common_info_birthday_key");
        EditBirthdayBuilder builder = new EditBirthdayBuilder(new BirthdayLinkerCallback());
        if (transferParams == null) {
            // 缺少生日参数时抛出空指针异常
            Intrinsics.throwNpe();
        }
        return builder.build(parentViewGroup,this,transferParams);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition override runs right after super.finish so it replaces the default close
        // animation.
        overridePendingTransition(0,R.anim.widgets_anim_dialog_exit_formbottom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.INSTANCE.setup(this);
        // The incoming page uses the enter animation, while the page underneath is held in place
        // by widgets_anim_hold.
        overridePendingTransition(R.anim.widgets_anim_dialog_enter_formbottom, R.anim.widgets_anim_hold);
    }
}
