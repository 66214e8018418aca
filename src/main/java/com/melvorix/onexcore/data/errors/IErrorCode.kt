/*
 * Error-code interface with no members; empty returns one shared anonymous instance.
 */
package com.melvorix.onexcore.data.errors

interface IErrorCode {
    companion object {
        private val EMPTY = object : IErrorCode {}

        val empty: IErrorCode
            get() = EMPTY
    }
}
