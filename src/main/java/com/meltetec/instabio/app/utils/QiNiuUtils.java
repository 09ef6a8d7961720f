package com.meltetec.instabio.app.utils;

import com.qiniu.android.storage.UploadManager;
import com.meltetec.instabio.mvp.model.entity.QiNiuEntity;

import org.json.JSONException;

import java.io.File;
import java.util.List;

/**
 * Uploads a local image to Qiniu with the key and token the backend issued.
 */
public class QiNiuUtils {

    private QiNiuUtils() {
    }

    /**
     * Results of an upload: the stored key of one image, the keys of several, or the error.
     */
    public interface QiNiuCallback {
        void onSuccess(String url);

        void onSuccess(List<String> urls);

        void onError(String msg);
    }

    /**
     * Puts the file at path under entity.key with entity.token; success reports the key the
     * server answered with.
     */
    public static void putImg(QiNiuEntity entity, String path, QiNiuCallback callback) {
        if (entity == null || path == null) {
            callback.onError("Nothing to upload");
            return;
        }
        UploadManager uploadManager = new UploadManager(CommonUtils.getConfiguration());
        uploadManager.put(new File(path).getAbsolutePath(), entity.key, entity.token, (key, info, response) -> {
            if (info.isOK() && response != null) {
                try {
                    callback.onSuccess(response.getString("key"));
                } catch (JSONException e) {
                    callback.onSuccess(key);
                }
            } else {
                callback.onError(info.error);
            }
        }, null);
    }
}
