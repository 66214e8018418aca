/*
 * Carries no message or cause; as a RuntimeException, callers need not catch it.
 */
package com.melvorix.exception

class ParseResponseException : RuntimeException()
