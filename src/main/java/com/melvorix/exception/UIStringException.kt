/*
 * Carries only a message and is also typed as IntellijException.
 */
package com.melvorix.exception

import com.melvorix.onexcore.data.errors.IntellijException

class UIStringException(message: String) : Throwable(message), IntellijException
