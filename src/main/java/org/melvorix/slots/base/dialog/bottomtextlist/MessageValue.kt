/*
 * Supplies the text that each bottom text list row displays.
 */
package org.melvorix.slots.base.dialog.bottomtextlist

import java.io.Serializable

interface MessageValue : Serializable {
    fun message(): String
}
