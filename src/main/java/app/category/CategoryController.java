/*
 * Drives a screen for editing category tabs. It gives the adapter, and itself as drag listener, to
 * the presenter, fills the adapter from the repo, and routes placeholder clicks and clickSubject
 * events into handleEvent. handleEvent asks the repo for a new list with a DiffUtil result and
 * applies it through dispatchUpdates, then republishes the event on subject. Save requests are the
 * exception: they go through dispatchEvent, which publishes its own result event. repo, adapter
 * and clickSubject are dereferenced in onAttach and must be set before it runs.
 */
package app.category;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import lorvodex.lifecycle.linker.Controller;
import app.notes.widgets.MatrixLogger;
import app.comment.listener.CommentMoveListener;
import matrix.category.item.model.CategoryModel;
import app.explore.category.manage.CategoryTabManager;
import app.explore.category.track.CategoryTrackHelper;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.category.CategoryViewPresenter;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import io.reactivex.Completable;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class CategoryController extends Controller<CategoryViewPresenter, CategoryController, CategoryBuilder> implements CommentMoveListener {
	/**
	 * Source of the tab items. Its mutating calls return the new list paired with a DiffResult,
	 * which dispatchUpdates applies.
	 */
	public CategoryTabManager repo;
	public MultiTypeAdapter adapter;
	/**
	 * Incoming events. onAttach routes each one to handleEvent for as long as the controller's
	 * AutoDispose scope lasts.
	 */
	public io.reactivex.subjects.PublishSubject<CategoryEvent> clickSubject;
	/**
	 * Outgoing events: handled events are republished here, and save requests publish their result
	 * event here.
	 */
	public io.reactivex.subjects.PublishSubject<CategoryEvent> subject;

	static {
		new CategoryController.Companion((DefaultConstructorMarker) null);
	}

	/**
	 * Static bridge so the UploadSuccessReference in dispatchEvent can call uploadSuccess on its
	 * bound receiver.
	 */
	public static final void access$uploadSuccess(CategoryController controller) {
		controller.uploadSuccess();
	}

	/**
	 * Static bridge used by the anonymous callbacks in onAttach to reach handleEvent.
	 */
	public static final void access$handleEvent(CategoryController controller, CategoryEvent event) {
		controller.handleEvent(event);
	}

	public final io.reactivex.subjects.PublishSubject<CategoryEvent> getSubject() {
		return this.subject;
	}

	public final MultiTypeAdapter getAdapter() {
		return this.adapter;
	}

	@Override
	public void onAttach(Bundle savedInstanceState) {
		super.onAttach(savedInstanceState);
		CategoryViewPresenter presenter = this.getPresenter();
		presenter.setupRecyclerView(this.adapter, this);
		// The initial items are set without a DiffResult; every later change goes through
		// dispatchUpdates.
		this.adapter.setItems(this.repo.buildTabItems());
		// A placeholder click becomes a type-2 event with mask 6 (position -1, no data), the same
		// path as a save request arriving on clickSubject.
		RxUtils.subscribeWithScope(this.getPresenter().getPlaceHolderClicks(), this, new Function1<Unit, Unit>() {
			@Override
			public Unit invoke(Unit it) {
				CategoryController.access$handleEvent(CategoryController.this, new CategoryEvent(2, 0, null, 6, null));
				return Unit.INSTANCE;
			}
		});
		// AutoDispose ties this subscription to the controller's scope, so events stop reaching
		// handleEvent when that scope ends.
		Object proxy = this.clickSubject.as(AutoDispose.autoDisposable(this));
		RxUtils.subscribe((ObservableSubscribeProxy) proxy, new Function1<CategoryEvent, Unit>() {
			@Override
			public Unit invoke(CategoryEvent it) {
				CategoryController.access$handleEvent(CategoryController.this, it);
				return Unit.INSTANCE;
			}
		});
		CategoryTrackHelper.INSTANCE.trackUnfold();
	}

	@Override
	public void onMove(int beforePosition, int afterPosition) {
		// The repo reorders and returns the new list with its diff; canMove has already decided
		// which positions may start a drag.
		this.dispatchUpdates(this.repo.moveTab(beforePosition, afterPosition));
	}

	/**
	 * Types 0, 1, 4 and 5 change the repo and apply the diff, while 2 and 6 start a save. Any
	 * other type only falls through to publishing, tracking and logging.
	 */
	public final void handleEvent(final CategoryEvent event) {
		switch (event.getType()) {
			case 0:
				this.dispatchUpdates(this.repo.enterEditMode());
				break;
			case 1:
				this.dispatchUpdates(this.repo.exitEditMode());
				break;
			// If the save started, this publishes type 3 (mask 6: position -1, no data); otherwise
			// it republishes type 2.
			case 2:
				this.dispatchEvent(new Function1<Boolean, Unit>() {
					@Override
					public Unit invoke(Boolean res) {
						if (res) {
							CategoryController.this.getSubject().onNext(new CategoryEvent(3, 0, null, 6, null));
							return Unit.INSTANCE;
						}
						CategoryController.this.getSubject().onNext(new CategoryEvent(event.getType(), 0, null, 6, null));
						return Unit.INSTANCE;
					}
				});
				break;
			// Unselecting is refused at 6 or fewer selected tabs. With 6 selected a toast is
			// shown, and the early return means nothing is published, tracked or logged; with 7
			// selected, the tab at event.getPosition() is unselected.
			case 4:
				if (this.repo.getSelectedCount() <= 6) {
					ToastUtils.show(R.string.matrix_category_min_num_text);
					return;
				}

				this.dispatchUpdates(this.repo.unselectTab(event.getPosition()));
				break;
			case 5:
				this.dispatchUpdates(this.repo.selectTab(event.getPosition()));
				break;
			// Works like type 2 but carries a position one lower. A type-6 event at position 5
			// yields type 7 (or 6) at position 4, because mask 4 clears only data and keeps the
			// position.
			case 6:
				this.dispatchEvent(new Function1<Boolean, Unit>() {
					@Override
					public Unit invoke(Boolean res) {
						if (res) {
							CategoryController.this.getSubject().onNext(new CategoryEvent(7, event.getPosition() - 1, null, 4, null));
							return Unit.INSTANCE;
						}
						CategoryController.this.getSubject().onNext(new CategoryEvent(event.getType(), event.getPosition() - 1, null, 4, null));
						return Unit.INSTANCE;
					}
				});
				break;
			default:
				break;
		}

		// Types 2 and 6 are skipped here because their dispatchEvent callback has already
		// published a result event; publishing here as well would send a second one.
		if (event.getType() != 2 && event.getType() != 6) {
			this.subject.onNext(event);
		}

		// Reached by every event except one refused by the minimum-selection check above.
		CategoryTrackHelper.INSTANCE.trackTabAction(event.getType(), event.getData());
		StringBuilder builder = new StringBuilder();
		builder.append("it = ");
		builder.append(event);
		MatrixLogger.logInfoTagged("Egos", builder.toString());
	}

	/**
	 * With a null DiffResult nothing is applied. Otherwise the items are replaced before the diff
	 * is dispatched, so the notifications refer to the new list.
	 */
	public final void dispatchUpdates(Pair<? extends List<? extends CategoryModel>, ? extends DiffUtil.DiffResult> update) {
		DiffUtil.DiffResult result = update.getSecond();
		if (result != null) {
			this.adapter.setItems(update.getFirst());
			result.dispatchUpdatesTo(this.adapter);
		}
	}

	@Override
	public boolean canMove(int fromPosition) {
		return this.repo.isDraggable(fromPosition);
	}

	// Reports whether an upload was started; on success the result is only logged
	public final void dispatchEvent(Function1<? super Boolean, Unit> function) {
		Completable completable;
		try {
			// A JSONException while building the upload is treated like a null Completable: the
			// callback gets false and nothing is subscribed.
			completable = this.repo.saveCategories();
		} catch (org.json.JSONException e) {
			completable = null;
		}
		if (completable == null) {
			function.invoke(false);
			return;
		}
		// The callback runs synchronously before subscribing, so listeners get their event before
		// the Completable completes or fails.
		function.invoke(true);
		// With the UNBOUND scope the upload subscription is not disposed along with the
		// controller, so it can finish after detach.
		ScopeProvider provider = ScopeProvider.UNBOUND;
		CompletableSubscribeProxy proxy = completable.as(AutoDispose.autoDisposable(provider));

		// Function reference to uploadSuccess. Name and signature only feed Kotlin reflection;
		// invoke calls through the static bridge on the bound receiver.
		final class UploadSuccessReference extends FunctionReference implements Function0 {
			UploadSuccessReference(CategoryController controller) {
				super(0, controller);
			}

			public final String getName() {
				return "uploadSuccess";
			}

			public final KDeclarationContainer getOwner() {
				return Reflection.getOrCreateKotlinClass(CategoryController.class);
			}

			public final String getSignature() {
				return "uploadSuccess()V";
			}

			@Override
			public Unit invoke() {
				CategoryController.access$uploadSuccess((CategoryController) this.receiver);
				return Unit.INSTANCE;
			}
		}

		// Completion runs uploadSuccess. An error goes to MatrixLogger's throwable logger, so
		// RxJava's missing-onError path is never hit.
		proxy.subscribe(new InvokeRunnable(new UploadSuccessReference(this)), new InvokeConsumer(new LogErrorReference(MatrixLogger.INSTANCE)));
	}

	/**
	 * Uses the same result mapping as a type-2 event in handleEvent, but the request is neither
	 * tracked nor logged.
	 */
	public final void saveCategories() {
		this.dispatchEvent(new Function1<Boolean, Unit>() {
			@Override
			public Unit invoke(Boolean res) {
				if (res) {
					CategoryController.this.getSubject().onNext(new CategoryEvent(3, 0, null, 6, null));
					return Unit.INSTANCE;
				}
				CategoryController.this.getSubject().onNext(new CategoryEvent(2, 0, null, 6, null));
				return Unit.INSTANCE;
			}
		});
	}

	public final void uploadSuccess() {
		MatrixLogger.logInfoTagged("Egos", "uploadCategories success");
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
