/*
 * Stand-in for Firebase ML Vision's text recognizer and its result
 * (com.google.firebase.ml.vision.text), not served here: recognition finds no text.
 */
package com.google.firebase.ml.vision.text

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ml.vision.common.FirebaseVisionImage

class FirebaseVisionTextRecognizer {
    fun processImage(image: FirebaseVisionImage): Task<FirebaseVisionText> = Tasks.forResult(FirebaseVisionText(emptyList()))
}

class FirebaseVisionText(val textBlocks: List<TextBlock>) {
    class TextBlock(val text: String, val lines: List<Line>)
    class Line(val text: String, val elements: List<Element>, val boundingBox: Rect?)
    class Element(val text: String)
}
