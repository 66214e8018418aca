/*
 * Gson maps the Instagram user-info reply onto this class: a nested data object holding the user's
 * id and full name, which only deserialization sets.
 */
package com.melvorix.social.socials.instagram

import com.google.gson.annotations.SerializedName

class InstagramPersonResponse {

    @SerializedName("data")
    lateinit var data: InstagramPersonResponseData
        private set

    inner class InstagramPersonResponseData {

        @SerializedName("id")
        lateinit var id: String
            private set

        @SerializedName("full_name")
        lateinit var fullName: String
            private set
    }
}
