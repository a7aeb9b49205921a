// Stand-in for ML Kit's Chinese recognizer options (not on Maven Central): simplified Chinese
// with Latin, as the Chinese recognizer reads both.
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class ChineseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    @Override
    public String getTesseractLanguages() {
        return "chi_sim+eng";
    }

    /**
     * Takes no settings; ML Kit's builder also has setExecutor.
     */
    public static final class Builder {
        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions();
        }
    }
}
