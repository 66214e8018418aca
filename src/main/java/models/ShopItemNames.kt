package models

/** A balance row of the bought-games shop (DalvoToDialog's accounts list). */
typealias AccountItem = shopmodels.BalanceViewItem

/** A bet size (rotation count) row of the bought-games shop (DalvoToDialog's counts list). */
typealias SocialNetworksInteractor = shopmodels.BetSizeViewItem
