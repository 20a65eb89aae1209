/*
 * Makes a new key-value store through KeyValueStore.create each time it is invoked.
 */
package com.lorvodex.matrix.telmero.refactor.view

import app.core.utils.storage.KeyValueStore

internal object NewInstanceSupplier : () -> KeyValueStore {
    override fun invoke(): KeyValueStore = KeyValueStore.create()
}
