/*
 * Singleton factory that returns a new, empty MultiTypeAdapter each time it is invoked.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder

import com.lorvodex.redview.multiadapter.MultiTypeAdapter

object MultiTypeAdapterFactory : () -> MultiTypeAdapter {
    override fun invoke(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }
}
