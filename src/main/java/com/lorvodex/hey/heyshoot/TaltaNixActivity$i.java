/*
 * A shared, stateless no-argument function that returns a new CameraCapture every time it is
 * invoked.
 */
package com.lorvodex.hey.heyshoot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.text.span.CameraCapture;

public final class TaltaNixActivity$i extends Lambda<CameraCapture> implements Function0<CameraCapture> {
    public static final TaltaNixActivity$i INSTANCE = new TaltaNixActivity$i();

    public TaltaNixActivity$i() {
        super(0);
    }

    @Override
    public final CameraCapture invoke() {
        return new CameraCapture();
    }
}
