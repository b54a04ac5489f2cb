// Stand-in for firebase-ml-vision's recognized text (see FirebaseVision): blocks, lines and
// elements with the members the app reads.
package com.google.firebase.ml.vision.text

import android.graphics.Point
import android.graphics.Rect

/**
 * Unlike the library, only elements here carry text.
 */
class FirebaseVisionText(val textBlocks: List<TextBlock>) {
    class TextBlock(val lines: List<Line>)

    class Line(val elements: List<Element>)

    class Element(
        val text: String,
        val confidence: Float?,
        val recognizedLanguages: List<RecognizedLanguage>,
        val cornerPoints: Array<Point>?,
        val boundingBox: Rect?
    )

    class RecognizedLanguage(val languageCode: String?)
}
