/*
 * Builds the follow-screen component. The Builder collects the required FollowComponentParent, and
 * the constructor wraps one factory per value in a DoubleCheck provider. inject() then copies
 * those cached values into a FollowTopicsAndBoardsController. The activity and user id are also
 * exposed through the FollowComponent interface to any code holding the component, such as the
 * child builders the linker creates. component() must be called before build().
 */
package app.follow.lambdas;

import app.follow.lambdas.FollowTopicsAndBoardsBuilder.FollowComponent;
import app.follow.lambdas.FollowTopicsAndBoardsBuilder.FollowComponentParent;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.MyFollowAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import lorvodex.lifecycle.linker.PresenterBinder;

/**
 * Wires FollowTopicsAndBoardsController from values supplied by a FollowComponentParent; each value is fetched
 * from the parent at most once per component.
 */
public final class DaggerFollowComponent implements FollowComponent {
    public Provider<XhsActivity> activityProvider;
    public Provider<MyFollowAdapter> adapterProvider;
    public Provider<FollowTopicsAndBoardsPresenter> presenterProvider;
    public Provider<String> userIdProvider;

    public static final class Builder {
        public FollowComponentParent component;

        public Builder() {
        }

        public Builder component(FollowComponentParent followComponentParent) {
            // Rejects null at once, so a null parent fails at this call rather than at build().
            this.component = Preconditions.checkNotNull(followComponentParent);
            return this;
        }

        public FollowComponent build() {
            // Throws IllegalStateException naming FollowComponentParent if component() was never
            // called on this builder.
            Preconditions.checkBuilderRequirement(this.component, FollowComponentParent.class);
            return new DaggerFollowComponent(this.component);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public DaggerFollowComponent(FollowComponentParent followComponentParent) {
        initialize(followComponentParent);
    }

    public final void initialize(FollowComponentParent followComponentParent) {
        // DoubleCheck memoises each factory: the parent is queried lazily on the first get(), and
        // that same instance is returned afterwards. Each provider reads only the parent, so these
        // four assignments can be reordered.
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(followComponentParent));
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(followComponentParent));
        this.adapterProvider = DoubleCheck.provider(AdapterFactory.create(followComponentParent));
        this.userIdProvider = DoubleCheck.provider(UserIdFactory.create(followComponentParent));
    }

    @Override
    public XhsActivity activity() {
        return this.activityProvider.get();
    }

    @Override
    public String getUserId() {
        return this.userIdProvider.get();
    }

    @Override
    public void inject(FollowTopicsAndBoardsController followController2) {
        injectMembers(followController2);
    }

    /**
     * The presenter is bound before the fields are set; all four values come from the cached
     * providers, so the activity, adapter and user id match what activity() and getUserId() return.
     */
    public final FollowTopicsAndBoardsController injectMembers(FollowTopicsAndBoardsController followController2) {
        PresenterBinder.bindPresenter(followController2, this.presenterProvider.get());
        FollowControllerInjector.setActivity(followController2, this.activityProvider.get());
        FollowControllerInjector.setAdapter(followController2, this.adapterProvider.get());
        FollowControllerInjector.setUserId(followController2, this.userIdProvider.get());
        return followController2;
    }
}
