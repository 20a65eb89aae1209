/*
 * Returns the binder's click subject as the keyword stream, so a controller subscribing to
 * getKeywordSubject receives each tapped school name; no separate subject is created.
 */
package profile.editschool.selectschool.inject;

import app.widget.adapter.linker.BasePresenter;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SelectSchoolPresenter extends BasePresenter<SchoolItemBinder> {
    @NotNull
    public final PublishSubject<String> getKeywordSubject() {
        return getBinder().getClickSubject();
    }
    public SelectSchoolPresenter(@NotNull SchoolItemBinder schoolItemBinder) {
        super(schoolItemBinder);
        Intrinsics.checkParameterIsNotNull(schoolItemBinder, "binder");
    }
}
