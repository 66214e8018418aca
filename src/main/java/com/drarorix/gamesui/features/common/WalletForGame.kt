/*
 * Pairs a wallet id with a label, which it exposes as the ReturnValue title.
 */
package com.drarorix.gamesui.features.common

import com.melvorix.viewcomponents.view.ReturnValue

class WalletForGame(val walletId: Long, private val text: String) : ReturnValue {
    override val title: String
        get() = text
}
