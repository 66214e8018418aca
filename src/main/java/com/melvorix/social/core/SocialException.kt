/*
 * Unchecked exception that carries only a message string, with no cause.
 */
package com.melvorix.social.core

class SocialException(message: String) : RuntimeException(message)
