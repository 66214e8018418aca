/*
 * Holds the last set of phone masks in memory and returns them as a Single.
 */
package app.countries

import io.reactivex.Single
import com.melvorix.onexuser.data.models.phone.PhoneMask

class PhoneMaskRepository {
    private val phoneMaskResponses = mutableListOf<PhoneMask>()

    fun getPhoneMasks(): Single<List<PhoneMask>> {
        // An empty store gives a NoSuchElementException error, not an empty list. The list handed
        // out is a copy, so a later replace does not change it.
        return if (phoneMaskResponses.isEmpty()) {
            Single.error(NoSuchElementException())
        } else {
            Single.just(phoneMaskResponses.toList())
        }
    }

    fun replacePhoneMasks(phoneMasksResponse: List<PhoneMask>) {
        phoneMaskResponses.clear()
        phoneMaskResponses.addAll(phoneMasksResponse)
    }
}
