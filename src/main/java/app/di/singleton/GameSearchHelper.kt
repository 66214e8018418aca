/*
 * Filters slot choices by name inside a Single so callers can chain the search into Rx streams.
 */
package app.di.singleton

import game_config.RegistrationChoiceSlots
import io.reactivex.Single

class GameSearchHelper {
    fun searchItems(
        items: List<RegistrationChoiceSlots>,
        text: String
    ): Single<List<RegistrationChoiceSlots>> {
        // The filter runs when the Single is subscribed, not when searchItems is called.
        return Single.just(items)
            .map { filterByText(text, it) }
    }

    private fun filterByText(
        text: String,
        items: List<RegistrationChoiceSlots>
    ) = items.filter { it.name.contains(text, true) }
}
