/*
 * Downsamples an image file in place and resolves a content URI to a MediaStore file path.
 * getInstance creates one shared instance lazily and stores the latest Context statically; the
 * shown methods use only their arguments.
 */
package com.bralazo.superviser.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class ImageSingleton {

    public static ImageSingleton INSTANCE;
    private static Context mContext;


    public static ImageSingleton getInstance(Context context )
    {

        mContext = context;
        if (INSTANCE == null)
            INSTANCE = new ImageSingleton();

        return INSTANCE;
    }


    public File saveBitmapToFile(File file){
        try {

            // BitmapFactory options to downsize the image
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            // On this bounds-only pass, outWidth and outHeight report the full image size, so the
            // loop below works from the original dimensions.
            o.inSampleSize = 6;

            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            // The new size we want to scale to
            final int REQUIRED_SIZE=75;

            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // Example: 4000x3000 doubles scale up to 32, since 4000/16/2 and 3000/16/2 give 125
            // and 93, both at least 75, while 3000/32/2 gives 46.
            while(o.outWidth / scale / 2 >= REQUIRED_SIZE &&
                    o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(file);

            Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            inputStream.close();

            // here i override the original image file
            file.createNewFile();
            FileOutputStream outputStream;
            outputStream  = new FileOutputStream(file);

            selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100 , outputStream);
            outputStream.close();

            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads column 0 of the first row of contentUri and keeps the text after the last colon as an
     * id ("image:42" becomes "42"). It then looks that id up in external MediaStore images and
     * returns the DATA column, or null when no row matches.
     */
    public String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor1 = context.getContentResolver().query(contentUri,null, null, null, null);
        cursor1.moveToFirst();
        String docID = cursor1.getString(0);
        docID = docID.substring(docID.lastIndexOf(":") + 1);
        cursor1.close();

        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_id = ? ", new String[]{docID}, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        cursor.close();
        return path;
    }

}
