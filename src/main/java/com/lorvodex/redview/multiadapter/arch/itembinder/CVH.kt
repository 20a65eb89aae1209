package com.lorvodex.redview.multiadapter.arch.itembinder

import android.view.View
import com.lorvodex.redview.multiadapter.KotlinViewHolder

/** The row holder of [lib.core.widgets.adapter.arch.binder.ItemBinder] rows. */
open class CVH(view: View) : KotlinViewHolder(view)
