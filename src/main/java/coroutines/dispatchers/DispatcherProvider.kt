/*
 * Exposes an I/O dispatcher and a default dispatcher through one interface that callers depend on.
 */
package coroutines.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/*
Провайдер диспатчеров
*/
interface DispatcherProvider {
    val ioDispatcher: CoroutineDispatcher
    val defaultDispatcher: CoroutineDispatcher
}
