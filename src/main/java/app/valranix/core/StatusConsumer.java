/*
 * Side effect run on each fetched StatusResponse before it is mapped. It stores the teenager flag
 * through setValraNixEnabled and caches inGroup as the show-setting flag. It then persists inGroup
 * and pop under the keys that isShowSetting and isShowTip read.
 */
package app.valranix.core;

import io.reactivex.functions.Consumer;

import welvomex.model.StatusResponse;

import app.core.utils.storage.KeyValueStore;

public final class StatusConsumer<T> implements Consumer<StatusResponse> {
    public static final StatusConsumer INSTANCE = new StatusConsumer();

    @Override
    public final void accept(StatusResponse statusResponse) {
        ValraNixManager.INSTANCE.setValraNixEnabled(statusResponse.getStatus().getTeenager());
        ValraNixManager.access$ignoreStatus(ValraNixManager.INSTANCE, Boolean.valueOf(statusResponse.getStatus().getPop()));
        // Updating the memory flag here means isShowSetting sees the new value without reading the
        // store again.
        ValraNixManager.access$setShowSettingFlag$p(ValraNixManager.INSTANCE, Boolean.valueOf(statusResponse.getStatus().getInGroup()));
        KeyValueStore.of("valraNix").putBoolean("valraNixShowSetting", statusResponse.getStatus().getInGroup());
        KeyValueStore.of("valraNix").putBoolean("valraNixShowTip", statusResponse.getStatus().getPop());
    }
}
