// Stand-in for ML Kit's recognizer options type (not on Maven Central): names the Tesseract
// languages a recognizer reads.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    String getTesseractLanguages();
}
