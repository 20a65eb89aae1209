/*
 * Static setters that write each dependency straight into the matching public field of an
 * NnsCampaignController; the component calls them once per injection, after binding the presenter.
 */
package app.nns.campaign;

import androidx.fragment.app.FragmentActivity;

import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.v2.nns.campaign.NnsCampaignDialog;

import dagger.MembersInjector;

public final class CampaignMembersInjector {

  public static void injectActivity(NnsCampaignController instance, FragmentActivity activity) {
    // No null check here: the providers have already checked the values, and the controller's
    // getters throw if a field is still unset.
    instance.activity = activity;
  }

  public static void injectNoteFeed(NnsCampaignController instance, NoteFeed noteFeed) {
    instance.noteFeed = noteFeed;
  }

  public static void injectDialog(NnsCampaignController instance, NnsCampaignDialog dialog) {
    instance.dialog = dialog;
  }

  public static void injectInstanceId(NnsCampaignController instance, String instanceId) {
    instance.instanceId = instanceId;
  }

  public static void injectCampaignRepo(NnsCampaignController instance, CampaignRepository campaignRepo) {
    instance.campaignRepo = campaignRepo;
  }

  public static void injectSource(NnsCampaignController instance, String source) {
    instance.source = source;
  }
}
