/*
 * Holds certificates built lazily from the given streams and finds one by the common name it was
 * issued to.
 */
package com.melvorix.certFactory

import android.net.http.SslCertificate
import com.melvorix.certFactory.certStore.SslLetsCert
import java.io.InputStream
import java.security.cert.X509Certificate

class CertFactory(items: List<InputStream>) {

    /**
     * The SslLetsCert wrappers are created once, on the first getCerts or findCert call, and then
     * reused.
     */
    private val certs = lazy { items.map { SslLetsCert(it) } }

    fun getCerts(): List<LetsEncryptCert> = loadCerts()

    fun findCert(cName: String): LetsEncryptCert? {
        return getCerts().firstOrNull {
            // Exact, case-sensitive comparison with the issued-to CN; the first match wins, and
            // null is returned if none match.
            SslCertificate(it.getCertificate() as X509Certificate)
                    .issuedTo.cName == cName
        }
    }

    private fun loadCerts(): List<SslLetsCert> = certs.value
}
