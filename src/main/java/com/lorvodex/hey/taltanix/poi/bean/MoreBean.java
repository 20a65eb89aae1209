/*
 * Plain holder for a title and a prompt, kept whole by code shrinking.
 */
package com.lorvodex.hey.taltanix.poi.bean;

import androidx.annotation.Keep;

@Keep
public class MoreBean {

    public String title;

    public String prompt;
}
