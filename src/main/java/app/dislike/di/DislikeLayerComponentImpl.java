/*
 * Dagger component that exposes six values from a DislikeLayer.Module: activity, dialog, dislike
 * list, request data, event source and dismiss subject. The constructor wraps each module provider
 * in DoubleCheck, so every getter returns one cached instance for the component's life. Its getter
 * names match those DaggerDislikeComponent calls on its parent dependency.
 */
package app.dislike.di;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.matrix.v2.dislike.DislikeLayer;

import java.util.List;

import javax.inject.Provider;

import dislike.request.ConfirmFollowEventSource;
import dislike.request.DislikeRequestData;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

public final class DislikeLayerComponentImpl implements DislikeLayer.Component {
    /**
     * Assigned only by initialize. Each getter below reads its provider without a null check of
     * its own.
     */
    public Provider<PublishSubject<Unit>> dismissSubject;
    public Provider<AppCompatActivity> pActivity;
    public Provider<Dialog> pDialog;
    public Provider<List<DislikeBean>> pDislikeBeans;
    public Provider<DislikeRequestData> pRequestData;
    public Provider<ConfirmFollowEventSource> pViewHelper;

    public static DislikeLayerComponentBuilder builder() {
        return new DislikeLayerComponentBuilder();
    }

    @Override
    public AppCompatActivity getActivity() {
        return this.pActivity.get();
    }

    @Override
    public List<DislikeBean> getData() {
        return this.pDislikeBeans.get();
    }

    @Override
    public PublishSubject<Unit> getDismissSubject() {
        return this.dismissSubject.get();
    }

    @Override
    public DislikeRequestData getDataSource() {
        return this.pRequestData.get();
    }

    @Override
    public Dialog dialog() {
        return this.pDialog.get();
    }

    @Override
    public ConfirmFollowEventSource getViewHelper() {
        return this.pViewHelper.get();
    }

    /**
     * Order is free because none of these providers reads another. The first get() on each one
     * fixes the value that all later calls return.
     */
    public final void initialize(DislikeLayer.Module dependency) {
        this.pDislikeBeans = DoubleCheck.provider(DislikeListProvider.create(dependency));
        this.pRequestData = DoubleCheck.provider(RequestDataProvider.create(dependency));
        this.pViewHelper = DoubleCheck.provider(DislikeConfigProvider.create(dependency));
        this.pDialog = DoubleCheck.provider(DialogProvider.create(dependency));
        this.pActivity = DoubleCheck.provider(ActivityProvider.create(dependency));
        this.dismissSubject = DoubleCheck.provider(SubjectProvider.create(dependency));
    }

    public DislikeLayerComponentImpl(DislikeLayer.Module dependency) {
        initialize(dependency);
    }

    public static final class DislikeLayerComponentBuilder {
        public DislikeLayer.Module dependency;

        public DislikeLayerComponentBuilder() {
        }

        /**
         * Rejects null at once with NullPointerException. Calling it again replaces the earlier
         * module.
         */
        public DislikeLayerComponentBuilder setDependency(DislikeLayer.Module dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        /**
         * Throws IllegalStateException if setDependency was never called.
         */
        public DislikeLayer.Component build() {
            Preconditions.checkBuilderRequirement(this.dependency, DislikeLayer.Module.class);
            return new DislikeLayerComponentImpl(this.dependency);
        }
    }
}
