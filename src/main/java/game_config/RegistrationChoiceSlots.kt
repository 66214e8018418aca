/*
 * Describes one selectable registration option as an immutable, serializable value. Every field
 * has a default, so each builder sets only the fields that apply to it.
 */
package game_config

import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import java.io.Serializable

data class RegistrationChoiceSlots(
    val id: Long = 0L,
    val telCode: String = "",
    val name: String = "",
    val isChoice: Boolean = false,
    val type: ChoiceType = ChoiceType.UNKNOWN,
    val top: Boolean = false,
    val title: Boolean = false,
    val image: String = "",
    val available: Boolean = true
) : Serializable
