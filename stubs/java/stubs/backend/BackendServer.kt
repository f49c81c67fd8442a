/*
 * Stand-in backend for runs and tests (the real services can't be had here): one HTTP server on
 * 127.0.0.1 serving, each under its own path, the app's API gateway, the sign-in service and the
 * two payment APIs, with in-memory state. Its address goes to the system property
 * "apollo.backend", the setting the app and the SDKs read their base URLs from.
 */
package stubs.backend

import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

class BackendServer(port: Int = 0) {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String
        get() = "http://127.0.0.1:${server.address.port}/"

    init {
        // each API mounts here under its own path prefix
        val gateway = stubs.gateway.Gateway { url }
        mount("/", gateway.handler)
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
        System.setProperty(PROPERTY, url)
    }

    fun stop() = server.stop(0)

    companion object {
        const val PROPERTY = "apollo.backend"

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = BackendServer(args.firstOrNull()?.toInt() ?: 8089).start()
            println("backend stand-in listening at ${backend.url}")
        }
    }
}
