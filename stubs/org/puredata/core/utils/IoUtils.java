// Stand-in for Pure Data's IoUtils (pd-core, served by no registry): unpacks a zip resource into a folder.
package org.puredata.core.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class IoUtils {

    private IoUtils() {
    }

    /** Writes each entry under destination (an existing file only when overwrite) and returns the files written. */
    public static List<File> extractZipResource(InputStream in, File destination, boolean overwrite) throws IOException {
        List<File> files = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(destination, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else if (overwrite || !file.exists()) {
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        zip.transferTo(out);
                    }
                    files.add(file);
                }
            }
        }
        return files;
    }
}
