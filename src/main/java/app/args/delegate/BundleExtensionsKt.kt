/*
 * Adds a Bundle lookup that fails fast on a missing or null key.
 */
package app.args.delegate

import android.os.Bundle

/**
 * The cast to T is unchecked, so a wrong type shows up where the caller uses the result.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Bundle.requireValue(key: String): T =
    (get(key) ?: throw IllegalArgumentException()) as T
