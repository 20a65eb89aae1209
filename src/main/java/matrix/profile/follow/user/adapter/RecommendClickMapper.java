/*
 * Maps any click into a new empty RecommendClickInfo; the event carries no data, so one shared
 * INSTANCE serves every binding.
 */
package matrix.profile.follow.user.adapter;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * description : 推荐描述点击事件转换为实体
 */
public final class RecommendClickMapper implements Function<Unit, RecommendDescBinder.RecommendClickInfo> {
    public static final RecommendClickMapper INSTANCE = new RecommendClickMapper();

    public RecommendClickMapper() {
    }

    @Override
    public final RecommendDescBinder.RecommendClickInfo apply(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        // A fresh object is made per click, though all are alike because the class has no fields.
        return new RecommendDescBinder.RecommendClickInfo();
    }
}
