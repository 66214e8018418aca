/*
 * Maps each registration choice type to the string resource used as its title.
 */
package regfield

import androidx.annotation.StringRes
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import org.melvorix.games.R

@StringRes
fun ChoiceType.getTitleResId() = when (this) {
    ChoiceType.PHONE -> R.string.tel_numbers
    ChoiceType.COUNTRY -> R.string.countries
    ChoiceType.REGION -> R.string.regions
    ChoiceType.CITY -> R.string.cities
    ChoiceType.CURRENCY -> R.string.currencies
    ChoiceType.NATIONALITY -> R.string.reg_nationality_x
    // These two types have no title and get 0, which is never a valid resource id. The when has no
    // else branch, so any new enum constant must get its own branch here.
    ChoiceType.MANUAL_ENTRY, ChoiceType.UNKNOWN -> 0
}
