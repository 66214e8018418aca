/*
 * Exposes the SupportComponentSlots instance used for chat fragment injection.
 */
package org.melvorix.slots.account.support.chat.privelio

interface SupportComponentProvider {
    val component: SupportComponentSlots
}
