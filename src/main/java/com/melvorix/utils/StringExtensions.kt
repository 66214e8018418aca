package com.melvorix.utils

/**
 * The empty string, written as String.emptyString() where a default or reset value is meant.
 */
fun String.Companion.emptyString(): String = ""
