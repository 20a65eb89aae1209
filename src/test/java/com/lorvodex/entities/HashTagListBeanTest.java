/*
 * Checks that tag text without the divider leaves a tag unchanged, while text with the divider
 * splits into a name and a type.
 */
package com.lorvodex.entities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tag's text read back into a tag (HashTag.parseHashTag). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HashTagListBeanTest {

    @Test
    public void tagTextWithoutTheDividerLeavesTheTagAsItWas() {
        HashTagListBean.HashTag tag = new HashTagListBean.HashTag();
        tag.name = "Coffee";
        HashTagListBean.HashTag.parseHashTag(tag, "Tea");
        assertEquals("Coffee", tag.name);

        // The part before the divider becomes the name and the part after it becomes the type.
        HashTagListBean.HashTag.parseHashTag(tag, "Tea" + HashTagListBean.DIVER + "品牌");
        assertEquals("Tea", tag.name);
        assertEquals("品牌", tag.cType);
    }
}
