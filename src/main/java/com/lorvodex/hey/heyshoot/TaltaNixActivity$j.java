/*
 * A shared no-argument function that builds a separate HeyGalleryFragment on every invoke, so
 * callers never share a fragment through it.
 */
package com.lorvodex.hey.heyshoot;

import com.lorvodex.hey.heygallery.HeyGalleryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaltaNixActivity$j extends Lambda<HeyGalleryFragment> implements Function0<HeyGalleryFragment> {
    public static final TaltaNixActivity$j INSTANCE = new TaltaNixActivity$j();

    public TaltaNixActivity$j() {
        super(0);
    }

    @Override
    public final HeyGalleryFragment invoke() {
        return new HeyGalleryFragment();
    }
}
