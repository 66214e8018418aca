/*
 * Copies a message response into non-null fields: a missing message becomes empty, and a missing
 * messageId becomes -1.
 */
package com.melvorix.onexuser.data.models.social.socialNew

import com.melvorix.onexuser.data.models.message.BaseResponseWithMessage

data class AddSocial(
        val message: String,
        val messageId: Long
) {
    constructor(data: BaseResponseWithMessage) : this(
            data.message ?: "",
            data.messageId ?: -1L
    )

    companion object
}
