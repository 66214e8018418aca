package org.melvorix.slots.util.extensions

import android.text.method.PasswordTransformationMethod
import android.widget.EditText

/**
 * Puts the field back to hidden password input (dots). Callers set the typeface afterwards, since
 * the password transformation leaves the field with its own font.
 */
fun EditText.resetPasswordTransformation() {
    transformationMethod = PasswordTransformationMethod.getInstance()
}
