/*
 * Creates a new ChatStateHolder each time provideDependencies is called.
 */
package games.dailytournament

import chat.state.ChatStateHolder

class DailyTournamentModule {

    fun provideDependencies(): ChatStateHolder {
        return ChatStateHolder()
    }
}
