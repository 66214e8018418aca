/*
 * Defines a bare Throwable subtype that carries no message or cause.
 */
package com.melvorix.onexuser.domain.managers

class BadTokenException : Throwable()
