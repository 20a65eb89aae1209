package com.lorvodex.utils.ext

import android.view.View

/** Runs [action] with the view on each of its clicks (replaces any click listener it had). */
fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }
