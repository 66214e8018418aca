/*
 * Request body carrying an answer, a token and a language, each written by Gson under a
 * capitalized JSON key.
 */
package com.melvorix.onexuser.data.models.authorization

import com.google.gson.annotations.SerializedName

class CheckAnswerRequest(
        @SerializedName("Answer") private val answer: String,
        @SerializedName("Token") private val token: String,
        @SerializedName("Language") private val language: String
)
