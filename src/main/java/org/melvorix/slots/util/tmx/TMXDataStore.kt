/*
 * Mutable holder for a single session id string, empty until assigned.
 */
package org.melvorix.slots.util.tmx

class TMXDataStore {
    var sessionId: String = ""
}
