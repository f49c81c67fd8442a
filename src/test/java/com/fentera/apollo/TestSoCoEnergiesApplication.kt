package com.fentera.apollo

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import okhttp3.tls.HandshakeCertificates
import stubs.backend.BackendServer

/**
 * The application as Robolectric runs it (it takes "Test" + the application's class name): the
 * same application, with the host's keystore stand-in installed first, and the backend stand-in's
 * certificate trusted besides the platform's, as a device trusts a certificate the user installed.
 */
class TestSoCoEnergiesApplication : SoCoEnergiesApplication() {
    override fun onCreate() {
        HostKeyStore.install()
        val trust = HandshakeCertificates.Builder().addPlatformTrustedCertificates()
            .addTrustedCertificate(BackendServer.certificate.certificate).build()
        SSLContext.setDefault(trust.sslContext())
        HttpsURLConnection.setDefaultSSLSocketFactory(trust.sslSocketFactory())
        super.onCreate()
    }
}
