/*
 * Orders share targets newest first by lastActivatedAt, by swapping the operands passed to
 * compareValues.
 */
package com.lorvodex.im.ui.viewmodel

import com.lorvodex.chatbase.bean.ShareTargetBean

class RecentActivityComparator : Comparator<ShareTargetBean> {
    override fun compare(o1: ShareTargetBean, o2: ShareTargetBean): Int {
        return compareValues(o2.lastActivatedAt, o1.lastActivatedAt)
    }
}
