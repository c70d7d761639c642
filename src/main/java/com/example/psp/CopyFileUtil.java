/*
 * Copies a directory tree. It creates the target directory, then for each entry it either recurses
 * into a subdirectory or writes the file's bytes under the same name in the target. An I/O error
 * on one entry is printed and skipped.
 */
package com.example.psp;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class CopyFileUtil {

    public static void copyFolder(String oldPath, String newPath) {
        new File(newPath).mkdirs();
        File files[] = new File(oldPath).listFiles();
        // listFiles gives null when oldPath is missing or not a directory, so nothing is copied
        // but newPath still exists.
        if (files != null)
            for (File f : files) {
                File to = new File(newPath, f.getName());
                try {
                    if (f.isDirectory())
                        copyFolder(f.getPath(), to.getPath());
                    else
                        Files.write(to.toPath(), Files.readAllBytes(f.toPath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
    }
}
