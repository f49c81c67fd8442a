/*
 * Stand-in for Firebase ML Vision's image and its metadata (com.google.firebase.ml.vision.common),
 * not served here: the image holds its bitmap.
 */
package com.google.firebase.ml.vision.common

import android.graphics.Bitmap
import android.media.Image

class FirebaseVisionImage private constructor(val bitmap: Bitmap) {
    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap) = FirebaseVisionImage(bitmap)

        /** Copies the camera image's size into a bitmap; the pixels are not decoded. */
        @JvmStatic
        fun fromMediaImage(image: Image, rotation: Int) =
            FirebaseVisionImage(Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888))
    }
}

object FirebaseVisionImageMetadata {
    const val ROTATION_0 = 0
    const val ROTATION_90 = 1
    const val ROTATION_180 = 2
    const val ROTATION_270 = 3
}
