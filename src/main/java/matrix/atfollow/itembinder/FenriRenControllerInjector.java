/*
 * Sets the controller's activity and repository fields; the component calls both during injection.
 */
package matrix.atfollow.itembinder;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import matrix.fenriren.cache.FenriRenRepo;

public final class FenriRenControllerInjector {
	public static void injectActivity(FenriRenController instance, XhsActivity activity) {
		instance.activity = activity;
	}

	public static void injectRepository(FenriRenController instance, FenriRenRepo repository) {
		instance.repository = repository;
	}
}
