/*
 * Carries an activation result that asks the user to fill in account fields, together with the
 * guid and token for the next step. The secondary constructor builds it from the server response,
 * and its parse helpers throw BadDataResponseException when the form, the fields, a key, a label
 * or the account token parts are missing. The class and its nested field type implement Parcelable
 * by hand. Values are written in a fixed order and read back in the same order.
 */
package org.melvorix.slots.authentication.security.restore.password.activation.restore.models

import android.os.Parcel
import android.os.Parcelable
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexuser.data.models.accountchange.AccountChangeResponse as FilledAccountsResponse
import forms.FormFieldKey as FieldKey

/**
 * The presenter passes fieldsList to FilledAccountsScreen.
 */
data class FilledAccountsResult(
    val fieldsList: List<FieldResult>,
    val guid: String,
    val token: String
) : BaseAccountsResult(), Parcelable {

    /**
     * The helpers run in argument order, so the first missing value stops construction.
     */
    constructor(data: FilledAccountsResponse) : this(
        parseFields(data),
        parseGuid(data),
        parseToken(data)
    )

    /**
     * One form field; required is private and travels through the parcel as 1 or 0.
     */
    class FieldResult(
        val key: FieldKey,
        val label: String,
        private val required: Boolean
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The key is stored by its name and restored with valueOf, so these three writes must
            // stay in the same order as the reads in createFromParcel.
            parcel.writeString(key.name)
            parcel.writeString(label)
            parcel.writeInt(if (required) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FieldResult> {
            override fun createFromParcel(parcel: Parcel): FieldResult {
                return FieldResult(
                    FieldKey.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FieldResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field count goes first so that createFromParcel knows how many fields to read before
        // guid and token.
        parcel.writeInt(fieldsList.size)
        fieldsList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(guid)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilledAccountsResult> {

        /**
         * A null form or field list throws, while an empty list gives an empty result; each field
         * needs a key and a label, and required is copied from flag.
         */
        private fun parseFields(
            data: FilledAccountsResponse
        ): List<FieldResult> =
            data.form?.fields?.map {
                FieldResult(
                    key = it.key ?: throw BadDataResponseException(),
                    label = it.label ?: throw BadDataResponseException(),
                    required = it.flag
                )
            } ?: throw BadDataResponseException()

        private fun parseGuid(
            data: FilledAccountsResponse
        ): String = data.accountToken?.guid ?: throw BadDataResponseException()

        private fun parseToken(
            data: FilledAccountsResponse
        ): String = data.accountToken?.token ?: throw BadDataResponseException()

        /**
         * Reads the count, then that many fields, then guid and token; a null string read back
         * fails on the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): FilledAccountsResult {
            return FilledAccountsResult(
                mutableListOf<FieldResult>().apply {
                    repeat(parcel.readInt()) {
                        FieldResult.CREATOR.createFromParcel(parcel)?.let { add(it) }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FilledAccountsResult?> {
            return arrayOfNulls(size)
        }
    }
}
