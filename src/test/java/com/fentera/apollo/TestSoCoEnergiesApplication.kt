package com.fentera.apollo

/**
 * The application as Robolectric runs it (it takes "Test" + the application's class name): the
 * same application, with the host's keystore stand-in installed first.
 */
class TestSoCoEnergiesApplication : SoCoEnergiesApplication() {
    override fun onCreate() {
        HostKeyStore.install()
        super.onCreate()
    }
}
