package th.or.calrorel.partii.embedded.android.EmbeddedUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks the downloaded model archive.
 */
class ZipUtil {

    /**
     * Unpacks dir + zipName into dir (dir ends with a separator, as DownloadUtil passes it).
     * An entry whose path would land outside dir stops the unpacking. Returns false on that, on
     * any IOException, and for a file with no zip entry at all (e.g. an error page the server sent
     * instead of the archive); files written before the failure stay.
     */
    boolean unpackZip(String dir, String zipName) {
        File baseDir = new File(dir);
        try (ZipInputStream zis = new ZipInputStream(
                new BufferedInputStream(new FileInputStream(new File(baseDir, zipName))))) {
            String basePath = baseDir.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            boolean any = false;
            while ((entry = zis.getNextEntry()) != null) {
                File target = new File(baseDir, entry.getName());
                if (!target.getCanonicalPath().startsWith(basePath)) {
                    throw new IOException("Zip entry outside the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    mkdirs(target);
                } else {
                    mkdirs(target.getParentFile());
                    try (OutputStream out = new BufferedOutputStream(new FileOutputStream(target))) {
                        copy(zis, out, buffer);
                    }
                }
                zis.closeEntry();
                any = true;
            }
            return any;
        } catch (IOException e) {
            System.err.println(e);
            return false;
        }
    }

    private static void mkdirs(File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create directory " + dir);
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
    }
}
