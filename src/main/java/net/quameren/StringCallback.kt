/*
 * Single-method callback that receives a String result from its caller.
 */
package net.quameren

interface StringCallback {
    fun onResult(result: String)
}
