/*
 * Defines an exception type that carries no message or cause of its own.
 */
package org.melvorix.slots.feature.update.data.exception

class ExternalSpaceIsFullException : Exception()
