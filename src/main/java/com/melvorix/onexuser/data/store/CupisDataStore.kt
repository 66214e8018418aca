/*
 * Offers a reset operation, and the class holds no state for it to clear.
 */
package com.melvorix.onexuser.data.store

class CupisDataStore {

    fun reset() {
    }
}
