/*
 * Stand-in backend for runs and tests (the real services can't be had here): one HTTP server on
 * 127.0.0.1 serving, each under its own path, the app's API gateway, the sign-in service and the
 * two payment APIs, with in-memory state. Its address goes to the system property
 * "apollo.backend", the setting the app and the SDKs read their base URLs from. A second listener
 * serves the gateway's web pages under /web/ over HTTPS, with a certificate made at start.
 */
package stubs.backend

import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

class BackendServer(port: Int = 0) {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    private val secure = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        httpsConfigurator = HttpsConfigurator(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext())
    }

    val url: String
        get() = "http://127.0.0.1:${server.address.port}/"

    /** The address of the HTTPS listener. */
    val webUrl: String
        get() = "https://127.0.0.1:${secure.address.port}/"

    init {
        // each API mounts here under its own path prefix; the gateway's web pages on the HTTPS listener
        val gateway = stubs.gateway.Gateway { webUrl }
        mount("/", gateway.handler)
        secure.createContext("/web/", gateway.site)
        mount("/signin/", stubs.signin.SignIn().handler)
        mount("/cydedex/", stubs.cydedex.CydedexApi().routes)
        // BillMatrix posts the payments it takes to the utility's accounts
        mount("/billmatrix/", stubs.billmatrix.BillMatrix(gateway::posted).handler)
    }

    fun mount(path: String, handler: HttpHandler) {
        server.createContext(path, handler)
    }

    fun start() = apply {
        server.executor = Executors.newCachedThreadPool()
        server.start()
        secure.executor = server.executor
        secure.start()
        System.setProperty(PROPERTY, url)
    }

    fun stop() {
        server.stop(0)
        secure.stop(0)
    }

    companion object {
        const val PROPERTY = "apollo.backend"

        /** The HTTPS listener's certificate for 127.0.0.1, made once a run; the host trusts it as a device an installed one. */
        val certificate: HeldCertificate by lazy { HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build() }

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = BackendServer(args.firstOrNull()?.toInt() ?: 8089).start()
            println("backend stand-in listening at ${backend.url}, its web pages at ${backend.webUrl}web/")
        }
    }
}
