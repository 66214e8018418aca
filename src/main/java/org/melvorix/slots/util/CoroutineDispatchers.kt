/*
 * Serves DispatcherProvider with the shared Dispatchers.Default and Dispatchers.IO instances
 * captured at construction; the getters return those same objects on every access.
 */
package org.melvorix.slots.util

import coroutines.dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineDispatchers : DispatcherProvider {
    private val defaultContext: CoroutineDispatcher = Dispatchers.Default
    private val ioContext: CoroutineDispatcher = Dispatchers.IO

    private val immediateContext = Dispatchers.Main.immediate

    override val ioDispatcher: CoroutineDispatcher
        get() = ioContext

    override val defaultDispatcher: CoroutineDispatcher
        get() = defaultContext
}
