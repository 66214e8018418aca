package com.melvorix.onexcore.data.errors

import com.google.gson.annotations.SerializedName

/**
 * The error codes of the casino API. Gson reads the numeric ErrorCode of a response through
 * SerializedName (a JSON number 4 matches "4"); a code with no constant is read as null.
 * Each SerializedName equals the constant's code, so parsing and fromCode agree.
 */
enum class ServerError(val code: Int) : IErrorCode {
    @SerializedName("1") Error(1),
    @SerializedName("2") TokenExpiredError(2),
    @SerializedName("3") WrongSMSCode(3),
    @SerializedName("4") OldPasswordIncorrect(4),
    @SerializedName("5") PhoneWasActivated(5),
    @SerializedName("6") UserAlreadyExist(6),
    @SerializedName("7") IncorrectRegistrationAge(7),
    @SerializedName("8") SimplePasswordError(8),
    @SerializedName("9") RepeatCharsInPasswordError(9),
    @SerializedName("10") CommonPasswordError(10),
    @SerializedName("11") UnacceptableSymbolsPasswordError(11),
    @SerializedName("12") UsedBeforePasswordError(12),
    @SerializedName("13") InsufficientFunds(13),
    @SerializedName("14") NotCorrectBetSum(14),
    @SerializedName("15") GameError(15),
    @SerializedName("16") GameEndWithError(16),
    @SerializedName("17") SmthWentWrong(17);

    companion object {
        /**
         * A code with no constant gives the generic Error.
         */
        fun fromCode(code: Int): ServerError = values().firstOrNull { it.code == code } ?: Error
    }
}
