package com.melvorix.torsaria.domain.managers

/**
 * Takes only a resource id and no Context, so callers do not need to hold one.
 */
interface GamesStringsManager {

    fun getString(id: Int): String

    /**
     * The args are passed as varargs, so their count and order must match the string with this id.
     */
    fun getFormattedString(id: Int, vararg args: Any): String

}
