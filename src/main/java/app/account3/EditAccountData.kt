package app.account3

import com.melvorix.onexuser.data.models.profile.EditData

/**
 * Base of the bodies of a simple profile edit; each subclass holds the fields it changes.
 */
abstract class EditAccountData : EditData()
