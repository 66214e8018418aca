/*
 * Defines an exception with no message for an unknown country code.
 */
package org.melvorix.slots.util.exceptions

class UnknownCountryCode : Throwable()
