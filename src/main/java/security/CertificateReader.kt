package security

import java.io.InputStream
import java.security.cert.Certificate
import java.security.cert.CertificateFactory

/**
 * Parses one X.509 certificate from a stream and closes the stream.
 */
object CertificateReader {
    fun read(stream: InputStream): Certificate =
        stream.use { CertificateFactory.getInstance("X.509").generateCertificate(it) }
}
