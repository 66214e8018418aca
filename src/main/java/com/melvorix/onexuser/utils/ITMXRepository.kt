/*
 * Describes a named store whose held data can be wiped on request.
 */
package com.melvorix.onexuser.utils

interface ITMXRepository {

    fun getName(): String

    /**
     * Clear data
     */
    fun clear()
}
