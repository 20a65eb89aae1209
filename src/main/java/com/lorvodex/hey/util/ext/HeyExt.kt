package com.lorvodex.hey.util.ext

import app.hey.util.HeyLogExt

/**
 * The hey views' log lines, tagged by the class of the object that writes them (app.hey.util.HeyLogExt).
 */
fun Any.heyLogD(msg: String) = HeyLogExt.heyLogD(this, msg)

fun Any.heyLogW(msg: String) = HeyLogExt.heyLogW(this, msg)

fun Any.heyLogE(msg: String) = HeyLogExt.heyLogE(this, msg)

