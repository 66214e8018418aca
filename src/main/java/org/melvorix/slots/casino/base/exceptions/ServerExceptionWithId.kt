/*
 * Builds a ServerException from an error message, also taking an id.
 */
package org.melvorix.slots.casino.base.exceptions

import com.melvorix.onexcore.data.model.ServerException

class ServerExceptionWithId(id: Int, errorMessage: String) : ServerException(errorMessage)
