package app.account3

/**
 * Base of the bodies of a simple profile edit; each subclass holds the fields it changes.
 */
abstract class EditAccountData
