/*
 * Supplies the lazy initializer for the controller's followUserService: one shared, stateless
 * instance whose invoke asks XhsApi.Companion.getApi for a CommonUserService implementation, and
 * it runs only when the controller's Lazy is first read.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway.item;

import com.lorvodex.models.services.CommonUserService;
import com.lorvodex.net.api.XhsApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LotteryUnderwayTaskItemController$followUserService$2 extends Lambda<CommonUserService> implements Function0<CommonUserService> {
    public static final LotteryUnderwayTaskItemController$followUserService$2 INSTANCE = new LotteryUnderwayTaskItemController$followUserService$2();

    public LotteryUnderwayTaskItemController$followUserService$2() {
        super(0);
    }

    @Override
    public final CommonUserService invoke() {
        return XhsApi.Companion.getApi(CommonUserService.class);
    }
}
