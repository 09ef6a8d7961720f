// Part of the start command's host (see StartRunner), and of the job tests' phone (AppRule): the phone's media store
// (the "media" authority). Robolectric's FakeMediaProvider holds the pictures; in front of it, this takes a wildcard
// type such as "image/*" (blankj's ImageUtils.save2Album sends it) as a device's media store does, from the display
// name's extension. Everything else goes to the fake as it came.
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.FileNotFoundException;
import java.util.Locale;

public final class Album extends ContentProvider {

    private final ContentProvider store;

    private Album(ContentProvider store) {
        this.store = store;
    }

    /** Puts the phone's media store in front of the one Robolectric installed. */
    public static void install() {
        ContentProvider fake = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (fake != null && !(fake instanceof Album)) ContentProviderController.of(new Album(fake)).create(MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String type = values == null ? null : values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
        if (type != null && type.endsWith("/*")) {
            String name = String.valueOf(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            values = new ContentValues(values);
            values.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT)));
        }
        return store.insert(uri, values);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return store.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {
        return store.query(uri, projection, queryArgs, cancellationSignal);
    }

    @Override
    public String getType(Uri uri) {
        return store.getType(uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return store.delete(uri, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return store.update(uri, values, selection, selectionArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return store.openFile(uri, mode);
    }
}
