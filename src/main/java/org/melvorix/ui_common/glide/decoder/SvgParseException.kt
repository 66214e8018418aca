package org.melvorix.ui_common.glide.decoder

/**
 * A [java.lang.Exception] that is used to catch SVG parse problems.
 */
class SvgParseException : Exception()
