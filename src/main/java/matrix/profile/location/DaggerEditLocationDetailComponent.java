/*
 * Builds the location-edit component from a Module and a Dependency and injects two targets:
 * ProfileLocationController and ProfileLocationPicker. initialize() wraps every module-backed
 * factory in DoubleCheck, so each binding is created once per component, on its first get(), and
 * later lookups return that instance. The PublishSubject<Unit> from clickEventsProvider goes to
 * both targets, so they share one location callback subject. getClickSubject() returns the same
 * subject the controller holds as clickSubject.
 */
package matrix.profile.location;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import kotlin.Unit;
import io.reactivex.subjects.PublishSubject;
import lorvodex.lifecycle.linker.PresenterBinder;
import profile.location.inject.AddressMembersInjector;
import profile.location.inject.ProfileLocationPicker;

public final class DaggerEditLocationDetailComponent implements EditLocationDetailBuilder.Component {
    public Provider<EditLocationDetailPresenter> presenterProvider;
    public Provider<XhsActivity> activityProvider;
    public Provider<MultiTypeAdapter> adapterProvider;
    public Provider<ProfileLocationPicker> repositoryProvider;
    public Provider<PublishSubject<Object>> eventSubjectProvider;
    public Provider<PublishSubject<Unit>> clickEventsProvider;
    public Provider<String> sourceProvider;
    public Provider<String> idProvider;
    public Provider<String> keyProvider;

    public DaggerEditLocationDetailComponent(EditLocationDetailBuilder.Module module, EditLocationDetailBuilder.Dependency dependency) {
        initialize(module, dependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public PublishSubject<Object> getClickSubject() {
        // Returns the memoized subject, so subscribers here see the same instance the controller
        // stores in clickSubject.
        return this.eventSubjectProvider.get();
    }

    public final void initialize(EditLocationDetailBuilder.Module module, EditLocationDetailBuilder.Dependency dependency) {
        // DoubleCheck keeps the first value each factory returns. Without it, every get() would
        // call the module again, and the controller and the picker could end up holding different
        // subjects.
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));
        this.activityProvider = DoubleCheck.provider(ActivityProvider.create(module));
        this.adapterProvider = DoubleCheck.provider(AdapterProvider.create(module));
        this.repositoryProvider = DoubleCheck.provider(RepositoryProvider.create(module));
        this.eventSubjectProvider = DoubleCheck.provider(EventSubjectProvider.create(module));
        this.clickEventsProvider = DoubleCheck.provider(ClickEventsProvider.create(module));
        // sourceProvider carries the country, idProvider the province and keyProvider the city;
        // injectRepositoryFields relies on this pairing.
        this.sourceProvider = DoubleCheck.provider(CountryProvider.create(module));
        this.idProvider = DoubleCheck.provider(ProvinceProvider.create(module));
        this.keyProvider = DoubleCheck.provider(CityProvider.create(module));
    }

    @Override
    public void inject(ProfileLocationController profileLocationController) {
        injectController(profileLocationController);
    }

    @Override
    public void injectRepository(ProfileLocationPicker profileLocationPicker) {
        injectRepositoryFields(profileLocationPicker);
    }

    @Override
    public XhsActivity activity() {
        return this.activityProvider.get();
    }

    public final ProfileLocationController injectController(ProfileLocationController profileLocationController) {
        // The presenter is bound first, then the other fields are set directly. Each get() returns
        // the instance memoized on first use.
        PresenterBinder.bindPresenter(profileLocationController, this.presenterProvider.get());
        EditLocationControllerInjector.injectActivity(profileLocationController, this.activityProvider.get());
        EditLocationControllerInjector.injectAdapter(profileLocationController, this.adapterProvider.get());
        EditLocationControllerInjector.injectRepository(profileLocationController, this.repositoryProvider.get());
        EditLocationControllerInjector.injectEventSubject(profileLocationController, this.eventSubjectProvider.get());
        EditLocationControllerInjector.injectClickEvents(profileLocationController, this.clickEventsProvider.get());
        return profileLocationController;
    }

    public final ProfileLocationPicker injectRepositoryFields(ProfileLocationPicker profileLocationPicker) {
        AddressMembersInjector.injectCountry(profileLocationPicker, this.sourceProvider.get());
        AddressMembersInjector.injectProvince(profileLocationPicker, this.idProvider.get());
        AddressMembersInjector.injectCity(profileLocationPicker, this.keyProvider.get());
        // This is the same subject instance given to the controller in injectController, so the
        // picker and the controller share one location callback subject.
        AddressMembersInjector.injectLocationCallbackSubject(profileLocationPicker, this.clickEventsProvider.get());
        return profileLocationPicker;
    }

    public static final class Builder {
        public EditLocationDetailBuilder.Module module;
        public EditLocationDetailBuilder.Dependency dependency;

        public Builder() {
        }

        public Builder module(EditLocationDetailBuilder.Module module) {
            // A null module is rejected here with a NullPointerException, at set time rather than
            // at build().
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public Builder dependency(EditLocationDetailBuilder.Dependency dependency) {
            Preconditions.checkNotNull(dependency);
            this.dependency = dependency;
            return this;
        }

        public EditLocationDetailBuilder.Component build() {
            // Both setters must be called before build(). If either is missing,
            // checkBuilderRequirement throws IllegalStateException naming the absent class.
            Preconditions.checkBuilderRequirement(this.module, EditLocationDetailBuilder.Module.class);
            Preconditions.checkBuilderRequirement(this.dependency, EditLocationDetailBuilder.Dependency.class);
            return new DaggerEditLocationDetailComponent(this.module, this.dependency);
        }
    }
}
