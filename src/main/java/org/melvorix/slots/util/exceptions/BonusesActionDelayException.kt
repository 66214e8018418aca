/*
 * Defines an exception that carries a bonus action delay message.
 */
package org.melvorix.slots.util.exceptions

import com.melvorix.onexcore.data.errors.IntellijException

class BonusesActionDelayException(override val message: String?) :
    Throwable(),
    IntellijException
