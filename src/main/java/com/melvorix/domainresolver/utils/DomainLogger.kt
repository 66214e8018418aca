/*
 * A single sink that takes log messages as plain strings.
 */
package com.melvorix.domainresolver.utils

interface DomainLogger {
    fun log(message: String)
}
