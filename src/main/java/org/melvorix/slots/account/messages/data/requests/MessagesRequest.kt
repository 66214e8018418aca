/*
 * Gson request body that sends the language under the "Language" key.
 */
package org.melvorix.slots.account.messages.data.requests

import com.google.gson.annotations.SerializedName

data class MessagesRequest(@SerializedName("Language") private val language: String)
