/*
 * Builds the campaign dependency graph from one NnsCampaignBuilder.Module and injects it into an
 * NnsCampaignController. The Builder takes the module, build() checks that it was set, and the
 * constructor creates one caching provider per dependency. inject then pulls each value and writes
 * it into the controller: the presenter through PresenterBinder, the rest through
 * CampaignMembersInjector. Because every provider is wrapped in DoubleCheck, repeated injections
 * from the same component reuse the first value of each dependency.
 */
package app.nns.campaign;

import androidx.fragment.app.FragmentActivity;

import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.v2.nns.campaign.NnsCampaignDialog;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerCampaignComponent implements NnsCampaignBuilder.Component {
  public Provider<NoteFeed> noteFeedProvider;

  public Provider<String> sourceProvider;

  public Provider<FragmentActivity> activityProvider;

  public Provider<NnsCampaignDialog> dialogProvider;

  public Provider<CampaignRepository> campaignRepoProvider;

  public Provider<String> instanceIdProvider;

  public Provider<CampaignPresenter> presenterProvider;

  public DaggerCampaignComponent(NnsCampaignBuilder.Module builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final NnsCampaignBuilder.Module builder) {

    // DoubleCheck calls the module at most once per provider and returns that same object
    // afterwards; the seven wraps are independent of each other, so their order does not matter.
    this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(builder));
    this.noteFeedProvider = DoubleCheck.provider(NoteFeedProvider.create(builder));
    this.activityProvider = DoubleCheck.provider(ActivityProvider.create(builder));
    this.dialogProvider = DoubleCheck.provider(DialogProvider.create(builder));
    this.campaignRepoProvider = DoubleCheck.provider(CampaignRepoProvider.create(builder));
    this.sourceProvider = DoubleCheck.provider(SourceProvider.create(builder));
    this.instanceIdProvider = DoubleCheck.provider(InstanceIdProvider.create(builder));

  }

  @Override
  public void inject(final NnsCampaignController controller) {

    injectNnsCampaignController(controller);

  }

  public final NnsCampaignController injectNnsCampaignController(NnsCampaignController instance) {

    // The presenter is bound before the fields are set; a null from any module method throws
    // NullPointerException here, leaving the fields after it unset.
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    CampaignMembersInjector.injectNoteFeed(instance, noteFeedProvider.get());
    CampaignMembersInjector.injectActivity(instance, activityProvider.get());
    CampaignMembersInjector.injectDialog(instance, dialogProvider.get());
    CampaignMembersInjector.injectCampaignRepo(instance, campaignRepoProvider.get());
    CampaignMembersInjector.injectSource(instance, sourceProvider.get());
    CampaignMembersInjector.injectInstanceId(instance, instanceIdProvider.get());

    return instance;
  }

  public static final class Builder {

    public NnsCampaignBuilder.Module component;

    public Builder() {}

    public Builder component(NnsCampaignBuilder.Module component) {

      this.component = Preconditions.checkNotNull(component);

      return this;
    }

    public NnsCampaignBuilder.Component build() {

      // Throws IllegalStateException if component(...) was never called.
      Preconditions.checkBuilderRequirement(component, NnsCampaignBuilder.Module.class);

      return new DaggerCampaignComponent(
          component);
    }
  }
}
