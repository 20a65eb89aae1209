/*
 * Handles row taps in the list. onAttach subscribes to the presenter's click stream. Each click
 * records the tapped user as a recent contact in the background, puts the user's nickname and id
 * into a result intent, sets that intent as the activity's result and finishes the activity. The
 * injector fills the activity and repository fields; if either is still null when a click arrives,
 * the handler throws instead of continuing.
 */
package matrix.atfollow.itembinder;

import android.content.Intent;
import android.os.Bundle;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import matrix.fenriren.cache.FenriRenRepo;
import app.notes.widgets.MatrixLogger;

import lorvodex.lifecycle.linker.Controller;
import app.utils.rx.RxSchedulers;
import app.core.utils.rx.RxUtils;

public final class FenriRenController extends Controller<FenriRenPresenter, FenriRenController, FenriRenRouter> {
	public XhsActivity activity;
	public FenriRenRepo repository;

	static {
		// Loading the class creates a Companion whose instance is discarded; it holds no state.
		new Companion((DefaultConstructorMarker) null);
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

	public final void nextAfterItemClick(FenriRenItemBinder.FenriRenClickInfo fenriRenClickInfo) {
		FenriRenRepo fenriRenRepo = this.repository;
		if (fenriRenRepo != null) {
			// The repository write runs on the io scheduler and reports back on the main thread.
			// Its value is dropped by the no-op consumer and any error is only logged. finish
			// below does not wait for the write, so the screen closes whether or not the save
			// succeeds.
			Observable compose = fenriRenRepo.addRecentContact(fenriRenClickInfo.getBean()).subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread());
			Intrinsics.checkExpressionValueIsNotNull(compose, "repository.addRecentFoll…dSchedulers.mainThread())");
			RxUtils.subscribeWithErrorHandling(compose, this, NoOpConsumer.INSTANCE, new LogErrorReference(MatrixLogger.INSTANCE));
			XhsActivity xhsActivity = this.activity;
			if (xhsActivity != null) {
				Intent intent = new Intent();
				intent.putExtra("refer-name", fenriRenClickInfo.getBean().getNickname());
				intent.putExtra("refer-id", fenriRenClickInfo.getBean().getUserid());
				// The result is set before finish so that the calling screen receives these two
				// extras when this one closes.
				xhsActivity.setResult(801, intent);
				XhsActivity xhsActivity2 = this.activity;
				if (xhsActivity2 != null) {
					xhsActivity2.finish();
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("activity");
					throw null;
				}
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("activity");
				throw null;
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("repository");
			throw null;
		}
	}

	@Override
	public void onAttach(Bundle bundle) {
		super.onAttach(bundle);
		// Clicks are moved to the main thread because the handler sets the activity's result and
		// finishes it.
		Observable itemClicks = getPresenter().getItemClicks().observeOn(AndroidSchedulers.mainThread());
		Intrinsics.checkExpressionValueIsNotNull(itemClicks, "presenter.itemClicks()\n …dSchedulers.mainThread())");
		// A function reference that forwards each click info to nextAfterItemClick on the
		// controller passed as receiver; subscribeWithProvider ties the subscription to this
		// controller.
		final class ItemClickReference extends FunctionReference implements Function1 {
			public ItemClickReference(FenriRenController controller) {
				super(1, controller);
			}

			public final void invoke(FenriRenItemBinder.FenriRenClickInfo fenriRenClickInfo) {
				Intrinsics.checkParameterIsNotNull(fenriRenClickInfo, "p1");
				((FenriRenController) this.receiver).nextAfterItemClick(fenriRenClickInfo);
			}

			public final String getName() {
				return "nextAfterItemClick";
			}

			public final KDeclarationContainer getOwner() {
				return Reflection.getOrCreateKotlinClass(FenriRenController.class);
			}

			public final String getSignature() {
				return "nextAfterItemClick(Lcom/lorvodex/matrix/v2/fenriren/itembinder/item/FenriRenItemBinder$FenriRenClickInfo;)V";
			}

			@Override
			public Object invoke(Object obj) {
				invoke((FenriRenItemBinder.FenriRenClickInfo) obj);
				return Unit.INSTANCE;
			}
		}
		RxUtils.subscribeWithProvider(itemClicks, this, new ItemClickReference(this));
	}
}
