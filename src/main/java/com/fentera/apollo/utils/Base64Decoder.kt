package com.fentera.apollo.utils

import android.util.Base64

/**
 * Decodes the URL-safe, unpadded Base64 of a JWT segment to text.
 */
class Base64Decoder {
    fun decode(value: String): String =
        String(Base64.decode(value, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
}
