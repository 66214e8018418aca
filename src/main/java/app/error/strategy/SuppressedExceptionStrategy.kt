/*
 * Records a secondary exception by attaching it to its cause through Throwable.addSuppressed.
 */
package app.error.strategy

import errors.BaseExceptionStrategy

open class SuppressedExceptionStrategy : BaseExceptionStrategy() {

    override fun addSuppressedException(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
