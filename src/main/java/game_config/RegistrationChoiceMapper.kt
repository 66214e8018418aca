/*
 * Builds RegistrationChoiceSlots rows for registration pickers from currencies, countries and
 * regions or cities. It can also re-mark an existing row against a selected id. Each builder sets
 * isChoice by comparing the source id with the selected id, and leaves unmapped fields at their
 * defaults.
 */
package game_config

import app.geo2.Country
import app.geo2.GeoRegionCity
import currency.model.Currency
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType

class RegistrationChoiceMapper {

    /**
     * Copies the row and sets isChoice only when its id equals selectedId. The top flag is kept
     * when already true and otherwise turns true on a match, so a selection can promote a row to
     * top but never demote one.
     */
    fun withSelected(registrationChoice: RegistrationChoiceSlots, selectedId: Long): RegistrationChoiceSlots {
        return RegistrationChoiceSlots(
            id = registrationChoice.id,
            name = registrationChoice.name,
            isChoice = registrationChoice.id == selectedId,
            type = registrationChoice.type,
            top = if (registrationChoice.top) registrationChoice.top else registrationChoice.id == selectedId,
            image = registrationChoice.image,
            title = registrationChoice.title
        )
    }

    /**
     * The name puts the symbol in parentheses after two spaces: a name "Dollar" with symbol "$"
     * gives "Dollar  ($)". The image is left at its empty default.
     */
    fun fromCurrency(currency: Currency, isTop: Boolean, isTitle: Boolean, selectedId: Long): RegistrationChoiceSlots =
        RegistrationChoiceSlots(
            id = currency.id,
            name = "${currency.name}  (" + currency.symbol + ")",
            isChoice = currency.id == selectedId,
            type = ChoiceType.CURRENCY,
            top = isTop,
            title = isTitle
        )

    /**
     * Both ids are widened to Long before comparison, so an Int selectedId matches the country id
     * once widened to Long.
     */
    fun fromGeoCountry(geoCountry: Country, type: ChoiceType, selectedId: Int): RegistrationChoiceSlots =
        RegistrationChoiceSlots(
            id = geoCountry.id.toLong(),
            telCode = geoCountry.phoneCode,
            name = geoCountry.name,
            isChoice = selectedId.toLong() == geoCountry.id.toLong(),
            type = type,
            top = geoCountry.top,
            title = false,
            image = geoCountry.imageUrl
        )

    /**
     * Only id, name, selection and type are filled. The tel code, top, title and image keep their
     * defaults.
     */
    fun fromGeoRegionCity(
        geoRegionCity: GeoRegionCity,
        type: ChoiceType,
        selectedId: Int
    ): RegistrationChoiceSlots = RegistrationChoiceSlots(
        id = geoRegionCity.id.toLong(),
        name = geoRegionCity.name,
        isChoice = selectedId.toLong() == geoRegionCity.id.toLong(),
        type = type
    )
}
