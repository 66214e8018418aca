/*
 * Lists the profile fields that can be edited and converts each to and from an integer index and a
 * string key. index gives 0 to 16 in declaration order and -1 for UNKNOWN, and fromIndex inverts
 * it, so fromIndex(f.index) returns f for every entry. fromKey maps a text key. Both lookups fall
 * back to UNKNOWN rather than failing.
 */
package org.melvorix.slots.feature.profile.presentation.profile_edit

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
    /**
     * Fallback for unmatched indexes and keys; it has no index of its own.
     */
    UNKNOWN,
    ;

    /**
     * Equals ordinal for every entry but UNKNOWN, whose ordinal is 17 while its index is -1.
     */
    val index: Int get() = when (this) {
        LAST_NAME -> 0
        FIRST_NAME -> 1
        MIDDLE_NAME -> 2
        BIRTH_DATE -> 3
        BIRTH_PLACE -> 4
        COUNTRY -> 5
        REGION -> 6
        CITY -> 7
        ADDRESS_OF_REGISTRATION -> 8
        DOCUMENT -> 9
        PASSPORT_SERIES -> 10
        PASSPORT_NUMBER -> 11
        PASSPORT_DATE -> 12
        PASSPORT_ISSUED_BY -> 13
        IIN -> 14
        INN -> 15
        BANK_ACCOUNT -> 16
        else -> -1
    }

    companion object {
        /**
         * Any value outside 0 to 16, such as -1 or 17, yields UNKNOWN.
         */
        fun fromIndex(index: Int) : ProfileEditField = when(index) {
            0 -> LAST_NAME
            1 -> FIRST_NAME
            2 -> MIDDLE_NAME
            3 -> BIRTH_DATE
            4 -> BIRTH_PLACE
            5 -> COUNTRY
            6 -> REGION
            7 -> CITY
            8 -> ADDRESS_OF_REGISTRATION
            9 -> DOCUMENT
            10 -> PASSPORT_SERIES
            11 -> PASSPORT_NUMBER
            12 -> PASSPORT_DATE
            13 -> PASSPORT_ISSUED_BY
            14 -> IIN
            15 -> INN
            16 -> BANK_ACCOUNT
            else -> UNKNOWN
        }

        /**
         * Matching is exact and case-sensitive: "Inn" gives INN, while "inn" gives UNKNOWN.
         */
        fun fromKey(value: String) = when(value) {
            "AddressOfRegistration" -> ADDRESS_OF_REGISTRATION
            "LastName" -> LAST_NAME
            "PassportDt" -> PASSPORT_DATE
            "BirthPlace" -> BIRTH_PLACE
            "CountryId" -> COUNTRY
            "RegionId" -> REGION
            "Iin" -> IIN
            "Inn" -> INN
            "BirthDate" -> BIRTH_DATE
            "Document" -> DOCUMENT
            "BankAccountNumber" -> BANK_ACCOUNT
            "PassportNumber" -> PASSPORT_NUMBER
            "PassportSeries" -> PASSPORT_SERIES
            "PassportWho" -> PASSPORT_ISSUED_BY
            "MiddleName" -> MIDDLE_NAME
            "CityId" -> CITY
            "FirstName" -> FIRST_NAME
            else -> UNKNOWN
        }
    }
}
