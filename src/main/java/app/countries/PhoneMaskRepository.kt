package app.countries

import mu.v_2
import phone.PhoneMask

class PhoneMaskRepository {
    private val phoneMaskResponses = mutableListOf<PhoneMask>()

    /**
     * An empty store gives a NoSuchElementException in place of an empty list.
     */
    fun getPhoneMasks(): v_2<List<PhoneMask>> {
        return if (phoneMaskResponses.isEmpty()) {
            v_2.r(NoSuchElementException())
        } else {
            v_2.B(phoneMaskResponses)
        }
    }

    /**
     * Replaces the whole list, so an empty argument empties the store.
     */
    fun replacePhoneMasks(phoneMasksResponse: List<PhoneMask>) {
        phoneMaskResponses.clear()
        phoneMaskResponses.addAll(phoneMasksResponse)
    }
}
