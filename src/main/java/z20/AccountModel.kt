package z20

/** A wallet of the account chooser (BonusesRepository.loadWallets). */
typealias AccountModel = org.melvorix.slots.account.transactionhistory.AccountItem
