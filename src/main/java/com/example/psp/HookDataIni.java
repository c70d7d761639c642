package com.example.psp;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class HookDataIni {

    public static void hookdataini(Context con){
        String dataDir=con.getFilesDir().getPath();
        try {
            // Records the external app-data folder, with trailing slash, in memstick_dir.txt under
            // the app's internal files directory.
            try (FileWriter fw =new FileWriter(dataDir+ File.separator+"memstick_dir.txt")) {
                fw.write(Environment.getExternalStorageDirectory()+"/Android/data/"+
                        "psp.jiangshi.dh"+"/");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
