package com.example.psp;

import android.os.Environment;

import java.io.File;

public class HookSdcardIni {

    /**
     * Empties root recursively but keeps root itself; does nothing when root is missing or not a
     * directory, since listFiles then returns null.
     */
    public static void deleteAllFiles(File root) {
        File files[] = root.listFiles();
        if (files != null)
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteAllFiles(f);
                    try {
                        f.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (f.exists()) {
                        deleteAllFiles(f);
                        try {
                            f.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }
    }

    public static void hooksdcardini(){
        String sdPath=String.valueOf(Environment.getExternalStorageDirectory());
        String systemPath=sdPath+"/Android/data/"+"psp.jiangshi.dh"+"/PSP/SYSTEM";
        File systemDir=new File(systemPath);
        if(!systemDir.exists()){
            systemDir.mkdirs();
        }
        // The backup ini is edited before the copy below, so SYSTEM receives these settings.
        IniFileTools ini=new IniFileTools(new File(sdPath+"/Android/data/"+
                "psp.jiangshi.dh"+"/PSP/BeiFen/ppsspp.ini"));
        ini.set("General","CurrentDirectory",sdPath+"/Android/obb/"+"psp.jiangshi.dh"+"/");
        ini.set("General","EnableCheats","True");
        ini.save();
        //删除旧文件
        new File(systemPath+ File.separator+"ppsspp.ini").delete();
        //复制新文件
        CopyFileUtil.copyFolder(sdPath+"/Android/data/"+"psp.jiangshi.dh"+"/PSP/BeiFen",
                systemPath);
        //清空SD卡根目录下的PSP文件夹
        // Only the contents are removed; the PSP folder itself stays.
        deleteAllFiles(new File(sdPath+ File.separator+"PSP"));
    }
}
