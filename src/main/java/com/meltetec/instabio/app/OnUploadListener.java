package com.meltetec.instabio.app;

/**
 * Receives the result of a file upload: the stored object key on success, a message on failure.
 */
public interface OnUploadListener {

    void onUploadSuccess(String key);

    void onUploadFailed(String msg);
}
