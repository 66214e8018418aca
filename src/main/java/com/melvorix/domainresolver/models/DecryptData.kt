package com.melvorix.domainresolver.models

/**
 * Both fields default to empty strings when they are omitted.
 */
class DecryptData(val vector: String = "", val key: String = "") {

    override fun toString(): String {
        return "{vector = $vector, key = $key}"
    }
}
