/*
 * Contract for list rows: each item supplies the string its row displays, and is Serializable.
 */
package org.melvorix.slots.feature.base.presentation.dialog.bottomtextlist

import java.io.Serializable

interface BottomTextItem : Serializable {

    fun getText(): String
}
