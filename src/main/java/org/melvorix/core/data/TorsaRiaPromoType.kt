package org.melvorix.core.data

/**
 * The promotion kinds of the games section, one enum for all screens: the bonuses screens and the
 * promo screen name it TorsaRiaPromoType, the config parses it as TorsaRiaPromoItem.
 */
typealias TorsaRiaPromoType = com.drarorix.gamesui.features.configs.TorsaRiaPromoItem
