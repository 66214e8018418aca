/*
 * Holds fixed app settings in nested objects and private lists: allowed country codes, an empty
 * blocked-country list, support channels, registration types and promo items. The two getters
 * return the stored lists themselves, so every caller reads the same instance, and list order is
 * the order callers receive.
 */
package org.melvorix.slots

import com.drarorix.gamesui.features.configs.TorsaRiaPromoItem
import org.melvorix.slots.account.support.SupportType
import org.melvorix.slots.authentication.registration.RegistrationType

object MainConfig {

    object Settings {

        /**
         * Entries are kept in the order written; nothing here sorts or removes duplicates.
         */
        val countryCodes: List<String> = listOf(
            "US",
            "NL",
            "FR",
            "CU",
            "AN"
        )

        /**
         * Empty, so any check against this list matches nothing.
         */
        val blockedCountries: List<String> = emptyList()
    }

    object Support {

        /**
         * The order written here is the order callers get.
         */
        val supportTypes: List<SupportType> =
            listOf(SupportType.CHAT, SupportType.CALL_BACK, SupportType.VOICE_CHAT, SupportType.CONTACTS)
    }

    private val registrationTypes: List<RegistrationType> = listOf(
        RegistrationType.FULL,
        RegistrationType.QUICK,
        RegistrationType.SOCIAL,
        RegistrationType.NUMBER,
        RegistrationType.EMAIL
    )

    private val promoItems: List<TorsaRiaPromoItem> = listOf(
        TorsaRiaPromoItem.BONUS,
        TorsaRiaPromoItem.DAILY_QUEST,
        TorsaRiaPromoItem.DAILY_TOURNAMENT,
        TorsaRiaPromoItem.BINGO,
        TorsaRiaPromoItem.JACKPOT,
    )

    fun getPromoItems(): List<TorsaRiaPromoItem>{
        return promoItems
    }

    fun getRegistrationTypes(): List<RegistrationType> {
        return registrationTypes
    }
}
