// Part of the start command's host (see StartRunner): the phone's gallery. The step "pick FILE.png" puts a picture of
// the machine into the phone's pictures and answers a picture picker with it, the way a user's choice comes back
// ("pick FILE.mp4": a video, for a video picker, with a plain picture as its first frame, see firstFrame):
// - the picker screen of PictureSelector (served v3, PictureSelectorSupporterActivity) when it shows: the picture is
//   selected there and confirmed, and the library goes on as after a user's choice (crop through the app's crop
//   engine and the uCrop stand-in, the app's compress engine, then the app's result listener);
// - otherwise the next picker that opens: v3's screen (answered as it shows), the PictureSelector v2 stand-in (which
//   asks this host for the picked file through the system property "device.gallery.pick"), or an outside app's
//   picker (ACTION_PICK / GET_CONTENT / OPEN_DOCUMENT, answered with the files app's content uri of the file, Documents,
//   as the caller's result).
package host;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

final class Gallery {

    /** The system property the PictureSelector v2 stand-in reads (and clears) when it opens. */
    static final String NEXT = "device.gallery.pick";

    /** The picture waiting for the next picker, in the phone's pictures; null when none. */
    private static File next;

    private Gallery() {
    }

    static void pick(Activity top, File file, PrintStream out) throws Exception {
        if (!file.isFile()) {
            out.println("(no picture file " + file + ")");
            return;
        }
        File dir = top.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(top.getFilesDir(), "Pictures");
        dir.mkdirs();
        File copy = new File(dir, file.getName());
        Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        if (copy.getName().toLowerCase().endsWith(".mp4")) firstFrame(copy);
        next = copy;
        System.setProperty(NEXT, copy.getPath());
        if (!answer(top, out)) out.println("(the next picture picker gets " + file.getName() + ")");
    }

    /**
     * The phone's video decoder for a picked video (FILE.mp4): no decoder runs here, so Robolectric's media retriever
     * is handed a plain picture as the video's first frame, for a retriever opened on the file's path or on a file
     * descriptor of it (Glide's video thumbnail), as a device's gives the frame it decodes.
     */
    private static void firstFrame(File video) throws java.io.IOException {
        org.robolectric.shadows.util.DataSource.setFileDescriptorTransform((fd, offset) -> {
            try {
                return Files.readSymbolicLink(new File("/proc/self/fd/" + ReflectionHelpers.getField(fd, "fd")).toPath()).toString();
            } catch (java.io.IOException e) {
                return fd + "@" + offset;
            }
        });
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(320, 180, android.graphics.Bitmap.Config.ARGB_8888);
        frame.eraseColor(android.graphics.Color.DKGRAY);
        for (long time : new long[]{-1, 0}) {
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video.getCanonicalPath(), time, frame);
        }
    }

    /** The picture waiting for a picker, or null; taken (a picker answered) once it is read. */
    static File take() {
        File f = next;
        next = null;
        System.clearProperty(NEXT);
        return f;
    }

    /** When the screen is PictureSelector's picker and a picture waits: selects it there and confirms, as a user does. */
    static boolean answer(Activity top, PrintStream out) {
        if (next == null || System.getProperty(NEXT) == null) {   // the v2 stand-in took it
            next = null;
            return false;
        }
        if (top == null || !top.getClass().getName().startsWith("com.luck.picture.lib.")) return false;
        PictureCommonFragment picker = null;
        for (Fragment f : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
            if (f instanceof PictureCommonFragment) picker = (PictureCommonFragment) f;
        }
        if (picker == null) return false;
        File file = take();
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        LocalMedia media = media(top, file);
        if (config.getSelectedResult().isEmpty()) config.addSelectResult(media);
        out.println("(picked " + file.getName() + " in the gallery)");
        ReflectionHelpers.callInstanceMethod(PictureCommonFragment.class, picker, "dispatchTransformResult");
        return true;
    }

    static LocalMedia media(Context context, File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {   // decodeFile's close needs java.io opened to Robolectric
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        String name = file.getName().toLowerCase();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif"
                : name.endsWith(".webp") ? "image/webp" : name.endsWith(".mp4") ? "video/mp4" : "image/jpeg";
        LocalMedia media = LocalMedia.create();
        media.setId(file.lastModified());
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType(type);
        media.setFileName(file.getName());
        media.setSize(file.length());
        media.setWidth(Math.max(bounds.outWidth, 0));
        media.setHeight(Math.max(bounds.outHeight, 0));
        media.setChooseModel(type.startsWith("video/") ? SelectMimeType.ofVideo() : SelectMimeType.ofImage());
        media.setChecked(true);
        return media;
    }
}
