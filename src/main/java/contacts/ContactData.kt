package contacts

/**
 * The contact rows of a profile as the older profile form gets them: e-mail, phone, and the
 * integer the form passes beside them (0 there).
 */
class ContactData(val email: String, val phone: String, val type: Int)
