/*
 * Wraps a given MutableLiveData as a Kotlin one-argument function whose call posts a pair of
 * message list and DiffUtil result to it, so a stream can hand each computed diff to the UI.
 */
package com.lorvodex.im.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.chatbase.bean.MsgUIData;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class PostValueFunction extends FunctionReference implements Function1 {
    public PostValueFunction(MutableLiveData mutableLiveData) {
        super(1, mutableLiveData);
    }

    /**
     * postValue may be called from any thread. LiveData delivers the value on the main thread, and
     * a pair posted before the previous one is dispatched replaces it.
     */
    public final void postToLiveData(Pair<? extends ArrayList<MsgUIData>, ? extends DiffUtil.DiffResult> pair) {
        ((MutableLiveData) this.receiver).postValue(pair);
    }

    public final String getName() {
        return "postValue";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
    }

    public final String getSignature() {
        return "postValue(Ljava/lang/Object;)V";
    }

    /**
     * The argument must be such a pair or the cast fails; Unit is returned to satisfy Function1.
     */
    @Override
    public Object invoke(Object pair) {
        postToLiveData((Pair<? extends ArrayList<MsgUIData>, ? extends DiffUtil.DiffResult>) pair);
        return Unit.INSTANCE;
    }
}
