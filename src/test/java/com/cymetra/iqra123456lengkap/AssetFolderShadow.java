package com.cymetra.iqra123456lengkap;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.TreeSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Host fix, registered in robolectric.properties: Robolectric 4.18.1 lists an asset folder's
 * nested files ("Basics/Introduction.html") where Android lists its sub-folder ("Basics").
 */
@Implements(value = AssetManager.class, isInAndroidSdk = false)
public class AssetFolderShadow extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        TreeSet<String> names = new TreeSet<>();
        for (String name : ShadowArscAssetManager14.nativeList(ptr, path)) {
            names.add(name.split("/")[0]);
        }
        return names.toArray(new String[0]);
    }
}
