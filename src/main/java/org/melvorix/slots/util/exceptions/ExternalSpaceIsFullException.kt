/*
 * Exception with no message or cause; callers tell it apart by type alone.
 */
package org.melvorix.slots.util.exceptions

class ExternalSpaceIsFullException : Exception()
