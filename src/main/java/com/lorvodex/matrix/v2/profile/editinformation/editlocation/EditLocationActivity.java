package com.lorvodex.matrix.v2.profile.editinformation.editlocation;

import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import profile.editlocation.EditLocationBuilder;
import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.ViewLinker;

/**
 * Screen for the profile's region: hosts the screen that EditLocationBuilder builds (opened by EditInfoNavigator, which reads its result).
 */
public final class EditLocationActivity extends XhsActivity {
    /** The screen needs nothing from its host. */
    public static final class Component implements EditLocationBuilder.Dependency {
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        return new EditLocationBuilder(new Component()).build(viewGroup, this);
    }
}
