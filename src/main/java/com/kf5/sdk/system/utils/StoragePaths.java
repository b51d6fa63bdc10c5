/*
 * Holds fixed folder paths under an external-storage root and returns the app cache folder.
 */
package com.kf5.sdk.system.utils;

import android.content.Context;
import android.os.Environment;

public class StoragePaths {
    // 存储根目录 Kf5_Chat
    private static final String rootDir=Environment.getExternalStorageDirectory().getAbsolutePath()+"/Kf5_Chat";
    public static final String imagesDir= rootDir+"/Images/";
    public static final String recorderDir = rootDir + "/recorder/";
    public static final String filesDir = rootDir + "/Files/";

    public static String getCachePath(Context context){
        // A null context fails here with an explicit message.
        if(context==null){
            throw new NullPointerException("context can't be null!");
        }
        return context.getCacheDir().getAbsolutePath();
    }

}
