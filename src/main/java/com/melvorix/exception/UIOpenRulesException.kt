/*
 * A Throwable that carries an integer code and is also typed as IntellijException.
 */
package com.melvorix.exception

import com.melvorix.onexcore.data.errors.IntellijException

class UIOpenRulesException(val code: Int) : Throwable(), IntellijException
