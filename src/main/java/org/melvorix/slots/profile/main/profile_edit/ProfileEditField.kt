package org.melvorix.slots.profile.main.profile_edit

import org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditField as FormField

/**
 * The fields of the old full profile form, in the order of its input views (index = position in
 * ProfileEditFullFragment.inputViews; UNKNOWN has none). The same fields as the newer form's
 * feature.profile.presentation.profile_edit.ProfileEditField, whose server error keys they share.
 */
enum class ProfileEditField {
    LAST_NAME,
    FIRST_NAME,
    MIDDLE_NAME,
    BIRTH_DATE,
    BIRTH_PLACE,
    COUNTRY,
    REGION,
    CITY,
    ADDRESS_OF_REGISTRATION,
    DOCUMENT,
    PASSPORT_SERIES,
    PASSPORT_NUMBER,
    PASSPORT_DATE,
    PASSPORT_ISSUED_BY,
    IIN,
    INN,
    BANK_ACCOUNT,
    UNKNOWN;

    val index: Int
        get() = if (this == UNKNOWN) -1 else ordinal

    companion object {
        /** The field of an input view position; UNKNOWN for any other. */
        fun byIndex(index: Int): ProfileEditField = values().firstOrNull { it.index == index } ?: UNKNOWN

        /** The field a server error key names (the newer form's key table). */
        fun byErrorKey(key: String): ProfileEditField = valueOf(FormField.fromKey(key).name)
    }
}
