/*
 * Gson request body that sends message ids under the "Params" key.
 */
package org.melvorix.slots.account.messages.data.requests

import com.google.gson.annotations.SerializedName

data class MessageListRequest(@SerializedName("Params") private val messageIds: List<String>)
