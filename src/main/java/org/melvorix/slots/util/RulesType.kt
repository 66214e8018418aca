package org.melvorix.slots.util

/**
 * Ids of the contacts rule set that ContactsPresenter loads through RulesInteractor: one set for
 * guests and one for signed-in users. The server's own ids for these sets are not known here;
 * the values below are this project's names for them.
 */
object RulesType {

    private const val CONTACTS_GUEST = "contacts_guest"
    private const val CONTACTS_AUTHORIZED = "contacts_authorized"

    fun guest(): String = CONTACTS_GUEST

    fun authorized(): String = CONTACTS_AUTHORIZED
}
