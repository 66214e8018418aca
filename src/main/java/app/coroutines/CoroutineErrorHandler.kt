/*
 * Coroutine exception handler that hands each uncaught exception it receives to a callback given
 * at construction, ignoring the context.
 */
package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class CoroutineErrorHandler(private val errorCallback: (Throwable) -> Unit) :
  AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    errorCallback(exception)
  }
}
