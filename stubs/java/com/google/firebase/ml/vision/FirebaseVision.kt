/*
 * Stand-in for Firebase ML Vision (com.google.firebase.ml.vision), not served here. The on-device
 * text recognizer is not rebuilt: it finds no text in any image.
 */
package com.google.firebase.ml.vision

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer

class FirebaseVision private constructor() {
    val onDeviceTextRecognizer = FirebaseVisionTextRecognizer()

    companion object {
        private val instance = FirebaseVision()

        @JvmStatic
        fun getInstance() = instance
    }
}
