package app.pelnenia

import callback.api.CallStatus
import callback.api.CallbackInfo
import callback.api.CallbackNew

class CallbackMapper {

    /**
     * Absent numeric fields become 0, and a missing status is resolved as CallStatus.fromValue(0).
     * The id, public id and phone pass through unchanged.
     */
    fun toModel(callbackNew: CallbackInfo): CallbackNew {
        return CallbackNew(
            id = callbackNew.id,
            publicId = callbackNew.publicId,
            userPhoneNo = callbackNew.userPhoneNo,
            lastCallResultType = callbackNew.lastCallResultType ?: 0,
            lastCallDateTimeUtc = callbackNew.lastCallDateTimeUtc ?: 0,
            status = CallStatus.fromValue(callbackNew.status ?: 0),
            createDateUtc = callbackNew.createDateUtc ?: 0,
        )
    }
}
