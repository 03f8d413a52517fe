/*
 * Builds a small tree of files in a temporary folder, packs it into an in-memory zip with
 * NetworkUtils.addToZip, and unpacks it into a map from entry name to text. The test then compares
 * entry names and contents. Each addToZip call takes a prefix that goes in front of the names it
 * writes.
 */
package network;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * How the issue report packs the app's log folders for upload: a folder goes in with everything
 * under it, each entry named by its path below the folder's parent, and every byte kept.
 */
public class ZipPackingTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Reads each entry in full, 1024 bytes at a time, and decodes it as UTF-8; the TreeMap keeps
     * names sorted, and a repeated name would keep only its last content.
     */
    private static Map<String, String> unzip(byte[] zip) throws Exception {
        Map<String, String> entries = new TreeMap<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                entries.put(entry.getName(), bytes.toString(StandardCharsets.UTF_8.name()));
            }
        }
        return entries;
    }

    @Test
    public void foldersAreZippedRecursivelyUnderTheirNameAndFilesKeepTheirBytes() throws Exception {
        File logs = temp.newFolder("logs");
        Files.write(new File(logs, "app.log").toPath(), "started\n".getBytes(StandardCharsets.UTF_8));
        File crash = new File(logs, "crash");
        crash.mkdirs();
        StringBuilder big = new StringBuilder();
        for (int i = 0; i < 3000; i++) {
            big.append("line ").append(i).append('\n');
        }
        Files.write(new File(crash, "Log_20261212.txt").toPath(), big.toString().getBytes(StandardCharsets.UTF_8));
        File single = temp.newFile("device.txt");
        Files.write(single.toPath(), "model".getBytes(StandardCharsets.UTF_8));

        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream zos = new ZipOutputStream(zip)) {
            NetworkUtils.addToZip("", logs, zos);
            NetworkUtils.addToZip("extra/", single, zos);
        }

        Map<String, String> entries = unzip(zip.toByteArray());
        // Three entries means the logs and logs/crash folders get no entries of their own; only
        // files are written.
        assertEquals(3, entries.size());
        assertEquals("started\n", entries.get("logs/app.log"));
        assertEquals(big.toString(), entries.get("logs/crash/Log_20261212.txt"));
        assertEquals("model", entries.get("extra/device.txt"));
    }
}
