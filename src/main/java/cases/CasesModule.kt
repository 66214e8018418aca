package cases

/**
 * The temporary token of the old e-mail activation screen (its arguments TOKEN and GUID). The
 * presenter reads them under the older names smsMask (the guid) and defaultPhone (the token), in
 * the order of the code request's token (guid, token), as the newer activation screen builds it.
 */
class CasesModule(val token: String, val guid: String) {

    val smsMask: String get() = guid

    val defaultPhone: String get() = token
}
