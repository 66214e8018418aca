/*
 * Declares one method that injects into a PriveLioChatFragmentSlots fragment.
 */
package org.melvorix.slots.account.support.chat.privelio

import org.melvorix.slots.account.support.chat.privelio.ui.PriveLioChatFragmentSlots

interface SupportComponentSlots {

    fun injectChatFragment(fragment: PriveLioChatFragmentSlots)

}
