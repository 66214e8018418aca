/*
 * Holds the form fields, guid and token taken from a security-check response, and carries them
 * between Android components as a Parcelable. The secondary constructor builds it from a
 * SecurityCheckResponse and throws BadDataResponseException when required data is missing.
 * writeToParcel and FilledAccountsResultCreator must handle the same values in the same order:
 * list size, each field, guid, then token. Changing one side without the other corrupts every
 * value read after the change.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.data.models

import android.os.Parcel
import android.os.Parcelable
import account.request.AccountResult
import auth.security.SecurityCheckResponse
import com.melvorix.onexcore.BadDataResponseException
import forms.FormFieldKey

data class FilledAccountsResult(
    val fieldsList: List<FieldResult>,
    val guid: String,
    val token: String
) : AccountResult(), Parcelable {
    /**
     * One form field with its key, display label and a flag. The flag is private, so outside code
     * can read only key and label.
     */
    class FieldResult(
        val key: FormFieldKey,
        val label: String,
        private val flag: Boolean
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(key.name)
            out.writeString(label)
            // The Boolean is stored as an int, 1 for true and 0 for false. The creator turns any
            // nonzero value back into true.
            out.writeInt(if (flag) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FieldResult> = FieldResultCreator()
        }

        class FieldResultCreator : Parcelable.Creator<FieldResult> {
            /**
             * Reads values in the same order writeToParcel wrote them. valueOf throws if the
             * stored name matches no FormFieldKey constant.
             */
            override fun createFromParcel(inParcel: Parcel) = FieldResult(
                    key = FormFieldKey.valueOf(inParcel.readString()),
                    label = inParcel.readString(),
                    flag = inParcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<FieldResult?> = arrayOfNulls(size)
        }
    }

    /**
     * A null form, fields list, field key, field label, auth, guid or token stops construction
     * with BadDataResponseException. An empty fields list is accepted.
     */
    constructor(data: SecurityCheckResponse) : this(
            data.form?.fields?.map {
                FieldResult(
                        it.key ?: throw BadDataResponseException(),
                        it.label ?: throw BadDataResponseException(),
                        it.flag
                )
            } ?: throw BadDataResponseException(),
            data.auth?.guid ?: throw BadDataResponseException(),
            data.auth?.token ?: throw BadDataResponseException()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size is written first so the creator knows how many fields to read before guid and
        // token. For example, two fields write the int 2 and then two key/label/flag triples.
        out.writeInt(fieldsList.size)
        fieldsList.forEach { it.writeToParcel(out, flags) }
        out.writeString(guid)
        out.writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilledAccountsResult> = FilledAccountsResultCreator()
    }

    class FilledAccountsResultCreator : Parcelable.Creator<FilledAccountsResult> {
        override fun createFromParcel(inParcel: Parcel): FilledAccountsResult {
            // Must be read before the list, matching the order in writeToParcel.
            val listSize = inParcel.readInt()
            return FilledAccountsResult(
                    fieldsList = List(listSize) { FieldResult.CREATOR.createFromParcel(inParcel) },
                    guid = inParcel.readString(),
                    token = inParcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FilledAccountsResult?> = arrayOfNulls(size)
    }
}
