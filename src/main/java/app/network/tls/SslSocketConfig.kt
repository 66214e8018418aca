/*
 * Builds a TLS setup from an optional client certificate chain and a list of trusted certificates,
 * then turns it into an SSLContext or socket factory. The Builder collects certificates in call
 * order. build() turns them into one key manager and one trust manager. Each later context is made
 * from those same two managers.
 */
package app.network.tls

import okhttp3.tls.internal.TlsUtil
import okhttp3.internal.platform.Platform
import okhttp3.tls.HeldCertificate
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509KeyManager
import javax.net.ssl.X509TrustManager

class SslSocketConfig private constructor(
    private val keyManager: X509KeyManager,
    val trustManager: X509TrustManager
) {

    /**
     * Each call makes and initializes a new SSLContext with fresh randomness, so a caller that
     * wants one shared context must keep the result.
     */
    fun createSslContext(): SSLContext =
        Platform
            .get()
            .newSSLContext().apply { init(
                arrayOf(keyManager),
                arrayOf(trustManager),
                SecureRandom())
            }

    fun getSocketFactory2(): SSLSocketFactory = createSslContext().socketFactory

    class Builder {

        private val trustedCertificates = mutableListOf<X509Certificate>()
        private val trustedCommonNames = mutableListOf<String>()
        private var heldCertificate: HeldCertificate? = null
        private var intermediates: Array<X509Certificate>? = null

        /**
         * Copies the platform trust manager's accepted issuers at call time, and calling this
         * twice adds them twice.
         */
        fun addPlatformTrustedCertificates(): Builder = apply {
            val x509TrustManager = Platform.get().platformTrustManager()
            trustedCertificates.addAll(x509TrustManager.acceptedIssuers)
        }

        fun setHeldCertificate(
            heldCertificate: HeldCertificate, vararg intermediates: X509Certificate
        ): Builder = apply {
            this.heldCertificate = heldCertificate
            // Copies the vararg into a new array, and a later call replaces both the held
            // certificate and its chain.
            this.intermediates = arrayOf(*intermediates)
        }

        fun addTrustedCertificate(certificate: X509Certificate): Builder =
            apply { trustedCertificates.add(certificate) }

        /**
         * With no held certificate set, null is passed and the intermediates fall back to an empty
         * array.
         */
        fun build(): SslSocketConfig = SslSocketConfig(
            keyManager = TlsUtil.newKeyManager(
                null,
                heldCertificate,
                *(intermediates ?: arrayOf())
            ),
            trustManager = TlsUtil.newTrustManager(
                null,
                trustedCertificates,
                trustedCommonNames.toList()
            )
        )
    }
}
