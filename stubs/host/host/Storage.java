// Part of the start command's host (see StartRunner): the phone's shared storage (Documents, Download, ...). The files
// the app wrote there during a step are printed after it, path and text, as a user who opens them reads them.
package host;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Storage {

    private static final int LINES = 40;

    /** Each file's size and time of change when last looked at. */
    private final Map<File, String> seen = new HashMap<>();

    /** Prints the files written since the last call. */
    void printWritten(PrintStream out) throws IOException {
        // the shared storage and its public folders (Robolectric keeps them in two places)
        printWritten(Environment.getExternalStorageDirectory(), out);
        printWritten(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getParentFile(), out);
    }

    private void printWritten(File dir, PrintStream out) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                printWritten(f, out);
                continue;
            }
            String state = f.length() + "@" + f.lastModified();
            if (state.equals(seen.put(f, state))) continue;
            out.println("file written: " + f.getPath() + " (" + f.length() + " bytes)");
            if (f.getName().matches(".*\\.(png|jpe?g|webp)")) continue;   // a picture: it has no text to print
            List<String> lines = Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
            for (int i = 0; i < Math.min(LINES, lines.size()); i++) out.println("  | " + lines.get(i));
            if (lines.size() > LINES) out.println("  | ... (" + lines.size() + " lines)");
        }
    }
}
