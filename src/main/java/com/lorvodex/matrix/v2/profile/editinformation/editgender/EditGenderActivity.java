package com.lorvodex.matrix.v2.profile.editinformation.editgender;

import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import profile.editgender.EditGenderBuilder;
import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.ViewLinker;

/**
 * Screen for choosing the gender shown on the profile: hosts the screen that EditGenderBuilder builds (opened by EditInfoNavigator, which reads its result).
 */
public final class EditGenderActivity extends XhsActivity {
    /** The screen needs nothing from its host. */
    public static final class Component implements EditGenderBuilder.Dependency {
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        return new EditGenderBuilder(new Component()).build(viewGroup, this);
    }
}
