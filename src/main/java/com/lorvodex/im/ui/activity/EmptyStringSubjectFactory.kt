/*
 * Each call returns a new PublishSubject of strings, which replays nothing to later subscribers.
 */
package com.lorvodex.im.ui.activity

import io.reactivex.subjects.PublishSubject

object EmptyStringSubjectFactory : Function0<PublishSubject<String>> {
    override fun invoke(): PublishSubject<String> = PublishSubject.create()
}
