/*
 * Receives an image upload's outcome: the resulting URL, or a failure message.
 */
package com.meltetec.instabio.app;

public interface OnImageUploadListener {

    void onUploadSuccess(String url);

    void onUploadFailed(String msg);
}
