package com.wellanex.yogalemon.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.wellanex.yogalemon.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a picture as a PNG file in the app's external files folder (its internal one when there is
 * no external storage) and tells the user where it went.
 */
public final class BitmapSaver {

    public static void save(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, "yogalemon_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(context, context.getString(R.string.image_saved, file.getPath()), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, R.string.image_save_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
