package com.melvorix.domainresolver.exceptions

/**
 * url is held privately and never passed to Exception, so message stays null.
 */
class ParsingServerException(
    private val url: String = ""
) : Exception()
