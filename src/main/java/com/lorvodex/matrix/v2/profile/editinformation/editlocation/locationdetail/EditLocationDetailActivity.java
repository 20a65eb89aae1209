package com.lorvodex.matrix.v2.profile.editinformation.editlocation.locationdetail;

import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import matrix.profile.location.EditLocationDetailBuilder;
import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.ViewLinker;

/**
 * Screen for picking the country, province and city of the profile's region: hosts the screen that EditLocationDetailBuilder builds (opened by EditInfoNavigator, which reads its result).
 */
public final class EditLocationDetailActivity extends XhsActivity {
    /** The screen needs nothing from its host. */
    public static final class Component implements EditLocationDetailBuilder.Dependency {
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        return new EditLocationDetailBuilder(new Component()).build(viewGroup, this);
    }
}
