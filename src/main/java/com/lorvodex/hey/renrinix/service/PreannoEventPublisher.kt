/*
 * Posts one "preanno" Event on EventBus for each query result, with the fixed userId and any rows
 * found.
 */
package com.lorvodex.hey.renrinix.service

import android.os.Bundle
import android.os.Parcelable

import com.lorvodex.android.xhscomm.event.Event
import com.lorvodex.entities.hey.db.HeyPreannoContent

import app.util.bus.EventBus
import com.google.common.base.Optional

import io.reactivex.functions.Consumer

class PreannoEventPublisher(private val userId: String) : Consumer<Optional<List<HeyPreannoContent>>> {
    override fun accept(list: Optional<List<HeyPreannoContent>>) {
        val args = Bundle()
        // The "list" key is set only when the Optional holds a non-empty list; "userId" is always
        // set.
        if (list.isPresent && list.get().isNotEmpty()) {
            // Precondition: the list must be an ArrayList of Parcelable items, or the cast throws.
            args.putParcelableArrayList("list", list.get() as ArrayList<out Parcelable>)
        }
        args.putString("userId", userId)
        val event = Event("preanno", args)
        EventBus.post(event)
    }
}
