/*
 * Abstraction over a certificate holder; getCertificate may return null.
 */
package com.melvorix.certFactory

import java.security.cert.Certificate

interface LetsEncryptCert {

    fun getCertificate(): Certificate?
}
