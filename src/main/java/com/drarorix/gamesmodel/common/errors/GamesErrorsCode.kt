package com.drarorix.gamesmodel.common.errors

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.IErrorCode as ErrorInfo

/**
 * The error codes of the games API, read by Gson from a games response's ErrorCode through
 * SerializedName. A code with no constant is read as null.
 */
enum class GamesErrorsCode : ErrorInfo {
    @SerializedName("1") Error,
    @SerializedName("2") GameNotAvailable,
    @SerializedName("3") InsufficientFunds,
    @SerializedName("4") CantThrowIn,
    @SerializedName("5") TwentyOneGameNotFound,
    @SerializedName("6") ZentaLioGameNotFound,
    PlayBonusWithNonPrimaryAccount
}
