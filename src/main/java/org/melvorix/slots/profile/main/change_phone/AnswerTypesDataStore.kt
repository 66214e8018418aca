/*
 * Keeps a private list of untyped items that addItems replaces wholesale instead of appending to.
 */
package org.melvorix.slots.profile.main.change_phone

class AnswerTypesDataStore {
    private val answers: MutableList<Any> = mutableListOf()

    fun clear() {
        answers.clear()
    }

    fun addItems(items: List<Any>) {
        clear()
        answers.addAll(items)
    }
}
