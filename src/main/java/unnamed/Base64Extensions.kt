package unnamed

import android.util.Base64

fun String.decodeBase64ToByteArray(): ByteArray = Base64.decode(this, Base64.DEFAULT)

fun ByteArray.encodeToBase64(): String = Base64.encodeToString(this, Base64.NO_WRAP)
