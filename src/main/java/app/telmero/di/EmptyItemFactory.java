package app.telmero.di;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.advert.report.entity.ImpressionTrackInfo;

/**
 * Passed to MmaSdkManager as an item source. For every position it returns a fresh ImpressionTrackInfo that
 * is empty and has blank strings, so no item there has any ad-monitoring data.
 */
public final class EmptyItemFactory extends Lambda<ImpressionTrackInfo> implements Function1<Integer, ImpressionTrackInfo> {
    public static final EmptyItemFactory INSTANCE = new EmptyItemFactory();

    public EmptyItemFactory() {
        super(1);
    }

    @Override
    public ImpressionTrackInfo invoke(Integer it) {
        return invoke(it.intValue());
    }

    @NotNull
    public final ImpressionTrackInfo invoke(int it) {
        return new ImpressionTrackInfo(new ArrayList(), "", "");
    }
}
