/*
 * Holds one Google2FaData value in memory. It is exposed as a Maybe that completes empty until
 * set, or again after clear.
 */
package com.melvorix.onexuser.data.store

import com.melvorix.onexuser.data.models.two_factor.Google2FaData

import io.reactivex.Maybe

class TwoFaDataStore {

    private var google2FaData: Google2FaData? = null

    fun clear() {
        this.google2FaData = null
    }

    fun getGoogle2FaData(): Maybe<Google2FaData> {
        // The local copy allows a smart cast of the mutable property.
        val data = this.google2FaData
        if (data != null) {
            return Maybe.just(data)
        } else {
            return Maybe.empty()
        }
    }

    fun setGoogle2FaData(item: Google2FaData) {
        this.google2FaData = item
    }

}
