package emptyaccounts

/*
 * The older names of the account choice step of the password restore (several accounts share
 * the restored phone or e-mail and the user picks one).
 */

typealias EmptyAccountsView = org.melvorix.slots.authentication.security.restore.password.empty.EmptyAccountsView

typealias AccountItem = org.melvorix.slots.authentication.security.restore.password.empty.CheckableAccountId

typealias AccountsAdapter = org.melvorix.slots.authentication.security.restore.password.empty.EmptyAccountsAdapter
