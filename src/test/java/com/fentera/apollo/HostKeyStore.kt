/*
 * A JCA provider registers an in-memory key store and an AES key generator under the
 * AndroidKeyStore name. The generator keeps each key it makes, under the alias from its
 * KeyGenParameterSpec, in one shared map in the companion. The store reads and writes that same
 * map, so a key the generator has made is found by the store under its alias. install must run
 * before the app asks for the AndroidKeyStore provider, and it replaces any provider of that name
 * whose class differs from this one.
 */
package com.fentera.apollo

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stands in for the device's Android Keystore on the host, where the JVM has none: the
 * "AndroidKeyStore" provider keeps AES keys in memory, made by the JVM's own AES generator, so the
 * app's EncryptedSharedPreferences run unchanged.
 */
class HostKeyStore : Provider("AndroidKeyStore", 1.0, "Android Keystore stand-in for the host") {
    /**
     * Each entry maps a service type and algorithm to a class name, which the JCA creates by
     * reflection through its no-argument constructor.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    /**
     * engineLoad and engineStore do nothing, so keys exist only in the companion map, for the life
     * of the JVM. It holds no certificates, so every certificate query answers null or false.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineSize() = keys.size
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Keeps only secret keys: any other kind of key makes the cast throw ClassCastException.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as SecretKey
        }
        /**
         * Entries given as raw bytes are refused.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException()
    }

    /**
     * Must be initialised with a KeyGenParameterSpec before it generates a key. Any other
     * parameter type fails the cast, and the overloads without parameters throw.
     */
    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()

        override fun engineGenerateKey(): SecretKey {
            // Without a prior init, spec is null and checkNotNull throws IllegalStateException.
            val spec = checkNotNull(spec)
            // SunJCE is named explicitly, so the AES generator that is returned is the JVM's own
            // and never this provider's.
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            // A spec without a key size greater than 0 falls back to 256-bit keys.
            generator.init(if (spec.keySize > 0) spec.keySize else 256)
            // Generating again with the same alias replaces the earlier key.
            return generator.generateKey().also { keys[spec.keystoreAlias] = it }
        }
    }

    companion object {
        /**
         * Shared by every Store and AesGenerator instance in this class loader. It is concurrent
         * because keys may be made and read on different threads.
         */
        private val keys = ConcurrentHashMap<String, SecretKey>()

        /** Installs this sandbox's store; one that another Robolectric sandbox installed is replaced. */
        fun install() {
            // Compares classes, not names: each Robolectric sandbox has its own loader, so a
            // provider installed from another sandbox has a different class and is replaced.
            if (Security.getProvider("AndroidKeyStore")?.javaClass == HostKeyStore::class.java) return
            // removeProvider does nothing when no provider of that name is installed.
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(HostKeyStore())
        }
    }
}
