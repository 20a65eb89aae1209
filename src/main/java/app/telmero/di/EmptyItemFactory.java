package app.telmero.di;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.modules.advert.report.model.ItemGroup;

/**
 * Passed to MmaSdkManager as an item source. For every position it returns a fresh ItemGroup that
 * is empty and has blank strings, so no item there has any ad-monitoring data.
 */
public final class EmptyItemFactory extends Lambda implements Function1<Integer, ItemGroup> {
    public static final EmptyItemFactory INSTANCE = new EmptyItemFactory();

    public EmptyItemFactory() {
        super(1);
    }

    @Override
    public ItemGroup invoke(Integer it) {
        return invoke(it.intValue());
    }

    @NotNull
    public final ItemGroup invoke(int it) {
        return new ItemGroup(new ArrayList(), "", "");
    }
}
