/*
 * Holds one title string set at construction, kept whole by code shrinking.
 */
package com.lorvodex.hey.taltanix.poi.bean;

import androidx.annotation.Keep;

@Keep
public class TitleBean {
    public String title;

    public TitleBean(String titlestring) {
        this.title = titlestring;
    }
}
