/*
 * Shared RxJava success callback for HeyNotifier.deleteHey's Single; it ignores the Integer result
 * and logs one fixed debug message through HeyLogExt.
 */
package app.hey.notify;

import app.hey.util.HeyLogExt;

import io.reactivex.functions.Consumer;

public final class DeleteSuccessConsumer<T> implements Consumer<Integer> {
    public static final DeleteSuccessConsumer instance = new DeleteSuccessConsumer<>();

    public final void onDeleteSuccess(Integer result) {
        HeyLogExt.heyLogD(HeyNotifier.instance, "删除数据成功");
    }

    @Override
    public void accept(Integer result) {
        onDeleteSuccess(result);
    }
}
