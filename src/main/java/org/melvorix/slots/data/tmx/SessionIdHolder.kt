/*
 * Holds one mutable session id, empty until profiling assigns it.
 */
package org.melvorix.slots.data.tmx

class SessionIdHolder {

    var sessionId: String = ""
}
