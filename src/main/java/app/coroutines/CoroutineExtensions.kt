/*
 * Starts coroutines whose uncaught failures reach a callback through CoroutineErrorHandler, with
 * an optional cleanup block run after success or failure.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

fun CoroutineScope.launchJob(catchBlock: (Throwable) -> Unit,
                   finallyBlock: (() -> Unit)? = null,
                   context: CoroutineContext = Dispatchers.Default,
                   tryBlock: suspend CoroutineScope.() -> Unit): Job {
  return launch(
    context = context + CoroutineErrorHandler(
      catchBlock),
    block = {
      try {
        tryBlock()
      } catch (ex: Throwable) {
        // Cleanup runs before rethrowing, so it also runs when the body fails or is cancelled.
        finallyBlock?.invoke()
        // Rethrowing lets the failure reach the handler added to the context, which calls
        // catchBlock.
        throw ex
      }

      finallyBlock?.invoke()
    })
}

/**
 * The call form of the game view models: launchJob(viewModelScope, onError) { ... }. Runs on the
 * scope's own dispatcher.
 */
fun launchJob(scope: CoroutineScope, onError: (Throwable) -> Unit, action: suspend CoroutineScope.() -> Unit): Job =
  scope.launchJob(onError, context = kotlin.coroutines.EmptyCoroutineContext, tryBlock = action)
