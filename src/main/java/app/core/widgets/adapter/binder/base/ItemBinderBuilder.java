package app.core.widgets.adapter.binder.base;

import com.lorvodex.redview.multiadapter.biz.binder.RvItemViewHolder;

import app.core.widgets.adapter.linker.binder.LinkerItemBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lorvodex.lifecycle.linker.Linker;

/**
 * Makes the list binder of rows that each have a linker; {@code attachChild} attaches each row's
 * linker to the parent linker as the row is made.
 */
public interface ItemBinderBuilder<T, L extends Linker<?, ?, ?>> {

    LinkerItemBinder<T, RvItemViewHolder<T, L>> build(Function1<? super Linker<?, ?, ?>, Unit> attachChild);

    /** Same as {@link #build}. */
    LinkerItemBinder<T, RvItemViewHolder<T, L>> setAttachListener(Function1<? super Linker<?, ?, ?>, Unit> attachChild);
}
