/*
 * Reads the certificate from the given stream on first access of certificate and reuses it after
 * that; by Kotlin's lazy rules, a read that throws is tried again on the next access.
 */
package app.certificate

import app.certificates.CertificateEntry
import security.CertificateReader
import java.io.InputStream
import java.security.cert.Certificate

class StreamCertificate(stream: InputStream) : CertificateEntry {

    override val certificate: Certificate by lazy { CertificateReader.read(stream) }
}
