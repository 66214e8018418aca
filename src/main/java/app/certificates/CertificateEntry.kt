/*
 * Declares the one read-only certificate that any entry exposes.
 */
package app.certificates

import java.security.cert.Certificate

interface CertificateEntry {
    val certificate: Certificate
}
