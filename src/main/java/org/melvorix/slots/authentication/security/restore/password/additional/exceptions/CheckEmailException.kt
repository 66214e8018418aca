/*
 * Thrown when a non-empty email fails the address pattern during the account form check.
 */
package org.melvorix.slots.authentication.security.restore.password.additional.exceptions

class CheckEmailException : RuntimeException()
