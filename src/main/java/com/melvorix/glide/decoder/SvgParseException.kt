/*
 * A plain Exception subclass with no message or cause, so only its type carries meaning.
 */
package com.melvorix.glide.decoder

class SvgParseException : Exception()
