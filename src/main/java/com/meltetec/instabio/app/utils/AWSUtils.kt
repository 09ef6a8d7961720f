/*
 * Uploads streams and files to S3 with temporary session credentials and reports the resulting
 * object key. Each call builds its own AmazonS3Client and TransferUtility against the bucket
 * "instabio" in US East 2. Each then generates a key from a prefix taken from AWSCredentials, the
 * current time in milliseconds and a random number. The three suspend variants turn the
 * TransferListener callbacks into a CompletableDeferred, so the caller resumes with the key on
 * completion or with null on error. The last variant reports through an OnUploadListener instead,
 * and the image variant can also register the uploaded key with the media library through the Api
 * service.
 */
package com.meltetec.instabio.app.utils

import android.content.Context
import android.webkit.MimeTypeMap

import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.mobileconnectors.s3.transferutility.UploadOptions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.services.s3.model.Region
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ImageMediaWrapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.Random

import kotlinx.coroutines.CompletableDeferred

import timber.log.Timber

/**
 * Holds no state; every upload builds its client and transfer utility from the credentials passed
 * in.
 */
object AWSUtils {

    /**
     * Suspends until the stream upload finishes and returns the S3 key under fileKey, or null if
     * the transfer reports an error or the upload call throws IOException.
     */
    suspend fun uploadFile2AWS(context: Context, awsCredentials: AWSCredentials, inputStream: InputStream, contentType: String): String ?{
        val s3Client = AmazonS3Client(
                BasicSessionCredentials(
                        awsCredentials.credentials.AccessKeyId,
                        awsCredentials.credentials.SecretAccessKey,
                        awsCredentials.credentials.SessionToken
                ),
                Region.US_East_2.toAWSRegion()
        )
        com.meltetec.instabio.app.App.useBackend(s3Client)

        // Obtains the network-loss handler before TransferUtility is built; the transfer utility
        // uses it to pause and resume transfers when connectivity changes.
        TransferNetworkLossHandler.getInstance(context)

        val transferUtility = TransferUtility.builder()
                .context(context.applicationContext)
                .defaultBucket("instabio")
                .s3Client(s3Client)
                .build()

        val metadata = ObjectMetadata()
        metadata.contentType = contentType
        // The key is prefix/millis followed by a five-digit random number (nextInt(90000) + 10000
        // yields 10000..99999) and the extension mapped from the MIME type; e.g. fileKey "docs",
        // millis 1234, nextInt 5 and "image/png" give "docs/123410005.png".
        val key = String.format(Locale.US,
                "%s/%d%d.%s",
                awsCredentials.fileKey,
                System.currentTimeMillis(),
                Random().nextInt(90000) + 10000,
                MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType))

        // Turns the callback-based listener into a coroutine result: await below suspends until
        // one of the listener methods completes it, and a later complete call on an already
        // completed deferred is ignored.
        val deferred: CompletableDeferred<String?> = CompletableDeferred()
        try {
            transferUtility.upload(key, inputStream, UploadOptions.builder().objectMetadata(metadata).build())
                    .setTransferListener(object : TransferListener {
                        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

                        // Only COMPLETED resolves with the key; intermediate states such as
                        // IN_PROGRESS are ignored and leave the caller suspended.
                        override fun onStateChanged(id: Int, state: TransferState) {
                            if (TransferState.COMPLETED == state) {
                                deferred.complete(key)
                            }
                        }

                        // Errors resolve to null rather than throwing, so callers must check the
                        // returned key before using it.
                        override fun onError(id: Int, ex: Exception) {
                            deferred.complete(null)
                        }
                    })
        } catch (e: IOException) {
            // The InputStream overload can throw IOException before any listener is attached;
            // completing with null here keeps await from suspending indefinitely.
            e.printStackTrace()
            deferred.complete(null)
        }
        return deferred.await()
    }


    /**
     * Same flow as the stream upload above, but the key goes under videoKey and each progress
     * callback is forwarded to onProgressChanged as (bytesCurrent, bytesTotal).
     */
    suspend fun uploadVideo2AWS(context: Context, awsCredentials: AWSCredentials,
                                inputStream: InputStream, contentType: String,
                                onProgressChanged: ((Long, Long) -> Unit)): String ?{
        val s3Client = AmazonS3Client(
                BasicSessionCredentials(
                        awsCredentials.credentials.AccessKeyId,
                        awsCredentials.credentials.SecretAccessKey,
                        awsCredentials.credentials.SessionToken
                ),
                Region.US_East_2.toAWSRegion()
        )
        com.meltetec.instabio.app.App.useBackend(s3Client)

        TransferNetworkLossHandler.getInstance(context)

        val transferUtility = TransferUtility.builder()
                .context(context.applicationContext)
                .defaultBucket("instabio")
                .s3Client(s3Client)
                .build()

        val metadata = ObjectMetadata()
        metadata.contentType = contentType
        val key = String.format(Locale.US,
                "%s/%d%d.%s",
                awsCredentials.videoKey,
                System.currentTimeMillis(),
                Random().nextInt(90000) + 10000,
                MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType))

        val deferred: CompletableDeferred<String?> = CompletableDeferred()
        try {
            transferUtility.upload(key, inputStream, UploadOptions.builder().objectMetadata(metadata).build())
                    .setTransferListener(object : TransferListener {
                        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                            // Byte counts are cumulative, e.g. (5242880, 10485760) halfway through
                            // a 10 MiB upload.
                            onProgressChanged.invoke(bytesCurrent, bytesTotal)
                        }

                        override fun onStateChanged(id: Int, state: TransferState) {
                            if (TransferState.COMPLETED == state) {
                                deferred.complete(key)
                            }
                        }

                        override fun onError(id: Int, ex: Exception) {
                            deferred.complete(null)
                        }
                    })
        } catch (e: IOException) {
            e.printStackTrace()
            deferred.complete(null)
        }
        return deferred.await()
    }

    /**
     * Uploads a file from disk, derives the MIME type and extension from its path, and returns the
     * key or null; when upload2Media is true it also registers the key, with the optional ratio,
     * in the media library after success.
     */
    suspend fun uploadImage2AWS(context: Context, awsCredentials: AWSCredentials, filePath: String,
                                        upload2Media: Boolean = true,
                                        ratio: String ?= null): String ?{

        val s3Client = AmazonS3Client(
                BasicSessionCredentials(
                        awsCredentials.credentials.AccessKeyId,
                        awsCredentials.credentials.SecretAccessKey,
                        awsCredentials.credentials.SessionToken
                ),
                Region.US_East_2.toAWSRegion()
        )
        com.meltetec.instabio.app.App.useBackend(s3Client)

        TransferNetworkLossHandler.getInstance(context)

        val transferUtility = TransferUtility.builder()
                .context(context.applicationContext)
                .defaultBucket("instabio")
                .s3Client(s3Client)
                .build()

        val metadata = ObjectMetadata()
        metadata.contentType = CommonUtils.getMimeType(filePath)
        // The prefix is key, or videoKey when key is null or empty.
        val key = String.format(Locale.US,
                "%s/%d%d.%s",
                if (awsCredentials.key.isNullOrEmpty()) awsCredentials.videoKey else awsCredentials.key,
                System.currentTimeMillis(),
                Random().nextInt(90000) + 10000,
                CommonUtils.getFileExtension(filePath))

        // The File overload is used here without a try/catch, and the listener is attached right
        // after the transfer is created.
        val observer = transferUtility.upload(key, File(filePath), metadata)
        val deferred: CompletableDeferred<String?> = CompletableDeferred()
        observer.setTransferListener(object : TransferListener {
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            }

            override fun onStateChanged(id: Int, state: TransferState) {
                if (TransferState.COMPLETED == state) {  //上传成功
                    // The key is delivered before the media-library call starts, so the caller
                    // resumes without waiting for that registration and is not told whether it
                    // succeeded.
                    deferred.complete(key)
                    if (upload2Media) {
                        val component = ArmsUtils.obtainAppComponentFromContext(context)
                        // Fire-and-forget request: it runs on the io scheduler, its result comes
                        // back on the main thread and is only logged, and the subscription is not
                        // kept.
                        component.repositoryManager().obtainRetrofitService(Api::class.java).addImage2MediaLib(
                                CommonUtils.getUid(), key, ratio)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : DisposableObserver<BaseResponse<ImageMediaWrapper>>() {
                                    override fun onNext(response: BaseResponse<ImageMediaWrapper>) {
                                        if (response.isSuccess) {
                                            Timber.d("图片添加到媒体库成功")
                                        } else {
                                            Timber.d("图片添加到媒体库失败: %s", response.msg)
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        Timber.d(e)
                                    }

                                    override fun onComplete() {}
                                })
                    }
                }
            }

            // Any transfer error yields null; the media-library registration is skipped because it
            // only runs on COMPLETED.
            override fun onError(id: Int, ex: Exception) {
                deferred.complete(null)
            }

        })
        return deferred.await()
     }



    /**
     * Callback counterpart of the suspend stream upload: it returns immediately and later reports
     * the key through onUploadSuccess, or a possibly null message through onUploadFailed.
     */
    fun uploadFile2AWS(context: Context, awsCredentials: AWSCredentials, inputStream: InputStream, contentType: String, onFileUploadListener: OnUploadListener) {

        val s3Client = AmazonS3Client(
                BasicSessionCredentials(
                        awsCredentials.credentials.AccessKeyId,
                        awsCredentials.credentials.SecretAccessKey,
                        awsCredentials.credentials.SessionToken
                ),
                Region.US_East_2.toAWSRegion()
        )
        com.meltetec.instabio.app.App.useBackend(s3Client)

        TransferNetworkLossHandler.getInstance(context)

        val transferUtility = TransferUtility.builder()
                .context(context.applicationContext)
                .defaultBucket("instabio")
                .s3Client(s3Client)
                .build()

        val metadata = ObjectMetadata()
        metadata.contentType = contentType
        // Unlike the suspend variants, when MimeTypeMap has no extension for the type, the raw
        // contentType string itself becomes the extension.
        val key = String.format(Locale.US,
                "%s/%d%d.%s",
                awsCredentials.fileKey,
                System.currentTimeMillis(),
                Random().nextInt(90000) + 10000,
                MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType) ?: contentType
        )
        try {
            transferUtility.upload(key, inputStream, UploadOptions.builder().objectMetadata(metadata).build())
                    .setTransferListener(object : TransferListener {
                        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

                        override fun onStateChanged(id: Int, state: TransferState) {
                            if (TransferState.COMPLETED == state) {
                                onFileUploadListener.onUploadSuccess(key)
                            }
                        }

                        override fun onError(id: Int, ex: Exception) {
                            // The exception message may be null, which is passed on unchanged to
                            // the listener.
                            onFileUploadListener.onUploadFailed(ex.message)
                        }
                    })
        } catch (e: IOException) {
            // An IOException from the stream overload is reported through the same failure
            // callback as transfer errors.
            e.printStackTrace()
            onFileUploadListener.onUploadFailed(e.message)
        }
    }
}
