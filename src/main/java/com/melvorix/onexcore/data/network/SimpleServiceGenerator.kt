/*
 * Declares a class with no members besides an empty companion object.
 */
package com.melvorix.onexcore.data.network

class SimpleServiceGenerator {
    companion object
}
