/*
 * Dagger component for the dislike screen. Its builder needs a DislikeScope, which supplies the
 * presenter, both adapters, the data manager, the subjects and the service, and a
 * DislikeDependency, which supplies the activity, dialog, data list, request data, dismiss subject
 * and event source. The constructor wraps every scope factory in DoubleCheck, so each object is
 * created once per component. inject fills a DislikeFragment from both sources, and
 * onDislikeAction fills a DislikeDataManager. Because the providers cache, the fragment and the
 * subject accessors share the same subject instances.
 */
package app.dislike.di;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvodex.matrix.notedetail.NoteDetailService;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.matrix.v2.dislike.item.first.DislikeFirstItemBinder;
import com.lorvodex.matrix.v2.dislike.item.second.DislikeSecondItemBinder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import javax.inject.Provider;

import dislike.request.ConfirmFollowEventSource;
import dislike.request.DislikeRequestData;
import lorvodex.lifecycle.linker.PresenterBinder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

public final class DaggerDislikeComponent implements DislikeBuilder.DislikeComponent {
    /**
     * The providers below are assigned once in initialize, each wrapped in DoubleCheck. After the
     * first get() every call returns the same object.
     */
    public Provider<MultiTypeAdapter> adapter;
    public Provider<DislikeDataManager> dataHolder;
    public Provider<PublishSubject<Unit>> hideSubject;
    public Provider<PublishSubject<DislikeFirstItemBinder.OnClickEvent>> item1Subject;
    public Provider<PublishSubject<DislikeSecondItemBinder.OnClickEvent>> item2Subject;
    public Provider<NoteDetailService> noteDetailService;
    /**
     * The parent dependency is queried afresh on each inject call, so its values are not cached
     * here. A null from any of its getters throws NullPointerException.
     */
    public final DislikeBuilder.DislikeDependency pActivity;
    public Provider<DislikePresenter2> presenter;
    public Provider<MultiTypeAdapter> secondAdapter;
    public Provider<PublishSubject<Unit>> showSubject;

    public DaggerDislikeComponent(DislikeBuilder.DislikeScope dislikeDependency, DislikeBuilder.DislikeDependency parentComponent) {
        this.pActivity = parentComponent;
        initialize(dislikeDependency, parentComponent);
    }

    /**
     * Both module and dependency must be set before build(), or build throws.
     */
    public static DislikeComponentBuilder builder() {
        return new DislikeComponentBuilder();
    }

    /**
     * Order among these lines does not matter because no provider reads another. Each DoubleCheck
     * defers calling its factory until the first get().
     */
    public final void initialize(DislikeBuilder.DislikeScope dislikeDependency, DislikeBuilder.DislikeDependency parentComponent) {
        this.presenter = DoubleCheck.provider(PresenterFactory.create(dislikeDependency));
        this.adapter = DoubleCheck.provider(AdapterFactory.create(dislikeDependency));
        this.secondAdapter = DoubleCheck.provider(SecondAdapterFactory.create(dislikeDependency));
        this.dataHolder = DoubleCheck.provider(DataHolderFactory.create(dislikeDependency));
        this.item1Subject = DoubleCheck.provider(FirstItemSubjectFactory.create(dislikeDependency));
        this.item2Subject = DoubleCheck.provider(SecondItemSubjectFactory.create(dislikeDependency));
        this.showSubject = DoubleCheck.provider(ShowSubjectFactory.create(dislikeDependency));
        this.hideSubject = DoubleCheck.provider(HideSubjectFactory.create(dislikeDependency));
        this.noteDetailService = DoubleCheck.provider(NoteDetailServiceFactory.create(dislikeDependency));
    }

    /**
     * Sets the data list, then the request data, then the service. Null checks run between steps,
     * so a null request data throws after the list has already been injected. The service is the
     * cached instance, shared across calls.
     */
    public final DislikeDataManager injectHolderMembers(DislikeDataManager dislikeDataManager) {
        List<DislikeBean> data = this.pActivity.getData();
        Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable component method");
        DislikeDataInjector.injectDataList(dislikeDataManager, data);
        DislikeRequestData requestData = this.pActivity.getDataSource();
        Preconditions.checkNotNull(requestData, "Cannot return null from a non-@Nullable component method");
        DislikeDataInjector.injectRequestData(dislikeDataManager, requestData);
        DislikeDataInjector.injectService(dislikeDataManager, this.noteDetailService.get());
        return dislikeDataManager;
    }

    /**
     * Hands the fragment the cached presenter, adapters, data manager and subjects, plus the
     * parent's dialog, activity, dismiss subject, event source and request data. The data manager
     * given here is not filled by this method; its data and service are set only when
     * onDislikeAction receives it.
     */
    public final DislikeFragment injectView(DislikeFragment dislikeFragment) {
        PresenterBinder.bindPresenter(dislikeFragment, this.presenter.get());
        DislikeControllerInjector.injectAdapter(dislikeFragment, this.adapter.get());
        DislikeControllerInjector.injectSecondAdapter(dislikeFragment, this.secondAdapter.get());
        DislikeControllerInjector.injectDataManager(dislikeFragment, this.dataHolder.get());
        Dialog dialog = this.pActivity.dialog();
        Preconditions.checkNotNull(dialog, "Cannot return null from a non-@Nullable component method");
        DislikeControllerInjector.injectDialog(dislikeFragment, dialog);
        AppCompatActivity activity = this.pActivity.getActivity();
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable component method");
        DislikeControllerInjector.injectActivity(dislikeFragment, activity);
        DislikeControllerInjector.injectFirstListSubject(dislikeFragment, this.item1Subject.get());
        DislikeControllerInjector.injectSecondListSubject(dislikeFragment, this.item2Subject.get());
        // The show subject is the title rows' close stream and the hide subject their back stream;
        // swapping these would invert which stream the fragment reacts to.
        DislikeControllerInjector.injectCloseSubject(dislikeFragment, this.showSubject.get());
        DislikeControllerInjector.injectBackSubject(dislikeFragment, this.hideSubject.get());
        // The dismiss subject comes from the parent and is not cached by this component.
        PublishSubject subject = this.pActivity.getDismissSubject();
        Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable component method");
        DislikeControllerInjector.injectCallBackSubject(dislikeFragment, subject);
        ConfirmFollowEventSource eventSource = this.pActivity.getViewHelper();
        Preconditions.checkNotNull(eventSource, "Cannot return null from a non-@Nullable component method");
        DislikeControllerInjector.injectConfig(dislikeFragment, eventSource);
        DislikeRequestData requestData = this.pActivity.getDataSource();
        Preconditions.checkNotNull(requestData, "Cannot return null from a non-@Nullable component method");
        DislikeControllerInjector.injectRequestData(dislikeFragment, requestData);
        return dislikeFragment;
    }

    /**
     * Runs member injection on a caller-supplied manager, which need not be the one cached in
     * dataHolder.
     */
    @Override
    public void onDislikeAction(DislikeDataManager dislikeDataManager) {
        injectHolderMembers(dislikeDataManager);
    }

    @Override
    public PublishSubject<Unit> backSubject() {
        return this.hideSubject.get();
    }

    @Override
    public PublishSubject<Unit> closeSubject() {
        return this.showSubject.get();
    }

    @Override
    public PublishSubject<DislikeSecondItemBinder.OnClickEvent> getSubject() {
        return this.item2Subject.get();
    }

    @Override
    public PublishSubject<DislikeFirstItemBinder.OnClickEvent> getFirstListSubject() {
        return this.item1Subject.get();
    }

    @Override
    public void inject(DislikeFragment dislikeFragment) {
        injectView(dislikeFragment);
    }

    /**
     * Collects the two required inputs. Each setter rejects null immediately with
     * NullPointerException.
     */
    public static final class DislikeComponentBuilder {
        public DislikeBuilder.DislikeScope dependency;
        public DislikeBuilder.DislikeDependency pActivity;

        public DislikeComponentBuilder() {
        }

        /**
         * Throws IllegalStateException if either input was never set. It builds a new component
         * each time it is called.
         */
        public DislikeBuilder.DislikeComponent build() {
            Preconditions.checkBuilderRequirement(this.dependency, DislikeBuilder.DislikeScope.class);
            Preconditions.checkBuilderRequirement(this.pActivity, DislikeBuilder.DislikeDependency.class);
            return new DaggerDislikeComponent(this.dependency, this.pActivity);
        }

        public DislikeComponentBuilder module(DislikeBuilder.DislikeScope dislikeDependency) {
            this.dependency = Preconditions.checkNotNull(dislikeDependency);
            return this;
        }

        public DislikeComponentBuilder dependency(DislikeBuilder.DislikeDependency parentComponent) {
            this.pActivity = Preconditions.checkNotNull(parentComponent);
            return this;
        }
    }
}
