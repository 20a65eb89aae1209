/*
 * A bottom sheet that hosts the dislike feature. The constructor stores the activity, the reason
 * items, the request data, a callback subject and the tracking data; createLinker copies them,
 * together with this dialog, into a Module, builds a DI component from it and passes that
 * component to DislikeBuilder to create the view linker. Nothing is built until createLinker runs,
 * and each run builds a fresh component.
 */
package com.lorvodex.matrix.v2.dislike;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;

import java.util.List;

import lorvodex.lifecycle.linker.ViewLinker;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.dislike.di.DislikeBuilder;
import app.dislike.di.DislikeLayerComponentImpl;

import dislike.request.ConfirmFollowEventSource;
import dislike.request.DislikeRequestData;

public final class DislikeLayer extends XhsBottomSheetDialog {

    public final AppCompatActivity activity;

    public final List<DislikeBean> itemList;

    public final DislikeRequestData dislikeQuestData;

    /**
     * A PublishSubject only delivers values emitted after a subscriber joins, so listeners must
     * subscribe before the feature emits.
     */
    public final PublishSubject<Unit> callBack;

    public final ConfirmFollowEventSource dislikeTrackData;


    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        Intrinsics.checkParameterIsNotNull(parentViewGroup, "parentViewGroup");
        DislikeLayerComponentImpl.DislikeLayerComponentBuilder builder = DislikeLayerComponentImpl.builder();
        // Passing this sheet as the module's Dialog lets the built feature reach the dialog that
        // hosts it.
        builder.setDependency(new Module(activity, itemList, this, dislikeQuestData, callBack, dislikeTrackData));
        // The null check right after build fails fast, under the name component, if the builder
        // returned null.
        Component component = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(component, "component");
        return new DislikeBuilder(component).build(parentViewGroup);
    }

    public DislikeLayer(AppCompatActivity activity, List<DislikeBean> itemList, DislikeRequestData dislikeQuestData, PublishSubject<Unit> callBack, ConfirmFollowEventSource dislikeTrackData) {
        // Follows the Kotlin default-argument bridge: mask 2 makes the second argument take its
        // default, so the 0 passed here is not used.
        super(activity, 0,2,null);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(itemList, "itemList");
        Intrinsics.checkParameterIsNotNull(dislikeQuestData, "dislikeQuestData");
        Intrinsics.checkParameterIsNotNull(callBack, "callBack");
        Intrinsics.checkParameterIsNotNull(dislikeTrackData, "dislikeTrackData");
        this.activity = activity;
        this.itemList = itemList;
        this.dislikeQuestData = dislikeQuestData;
        this.callBack = callBack;
        this.dislikeTrackData = dislikeTrackData;
    }

    /**
     * Adds no members to DislikeBuilder.DislikeDependency; the instance DislikeLayerComponentImpl
     * builds is what DislikeBuilder receives.
     */
    public interface Component extends DislikeBuilder.DislikeDependency {

    }

    /**
     * Holds the values the component provides; each accessor returns one stored field, such as
     * subject for the callback and dialog for the hosting sheet.
     */
    public static final class Module {
        public final AppCompatActivity activity;

        public final List<DislikeBean> itemList;

        public final Dialog dialog;

        public final DislikeRequestData dislikeRequestData;

        public final PublishSubject<Unit> callBack;

        public final ConfirmFollowEventSource dislikeTrackData;

        public final AppCompatActivity activity() {
            return activity;
        }


        public final PublishSubject<Unit> subject() {
            return callBack;
        }

        public final Dialog dialog() {
            return dialog;
        }

        public final List<DislikeBean> dataList() {
            return itemList;
        }

        public final DislikeRequestData requestData() {
            return dislikeRequestData;
        }

        public final ConfirmFollowEventSource trackData() {
            return dislikeTrackData;
        }

        /**
         * The activity arrives as context, and every argument is null-checked before it is stored.
         */
        public Module(AppCompatActivity context, List<DislikeBean> itemList, Dialog dialog, DislikeRequestData dislikeRequestData, PublishSubject<Unit> callBack, ConfirmFollowEventSource dislikeTrackData) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(itemList, "itemList");
            Intrinsics.checkParameterIsNotNull(dialog, "dialog");
            Intrinsics.checkParameterIsNotNull(dislikeRequestData, "dislikeRequestData");
            Intrinsics.checkParameterIsNotNull(callBack, "callBack");
            Intrinsics.checkParameterIsNotNull(dislikeTrackData, "dislikeTrackData");
            this.activity = context;
            this.itemList = itemList;
            this.dialog = dialog;
            this.dislikeRequestData = dislikeRequestData;
            this.callBack = callBack;
            this.dislikeTrackData = dislikeTrackData;
        }
    }
}
