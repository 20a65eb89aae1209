/*
 * Dagger provider for the DislikeBean. get() delegates to provideDislikeBean, which calls the
 * scope's getDislikeBean() and turns a null result into a NullPointerException, so no null bean is
 * injected.
 */
package app.matrix.confirmfollowauthor;

import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DislikeBeanFactory implements Factory<DislikeBean> {
    public final ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope component;

    public DislikeBeanFactory(ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public DislikeBean get() {
        return provideDislikeBean(component);
    }

    /**
     * create only keeps the scope and does no lookup; the scope is asked again on every get()
     * call.
     */
    public static DislikeBeanFactory create(ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope confirmFollowAuthorScope) {
        return new DislikeBeanFactory(confirmFollowAuthorScope);
    }

    public static DislikeBean provideDislikeBean(ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope confirmFollowAuthorScope) {
        DislikeBean dislikeBean = confirmFollowAuthorScope.getDislikeBean();
        Preconditions.checkNotNull(dislikeBean, "Cannot return null from a non-@Nullable @Provides method");
        return dislikeBean;
    }
}
