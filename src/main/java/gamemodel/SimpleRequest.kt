/*
 * Request body with only the base language and app GUID fields.
 */
package gamemodel

class SimpleRequest(
    language: String,
    appGuid: String
) : BaseRequest(language, appGuid)
