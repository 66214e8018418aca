package models

import org.melvorix.core.data.models.cards.CardSuit

/**
 * The card suits of the killer clubs game are the core card suits (IxviTecCard holds a CardSuit).
 */
typealias KillerClubsSuit = CardSuit
