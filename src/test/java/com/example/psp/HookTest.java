/*
 * Robolectric tests that run the app's static hook entry points. Each test then checks the files
 * or directories those calls leave under emulated external storage or the app files directory. The
 * tests share the storage paths in the fields but create their own inputs.
 */
package com.example.psp;

import static org.junit.Assert.*;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HookTest {

    File ext = Environment.getExternalStorageDirectory();
    /**
     * App-specific PSP folder under the emulated storage root, which these tests write inputs to
     * and check outputs from.
     */
    File psp = new File(ext, "Android/data/psp.jiangshi.dh/PSP");

    @Test
    public void recordsMemstickDir() throws Exception {
        HookDataIni.hookdataini(RuntimeEnvironment.getApplication());
        File txt = new File(RuntimeEnvironment.getApplication().getFilesDir(), "memstick_dir.txt");
        // The expected text is the PSP folder's parent with a trailing slash and no newline.
        assertEquals(psp.getParent() + "/", new String(Files.readAllBytes(txt.toPath())));
    }

    @Test
    public void installsBackup() throws Exception {
        new File(psp, "BeiFen/Cheats").mkdirs();
        // A BOM-prefixed backup config with EnableCheats in two sections, plus a Cheats folder.
        Files.write(new File(psp, "BeiFen/ppsspp.ini").toPath(),
                Arrays.asList("\uFEFF[General]", "EnableCheats = False", "[B]", "EnableCheats = 0"));
        HookSdcardIni.hooksdcardini();
        // The BOM line is kept and only [General] changes. Its value becomes True, and
        // CurrentDirectory is added before [B], which stays untouched.
        assertEquals(Arrays.asList("\uFEFF[General]", "EnableCheats = True", "CurrentDirectory = " + ext
                + "/Android/obb/psp.jiangshi.dh/", "[B]", "EnableCheats = 0"),
                Files.readAllLines(new File(psp, "SYSTEM/ppsspp.ini").toPath()));
        assertTrue(new File(psp, "SYSTEM/Cheats").isDirectory());
    }

    @Test
    public void emptiesFolder() throws Exception {
        new File(ext, "dir").mkdirs();
        new File(ext, "dir/b").createNewFile();
        // The call targets the storage root itself. The root must survive but be left with no
        // entries, nested ones included.
        HookSdcardIni.deleteAllFiles(ext);
        assertEquals(0, ext.list().length);
    }
}
