/*
 * Orders ResourceTip items ascending by weight; GuideListConsumer uses it so the heaviest guide
 * ends up last.
 */
package com.lorvodex.matrix.noteguide;

import java.util.Comparator;

import app.profile.model.ResourceTip;

import kotlin.comparisons.ComparisonsKt;

public final class WeightComparator<T> implements Comparator<T> {
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((ResourceTip) first).getWeight(), ((ResourceTip) second).getWeight());
    }
}
