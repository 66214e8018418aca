package org.melvorix.slots.authentication.dialogs.choice

import io.reactivex.Single
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice

class RegistrationChoiceItemRepository {

    fun search(items: List<RegistrationChoice>, text: String): Single<List<RegistrationChoice>> {
        return Single.just(items)
            .map { list ->
                list.filter {
                    // Case-insensitive substring match on the text; the order of the items is
                    // kept.
                    it.text.contains(
                        text,
                        ignoreCase = true
                    )
                }
            }
    }

}
