/*
 * Supplies AnswerTypesDataStore as a no-argument function that builds a new store on every invoke,
 * while the companion instance shares one provider object.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.profile.main.change_phone.AnswerTypesDataStore

internal class AnswerTypesDataStoreProvider : Function0<AnswerTypesDataStore> {
    override fun invoke(): AnswerTypesDataStore = AnswerTypesDataStore()
    companion object { val instance = AnswerTypesDataStoreProvider() }
}
