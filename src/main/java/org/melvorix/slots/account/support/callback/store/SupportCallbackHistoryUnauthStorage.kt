/*
 * Persists callback history as a JSON array in callback_history.json, inside a "1xGames" folder
 * under the app's files directory. Loading returns an empty list when the folder is absent. Saving
 * creates the folder if needed and overwrites the file. Both methods do their file work
 * synchronously when called and only wrap the result in Single.just.
 */
package org.melvorix.slots.account.support.callback.store

import com.google.gson.Gson
import io.reactivex.Single
import java.io.File
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.account.support.callback.model.CallbackNew

class SupportCallbackHistoryUnauthStorage {

    /**
     * Created on first use and then reused by both load and save.
     */
    private val gson by lazy { Gson() }

    fun loadCallbackHistory(): Single<List<CallbackNew>> {
        val context = ApplicationLoader.instance
        val folder = context.filesDir
        val folderWrapped = File(folder, "1xGames")
        if (!folderWrapped.exists()) {
            return Single.just(emptyList())
        }

        val json = File(folderWrapped, "callback_history.json").readText()

        return Single.just(
            gson.fromJson(json, Array<CallbackNew>::class.java).toMutableList()
        )
    }

    fun saveCallbackHistory(callbackList: List<CallbackNew>): Single<List<CallbackNew>> {
        val json = gson.toJson(callbackList)
        val context = ApplicationLoader.instance
        val folder = context.filesDir
        val folderWrapped = File(folder, "1xGames")
        if (!folderWrapped.exists())
        {
            folderWrapped.mkdir()
        }

        val file = File(folderWrapped, "callback_history.json")
        // writeText replaces any previous contents, so the file holds exactly callbackList
        // afterwards.
        file.writeText(json)

        // Emits the same list it was given.
        return Single.just(callbackList)
    }

    companion object

}
