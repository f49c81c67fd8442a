/* Stand-in for the Adobe Mobile SDK's extension types (the service is not rebuilt here). */
package com.adobe.marketing.mobile

/**
 * Empty here, whereas the SDK's Extension takes an ExtensionApi and declares getName.
 */
abstract class Extension

fun interface AdobeCallback<T> {
    fun call(value: T?)
}

class Analytics : Extension() {
    companion object {
        @JvmField
        val EXTENSION: Class<out Extension> = Analytics::class.java
    }
}

class Assurance : Extension() {
    companion object {
        @JvmField
        val EXTENSION: Class<out Extension> = Assurance::class.java
    }
}

class Identity : Extension() {
    companion object {
        @JvmField
        val EXTENSION: Class<out Extension> = Identity::class.java
    }
}

class UserProfile : Extension() {
    companion object {
        @JvmField
        val EXTENSION: Class<out Extension> = UserProfile::class.java
    }
}
