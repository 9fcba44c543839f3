/*
 * Downsamples an image file so that neither side drops below 300 pixels where the source allows,
 * re-encodes it as JPEG at quality 80 and writes it into an ImageCompressor folder under the app
 * cache. decodeImageFromFiles does a bounds-only decode to pick a power-of-two sample size and
 * then decodes the pixels; getCompressed turns a null decode into an IOException.
 */
package com.bralazo.superviser.p_img_quality;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UtilPic {

    /**
     * Names output files to the second, so two compressions within the same second target the same
     * file and the later one replaces the earlier.
     */
    public static final SimpleDateFormat SDF = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

    public static File getCompressed(Context context, String path) throws IOException {
        if (context == null) {
            throw new NullPointerException("Context must not be null.");
        }
        // External cache is preferred; internal cache is the fallback when external storage is
        // unavailable.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        String rootDir = cacheDir.getAbsolutePath() + "/ImageCompressor";
        File fileRoot = new File(rootDir);
        if (!fileRoot.exists()) {
            fileRoot.mkdirs();
        }

        Bitmap scaledBitmap = decodeImageFromFiles(path, 300, 300);
        if (scaledBitmap == null) {
            throw new IOException("Unable to decode image: " + path);
        }

        File file = new File(fileRoot, SDF.format(new Date()) + ".jpg");


        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        byte[] byteArray = stream.toByteArray();

        FileOutputStream fos = new FileOutputStream(file);
        try {
            fos.write(byteArray);
            fos.flush();
        } finally {
            fos.close();
        }

        return file;
    }


    public static Bitmap decodeImageFromFiles(String path,int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path, options);

        final int REQUIRED_WIDTH = width;
        final int REQUIRED_HIGHT = height;
        // Largest power-of-two sample size that keeps both sides at or above the requested size
        int scale = 1;
        // Example: a 4000x3000 source with a 300x300 request doubles scale through 1, 2, 4 and 8,
        // then stops because 4000/8/2 gives 250, so it decodes at about 500x375.
        while (options.outWidth / scale / 2 >= REQUIRED_WIDTH && options.outHeight / scale / 2 >= REQUIRED_HIGHT)
            scale *= 2;

        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = scale;
        return BitmapFactory.decodeFile(path, options2);
    }

}
