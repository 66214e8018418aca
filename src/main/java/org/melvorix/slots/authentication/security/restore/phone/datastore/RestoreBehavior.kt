/*
 * Names where a password restore began; PasswordRestoreDataStore resets it to DEFAULT when
 * cleared.
 */
package org.melvorix.slots.authentication.security.restore.phone.datastore

enum class RestoreBehavior {

    DEFAULT,

    FROM_REGISTRATION,

    FROM_CHANGE_PASSWORD,

    FROM_RESTORE

}
