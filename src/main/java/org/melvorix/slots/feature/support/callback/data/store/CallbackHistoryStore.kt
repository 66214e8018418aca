/*
 * Persists the callback list as a JSON array in a file under a subdirectory of the app's files
 * directory, reading and writing it with one Gson instance built on first use. Both methods do
 * their file work when called, before the Single exists, so the returned Single only carries the
 * result.
 */
package org.melvorix.slots.feature.support.callback.data.store

import callback.api.CallbackNew
import com.google.gson.Gson
import io.reactivex.Single
import java.io.File
import org.melvorix.slots.presentation.application.ApplicationLoader

class CallbackHistoryStore {
    private val gsonLazy = lazy { Gson() }

    fun loadCallbacks(): Single<List<CallbackNew>> {
        val gamesDir = File(ApplicationLoader.instance.filesDir, "1xGames")
        // With no directory yet, an empty list stands for no saved history.
        if (!gamesDir.exists()) return Single.just(emptyList())
        val json = File(gamesDir, CALLBACK_HISTORY_FILE_NAME).readText()
        return Single.just(
            getGson().fromJson(json, Array<CallbackNew>::class.java).toMutableList()
        )
    }

    fun saveCallbacks(callbackList: MutableList<CallbackNew>): Single<List<CallbackNew>> {
        val json = getGson().toJson(callbackList)
        val filesDir = ApplicationLoader.instance.filesDir
        val gamesDir = File(filesDir, "1xGames")
        if (!gamesDir.exists()) gamesDir.mkdir()
        val newFile = File(gamesDir, CALLBACK_HISTORY_FILE_NAME)
        newFile.writeText(json)
        return Single.just(callbackList)
    }

    private fun getGson(): Gson = gsonLazy.value

    companion object {
        const val CALLBACK_HISTORY_FILE_NAME = "callback_history.json"
    }
}
