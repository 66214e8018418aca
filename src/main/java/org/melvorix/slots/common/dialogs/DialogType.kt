package org.melvorix.slots.common.dialogs

/** How a casino game is opened: for real money (PAY) or free, as the play dialog offers. */
typealias DialogType = PlayBottomDialog.ModeGame
