/*
 * Empty marker type with no fields, kept whole by code shrinking.
 */
package com.lorvodex.hey.taltanix.poi.bean;

import androidx.annotation.Keep;

@Keep
public class NoPoiBean {
    public NoPoiBean() {
    }
}
