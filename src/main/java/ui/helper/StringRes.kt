@file:JvmName("StringRes")

package ui.helper

import com.lorvodex.utils.XYUtilsCenter

/**
 * The app's string resource [id], in the current locale.
 */
fun getStringRes(id: Int): String = XYUtilsCenter.getContext().getString(id)
