/*
 * Holds mutable source, media source and text template strings; @Keep stops shrinking from
 * removing it.
 */
package com.lorvodex.hey.renrinix

import androidx.annotation.Keep

@Keep
data class RenriNixExtraInfo(var source:String,var mediaSource: String,var text_template: String)
