package unnamed

import android.util.Base64

fun String.decodeBase64ToByteArray(): ByteArray = Base64.decode(this, Base64.DEFAULT)

fun ByteArray.encodeToBase64(): String = Base64.encodeToString(this, Base64.NO_WRAP)

/**
 * Base64 of the UTF-8 bytes (Base64.DEFAULT, so long text is broken into lines).
 */
fun String.base64Encode(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.DEFAULT)
