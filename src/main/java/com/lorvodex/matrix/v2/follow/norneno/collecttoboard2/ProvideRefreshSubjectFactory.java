/*
 * A Dagger factory for the subject that carries a board list with its DiffUtil result. get()
 * forwards to the static provideRefreshSubject, which calls the module and rejects null. The
 * module creates a new PublishSubject per call. The controller's refreshBoardList and a dialog
 * listening for board lists therefore see the same stream only if both receive the instance from
 * one call.
 */
package com.lorvodex.matrix.v2.follow.norneno.collecttoboard2;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;

public final class ProvideRefreshSubjectFactory implements Factory<PublishSubject<Pair<List<Object>, DiffUtil.DiffResult>>> {

    public final CollectToBoardBuilder.CollectToBoardModule module;

    public ProvideRefreshSubjectFactory(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule) {
        this.module = collectToBoardModule;
    }

    public static ProvideRefreshSubjectFactory create(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule) {
        return new ProvideRefreshSubjectFactory(collectToBoardModule);
    }

    /**
     * The static form lets a caller obtain the subject straight from a module without first
     * creating a factory object.
     */
    public static PublishSubject<Pair<List<Object>, DiffUtil.DiffResult>> provideRefreshSubject(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule) {
        PublishSubject<Pair<List<Object>, DiffUtil.DiffResult>> provideRefreshSubject = collectToBoardModule.provideRefreshSubject();
        Preconditions.checkNotNull(provideRefreshSubject, "Cannot return null from a non-@Nullable @Provides method");
        return (PublishSubject) provideRefreshSubject;
    }

    @Override
    public PublishSubject<Pair<List<Object>, DiffUtil.DiffResult>> get() {
        return provideRefreshSubject(this.module);
    }
}
