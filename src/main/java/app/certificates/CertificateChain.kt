/*
 * Wraps each input stream as a certificate entry, built on first access to the list, and returns
 * the first entry whose issued-to common name matches, or null.
 */
package app.certificates

import android.net.http.SslCertificate
import app.certificate.StreamCertificate
import java.io.InputStream
import java.security.cert.X509Certificate

class CertificateChain(items: List<InputStream>) {

    val certificates: List<CertificateEntry> by lazy {
        items.map { StreamCertificate(it) }
    }

    fun findByCommonName(cName: String) =
        certificates.find { SslCertificate(it.certificate as X509Certificate).issuedTo.cName == cName }
}
