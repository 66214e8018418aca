/*
 * Defines an exception that carries a callback error message.
 */
package org.melvorix.slots.util.exceptions

import com.melvorix.onexcore.data.errors.IntellijException

class CallbackException(override val message: String?) : Throwable(), IntellijException
