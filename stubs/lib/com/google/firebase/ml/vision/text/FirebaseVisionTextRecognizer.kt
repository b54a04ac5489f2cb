// Stand-in for firebase-ml-vision's text recognizer (see FirebaseVision): no OCR engine, so every
// image gives a completed task with no text blocks.
package com.google.firebase.ml.vision.text

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ml.vision.common.FirebaseVisionImage

class FirebaseVisionTextRecognizer internal constructor() {
    fun processImage(image: FirebaseVisionImage): Task<FirebaseVisionText> =
        Tasks.forResult(FirebaseVisionText(emptyList()))
}
