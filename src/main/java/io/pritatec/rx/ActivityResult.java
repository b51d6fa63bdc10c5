/*
 * Holds one activity result, made of the request code, result code and returned Intent, with a
 * toString for logging.
 */
package io.pritatec.rx;

import android.content.Intent;

public class ActivityResult {

    private final int requestCode;

    private final int resultCode;

    private final Intent data;

    /**
     * The Integer arguments are unboxed into int fields, so a null code throws
     * NullPointerException.
     */
    public ActivityResult(Integer requestCode, Integer resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{" +
                "requestCode=" + requestCode +
                ", resultCode=" + resultCode +
                ", data=" + data +
                '}';
    }
}
