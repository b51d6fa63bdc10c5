/*
 * Stand-in for the Spanny span builder (com.binaryfork:spanny, not served by any registry): a
 * SpannableStringBuilder that appends text with spans and spans every occurrence of a text.
 * Holds only the members the app calls.
 */
package com.binaryfork.spanny;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class Spanny extends SpannableStringBuilder {

    /**
     * Makes a fresh span object for each occurrence that findAndSpan marks.
     */
    public interface GetSpan {
        Object getSpan();
    }

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text == null ? "" : text);
    }

    /**
     * Appends the text and sets every given span over the appended part.
     */
    public Spanny append(CharSequence text, Object... spans) {
        if (text == null) {
            return this;
        }
        int start = length();
        super.append(text);
        for (Object span : spans) {
            setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    @Override
    public Spanny append(CharSequence text) {
        if (text != null) {
            super.append(text);
        }
        return this;
    }

    /**
     * Sets a span made by getSpan over every occurrence of textToSpan in the current text.
     */
    public Spanny findAndSpan(CharSequence textToSpan, GetSpan getSpan) {
        if (textToSpan == null || textToSpan.length() == 0) {
            return this;
        }
        String content = toString();
        String target = textToSpan.toString();
        int index = content.indexOf(target);
        while (index != -1) {
            setSpan(getSpan.getSpan(), index, index + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = content.indexOf(target, index + target.length());
        }
        return this;
    }
}
