/*
 * Writes a DislikeData holding one DislikeBean into a Parcel with writeParcelable, rewinds, reads
 * it back with readParcelable and compares every field of the bean, including its sub-item list.
 */
package com.lorvodex.matrix.notedetail.r10.entities;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The dislike reasons put into a parcel (as an Intent or saved state carries them) and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DislikeDataTest {

    @Test
    public void aParcelledDislikeDataKeepsItsItems() {
        DislikeBean bean = new DislikeBean();
        bean.setId("d1");
        bean.setName("Not interested");
        bean.setType("noteDetail_report");
        bean.setSubItems(Arrays.asList("Too many ads"));
        DislikeData data = new DislikeData();
        data.setItems(Arrays.asList(bean));
        Parcel parcel = Parcel.obtain();
        // writeParcelable also writes the class name, so the read must be given a class loader
        // that can find DislikeData.
        parcel.writeParcelable(data, 0);
        // Writing leaves the position at the end of the data; without rewinding to 0 the read
        // would start past everything written.
        parcel.setDataPosition(0);

        DislikeData back = parcel.readParcelable(DislikeData.class.getClassLoader());
        // The parcel is recycled only after the read, because the objects read back no longer
        // depend on it.
        parcel.recycle();

        assertEquals(1, back.getItems().size());
        assertEquals("d1", back.getItems().get(0).getId());
        assertEquals("Not interested", back.getItems().get(0).getName());
        assertEquals("noteDetail_report", back.getItems().get(0).getType());
        assertEquals(Arrays.asList("Too many ads"), back.getItems().get(0).getSubItems());
    }
}
