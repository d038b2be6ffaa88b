/*
 * Tests two steps that the model download rests on, using files in a JUnit TemporaryFolder.
 * ModelUtil.isSyncDir decides whether a directory counts as holding the model, and
 * ZipUtil.unpackZip extracts an archive under a base path. The helpers zip, write and read build
 * an archive in memory, put bytes on disk and read a file back as UTF-8. This lets each case set
 * up its own input without fixture files.
 */
package th.or.calrorel.partii.embedded.android.EmbeddedUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the model download rests on: where a model counts as downloaded, and the unpacking. */
@RunWith(RobolectricTestRunner.class)
public class ModelUtilTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void isSyncDirNeedsTheAssetListInSync() throws IOException {
        ModelUtil util = new ModelUtil();
        File dir = temp.newFolder("files");
        // A null directory and an empty directory both count as not synced.
        assertFalse(util.isSyncDir(null));
        assertFalse(util.isSyncDir(dir));
        // mkdirs makes sync/assets.lst a directory, which does not count. The delete removes only
        // that inner directory and leaves sync in place for createNewFile. Only a regular file at
        // that path counts, even an empty one.
        assertTrue(new File(dir, "sync/assets.lst").mkdirs());
        assertFalse(util.isSyncDir(dir));
        new File(dir, "sync/assets.lst").delete();
        assertTrue(new File(dir, "sync/assets.lst").createNewFile());
        assertTrue(util.isSyncDir(dir));
    }

    @Test
    public void unpackZipWritesEntriesAndRefusesEscapingOrBrokenArchives() throws IOException {
        File dir = temp.newFolder("model");
        // base ends in the separator, which is the form unpackZip is called with here.
        String base = dir.getPath() + File.separator;
        ZipUtil zip = new ZipUtil();

        // Entries inside device/ are written with their folder created and their content
        // unchanged.
        write(dir, "ok.zip", zip("device/assets.lst", "model.bin\n", "device/model.bin", "weights"));
        assertTrue(zip.unpackZip(base, "ok.zip"));
        assertEquals("weights", read(new File(dir, "device/model.bin")));
        assertEquals("model.bin\n", read(new File(dir, "device/assets.lst")));

        // An entry named ../evil.txt would land beside dir. unpackZip must return false and must
        // write nothing outside dir.
        write(dir, "slip.zip", zip("../evil.txt", "x"));
        assertFalse(zip.unpackZip(base, "slip.zip"));
        assertFalse(new File(dir.getParentFile(), "evil.txt").exists());

        // The entry holds 5000 'a' characters. The copy keeps the 30-byte fixed local header, the
        // 11-byte name and 4 bytes of entry data, 45 bytes in all, so the data stops early.
        byte[] whole = zip("cut/big.bin", new String(new char[5000]).replace('\0', 'a'));
        write(dir, "cut.zip", Arrays.copyOf(whole, 30 + "cut/big.bin".length() + 4));
        // A body that is not a zip, such as an error page served in place of the archive.
        write(dir, "html.zip", "<html>403 Forbidden</html>".getBytes(StandardCharsets.UTF_8));
        assertFalse(zip.unpackZip(base, "cut.zip"));
        assertFalse(zip.unpackZip(base, "html.zip"));
        // A missing archive also gives false.
        assertFalse(zip.unpackZip(base, "missing.zip"));
    }

    private static byte[] zip(String... namesAndContents) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            // The arguments alternate name, content, so the count must be even.
            for (int i = 0; i < namesAndContents.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndContents[i]));
                out.write(namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        // The bytes are taken only after the try block has closed the stream, because closing
        // writes the central directory; earlier bytes would not form a complete archive.
        return bytes.toByteArray();
    }

    private static void write(File dir, String name, byte[] content) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(content);
        }
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
