package webgamedi

import com.drarorix.gamesui.features.webgames.di.WebGameInfo

/**
 * What WebGameActivity hands to the web game graph (game id, account id, start bonus): the
 * WebGameInfo that WebGameModule carries.
 */
typealias WebGameParams = WebGameInfo
