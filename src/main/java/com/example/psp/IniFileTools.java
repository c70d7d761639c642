/*
 * Reads an INI file's lines once, at construction. set() edits that list in memory and save()
 * writes it back. If reading fails, the list stays empty and set() appends a new section.
 */
package com.example.psp;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class IniFileTools {

    private final File file;
    private List<String> lines = new ArrayList<>();

    public IniFileTools(File file) {
        this.file = file;
        try {
            lines = Files.readAllLines(file.toPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void set(String section, String key, String value) {
        boolean found = false;
        int i = 0;
        for (; i < lines.size(); i++) {
            String line = lines.get(i).replace("\uFEFF", "").trim();
            // The next header ends the target section, and i stays on it. For example, a missing
            // key in [General] followed by [B] at index 2 is inserted at index 2.
            if (line.startsWith("[") && found)
                break;
            if (line.equals("[" + section + "]"))
                found = true;
            else if (found && line.split("=", 2)[0].trim().equals(key)) {
                // The whole line is rewritten as "key = value", normalising spacing.
                lines.set(i, key + " = " + value);
                return;
            }
        }
        // Here i equals lines.size(), so the header and key go at the end.
        if (!found)
            lines.add(i++, "[" + section + "]");
        lines.add(i, key + " = " + value);
    }

    public void save() {
        try {
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
