/*
 * Extends the base request with Bundle, TaskId and Reaction, so the serialized body carries those
 * three fields plus UserId and AppGUID.
 */
package org.melvorix.slots.util.mns

import com.google.gson.annotations.SerializedName
import org.melvorix.slots.util.notification.models.ReactionType

class MnsSaveUserReactionRequest(
    userId: Long,
    appGuid: String,
    @SerializedName("Bundle") private val applicationName: String,
    @SerializedName("TaskId") private val taskId: String,
    @SerializedName("Reaction") private val reaction: ReactionType
) : MnsBaseRequest(userId, appGuid)
