/*
 * Each call returns a new PublishSubject of integer pairs, which emits only items sent after a
 * subscriber joins.
 */
package com.lorvodex.im.ui.activity

import io.reactivex.subjects.PublishSubject

object EmptyChatSubjectFactory : Function0<PublishSubject<Pair<Int, Int>>> {
    override fun invoke(): PublishSubject<Pair<Int, Int>> = PublishSubject.create()
}
