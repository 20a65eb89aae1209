/*
 * Drives the interest-selection screen. On attach it hands the adapter to the presenter, loads
 * interest data from the model into the adapter, and subscribes to three streams: tag clicks,
 * title visibility and bus InterestEvents. Each click is tracked, toggled in the model and applied
 * to the adapter as a diff, and then the footer is recomputed. A ReloadEvent follows the selected
 * tags, or finishes at once with failure when none are selected. All subscriptions are bound to
 * this controller's lifecycle through AutoDispose.
 */
package app.login.interest2;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.login.R;
import com.lorvodex.login.entities.SimpleRecommendTagBean;
import com.lorvodex.login.olduser.interest.OldUserInterestPresenter;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.helper.GrowthLogger;
import app.core.utils.view.ViewUtils;

import lorvodex.lifecycle.linker.Controller;

import tracker.model.ActionType2;

import app.core.tracker.Tracker;

import app.util.bus.EventBus;
import app.core.utils.rx.RxUtils;

import app.login.interest.event.FinishButtonEvent;
import app.login.interest.event.FinishEvent;
import app.login.interest.event.InterestEvent;
import app.login.interest.event.ReloadEvent;
import app.login.interest.event.TitleVisibleEvent;

public final class OldUserInterestController extends Controller<OldUserInterestPresenter, OldUserInterestController, OldUserInterestLinker> {

    /**
     * Holds the tags and the selection; every handler below reads or changes this one instance.
     */
    public final SelectInterestModel repo = new SelectInterestModel();
    /**
     * Injected by ControllerInjector; emits the adapter positions of clicked tags.
     */
    public io.reactivex.subjects.PublishSubject<Integer> clickSubject;
    /**
     * Item binders are registered on this adapter by OldUserInterestLinker.onAttach.
     */
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(0, null, 3, null);

    /**
     * Injected; onAttach needs it non-null to get the application context.
     */
    public XhsActivity activity;


    public final MultiTypeAdapter getAdapter() {
        return adapter;
    }

    /**
     * Runs before the toggle, so getSelected still holds the old state: clicking a selected tag
     * logs target_deselect_one. A position with no tag (null) is skipped without tracking.
     */
    public final void onTagClicked(int position) {
        SimpleRecommendTagBean tag = repo.getTag(position);
        if (tag != null) {
            Tracker.INSTANCE.track(tag.getSelected() ? ActionType2.target_deselect_one : ActionType2.target_select_one, tag.getName(), tag.getId(), Integer.valueOf(position));
        }
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // The presenter receives the adapter before any data arrives.
        getPresenter().initView(adapter);

        SelectInterestModel repo = this.repo;
        XhsActivity activity = this.activity;
        Context applicationContext = activity.getApplicationContext();
        // Loading is shown on subscribe and hidden on completion or error; AutoDispose drops the
        // subscription with the controller.
        ObservableSubscribeProxy<List<Object>> autoDisposeObservable = (ObservableSubscribeProxy<List<Object>>) repo.fetchInterestData(applicationContext)
                .doOnSubscribe(ShowFollowLoadingConsumer.instance)
                .doOnTerminate(HideFollowLoadingAction.instance)
                .as(AutoDispose.autoDisposable(this));

        // Fetch errors go to LogErrorFunction, and the adapter's items are left as they were.
        autoDisposeObservable.subscribe(new Consumer<List<Object>>() {
            @Override
            public final void accept(List<Object> list) {
                // The whole list is replaced, so a full refresh is used instead of a diff; the
                // footer then reflects the loaded selection.
                adapter.setItems(list);
                adapter.notifyDataSetChanged();
                updateFooter();
            }
        }, new FunctionConsumer(new LogErrorFunction(GrowthLogger.INSTANCE)));


        // Click stream; each emitted position is tracked, toggled, diffed into the adapter, and
        // then the footer is updated.
        ObservableSubscribeProxy<Integer> autoDispose = clickSubject.as(AutoDispose.autoDisposable(this));
        RxUtils.subscribe(autoDispose, new Function1<Integer, Unit>() {
            @Override
            public final Unit invoke(Integer it) {
                onTagClicked(it);
                // A null diff means there is nothing to dispatch to the adapter; the footer is
                // refreshed either way.
                DiffUtil.DiffResult toggleSelectionResult = repo.toggleSelection(it);
                if (toggleSelectionResult != null) {
                    toggleSelectionResult.dispatchUpdatesTo(adapter);
                }
                updateFooter();
                return Unit.INSTANCE;
            }
        });

        // Forwards presenter visibility changes as a TitleVisibleEvent that carries the model's
        // current title.
        ObservableSubscribeProxy<Boolean> variableAutoDispose = getPresenter().getVisibleSubject().as(AutoDispose.autoDisposable(this));
        RxUtils.subscribe(variableAutoDispose, new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean it) {
                EventBus eventBus = EventBus.INSTANCE;
                String str = repo.getTitle();
                // A null visibility value throws here.
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                eventBus.post(new TitleVisibleEvent(str, it.booleanValue()));
                return Unit.INSTANCE;
            }
        });

        // Receives every InterestEvent on the bus while attached; onEvent decides which ones act.
        ObservableSubscribeProxy<InterestEvent> autoDispose2 = EventBus.INSTANCE.observe(InterestEvent.class).as(AutoDispose.autoDisposable(this));
        RxUtils.subscribe(autoDispose2, new Function1<InterestEvent, Unit>() {
            @Override
            public final Unit invoke(InterestEvent it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                onEvent(it);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getPresenter().releaseImpression();
    }

    /**
     * Only ReloadEvent triggers work; other InterestEvent types are ignored.
     */
    public final void onEvent(InterestEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (event instanceof ReloadEvent) {
            followSelectedTags();
        }
    }

    /**
     * With nothing selected, this posts FinishEvent(false) and sends no request. Otherwise it
     * follows the tags with loading shown; success posts FinishEvent(true), while an error posts
     * FinishEvent(false) and logs the exception.
     */
    public final void followSelectedTags() {
        if (repo.isSelectedEmpty()) {
            EventBus.INSTANCE.post(new FinishEvent(false));
            return;
        }
        ((ObservableSubscribeProxy<app.bean.ApiResult>) repo.followTags()
                .doOnSubscribe(ShowLoadingConsumer.instance)
                .doOnTerminate(HideLoadingAction.instance)
                .as(AutoDispose.autoDisposable(this)))
                .subscribe(ReloadSuccessConsumer.instance, ReloadErrorConsumer.instance);
    }

    /**
     * Posts the footer state: the finish text enabled once the minimum is reached, otherwise a tip
     * with the button disabled. For example, with a minimum of 3 and 1 selected, the tips string
     * is formatted with 3, 1 and 3, and the flag is false.
     */
    public final void updateFooter() {
        FinishButtonEvent finishEvent;
        if (repo.isMinSelectReached()) {
            String finishBtnTxt = ViewUtils.getString$default(R.string.login_finish, false, 2, (Object) null);
            finishEvent = new FinishButtonEvent(finishBtnTxt, true);
        } else {
            String tips;
            // Zero selected uses the default tip, which takes only the minimum.
            if (repo.getSelectedCount() == 0) {
                String tipsTemplate = ViewUtils.getFormattedString(R.string.login_rear_interest_select_default_tips,
                        String.valueOf(repo.getMinSelect()));
                tips = tipsTemplate;
            } else {
                String tipsTemplate = ViewUtils.getFormattedString(R.string.login_rear_interest_select_tips,
                        String.valueOf(repo.getMinSelect()), String.valueOf(repo.getSelectedCount()), String.valueOf(repo.getMinSelect()));
                tips = tipsTemplate;
            }

            finishEvent = new FinishButtonEvent(tips, false);
        }

        EventBus.INSTANCE.post(finishEvent);
    }
}
