/*
 * Domain rule set with an optional minimum; null means none was given.
 */
package com.melvorix.onexregistration.models.fields

data class Rules(val min: Int?)
