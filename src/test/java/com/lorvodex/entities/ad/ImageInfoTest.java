/*
 * Builds an ad image's info from JSON with Gson, writes it to an Android Parcel, reads it back and
 * checks that the width, height and url survive the round trip.
 */
package com.lorvodex.entities.ad;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An ad's image info put into a parcel (as an Intent or saved state carries it) and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ImageInfoTest {

    @Test
    public void aParcelledImageInfoKeepsItsSizeAndUrl() {
        ImageInfo info = new Gson().fromJson("{\"width\":640,\"height\":480,\"url\":\"https://a.example/ad.jpg\"}", ImageInfo.class);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(info, 0);
        // Rewinds to the start so the read sees what was just written; without it the read would
        // begin after the written bytes.
        parcel.setDataPosition(0);

        ImageInfo back = parcel.readParcelable(ImageInfo.class.getClassLoader());
        parcel.recycle();

        assertEquals(640, back.getWidth());
        assertEquals(480, back.getHeight());
        assertEquals("https://a.example/ad.jpg", back.getUrl());
    }
}
