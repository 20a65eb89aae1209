/*
 * Adapts MutableLiveData.postValue into a Kotlin one-argument function bound to a given LiveData,
 * so an Rx stream can post a Pair of message list and diff result. Calling invoke posts the pair
 * and returns Unit. The other methods give Kotlin reflection the name, owner and signature of
 * postValue.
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

public final class UpdateMessageLiveDataPoster extends FunctionReference implements Function1 {
    public UpdateMessageLiveDataPoster(MutableLiveData mutableLiveData) {
        super(1, mutableLiveData);
    }

    public final String getName() {
        // Name, owner and signature describe the bound method and do not affect what is posted.
        return "postValue";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
    }

    public final String getSignature() {
        return "postValue(Ljava/lang/Object;)V";
    }

    @Override
    public Object invoke(Object obj) {
        postResult((Pair<? extends ArrayList<MsgUIData>, ? extends DiffUtil.DiffResult>) obj);
        return Unit.INSTANCE;
    }

    public final void postResult(Pair<? extends ArrayList<MsgUIData>, ? extends DiffUtil.DiffResult> pair) {
        ((MutableLiveData) this.receiver).postValue(pair);
    }
}
