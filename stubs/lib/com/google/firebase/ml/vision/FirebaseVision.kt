// Stand-in for firebase-ml-vision, which no registry serves. On-device text recognition is an ML
// service that is not rebuilt here: the recognizer finds no text in any image.
package com.google.firebase.ml.vision

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer

class FirebaseVision private constructor() {
    val onDeviceTextRecognizer: FirebaseVisionTextRecognizer = FirebaseVisionTextRecognizer()

    companion object {
        private val instance = FirebaseVision()

        // Needs no FirebaseApp, whereas the real getInstance uses the default one.
        @JvmStatic
        fun getInstance(): FirebaseVision = instance
    }
}
