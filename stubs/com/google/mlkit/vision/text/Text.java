// Stand-in for ML Kit's recognition result (not on Maven Central): the text, in blocks of lines.
package com.google.mlkit.vision.text;

import java.util.ArrayList;
import java.util.List;

public final class Text {
    private final String text;
    private final List<TextBlock> textBlocks = new ArrayList<>();

    /** Tesseract's output: blocks are separated by blank lines. */
    Text(String output) {
        text = output.trim();
        for (String block : text.split("\\n\\s*\\n")) {
            if (!block.isBlank()) textBlocks.add(new TextBlock(block));
        }
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /**
     * Unlike ML Kit's, blocks and lines carry only text: no bounding box, corner points,
     * recognized language or elements.
     */
    public static final class TextBlock {
        private final String text;
        private final List<Line> lines = new ArrayList<>();

        TextBlock(String block) {
            text = block.trim();
            for (String line : text.split("\\n")) {
                if (!line.isBlank()) lines.add(new Line(line.trim()));
            }
        }

        public String getText() {
            return text;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static final class Line {
        private final String text;

        Line(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
