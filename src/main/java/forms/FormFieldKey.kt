package forms

/**
 * A field of the account-restore form: which value the user must fill in. Gson reads and writes
 * it by constant name.
 */
enum class FormFieldKey {
    USER_ID,
    FIRST_NAME,
    LAST_NAME,
    COUNTRY,
    REGION,
    CITY,
    DATE,
    PHONE,
    EMAIL
}
