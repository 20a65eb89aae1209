package com.lorvodex.matrix.v2.profile.editinformation.editdescription;

import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import app.profile.editdescription.EditDescriptionBuilder;
import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.ViewLinker;

/**
 * Screen for editing the profile description: hosts the screen that EditDescriptionBuilder builds (opened by EditInfoNavigator, which reads its result).
 */
public final class EditDescriptionActivity extends XhsActivity {
    /** The screen needs nothing from its host. */
    public static final class Component implements EditDescriptionBuilder.Dependency {
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        return new EditDescriptionBuilder(new Component()).build(viewGroup, this);
    }
}
