/*
 * Shrinks a bitmap to about maxPixels pixels at most while keeping its aspect ratio.
 * reduceBitmapSize and generateThumb compute identically, and both return the source unchanged
 * when it is already small enough.
 */
package com.bralazo.superviser.p_ziyaret_detail;

import android.graphics.Bitmap;
import android.util.Log;

public class ImageResizer {

    public static Bitmap reduceBitmapSize(Bitmap srcBit, int maxPixels) {

        int  h= srcBit.getHeight();
        int w = srcBit.getWidth();
        int size = h*w;
        double ratioSquare  = (double) size / maxPixels ;
        if( ratioSquare <= 1 )
        {
            return srcBit;
        }

        // Each side is divided by the square root, so the area shrinks by ratioSquare; for
        // example, 4000x3000 with maxPixels 3000000 gives ratio 2 and a 2000x1500 result.
        double ratio = Math.sqrt( ratioSquare ) ;
        Log.d("mylog","Ratio: " + ratio);

        int height = (int)Math.round(h / ratio);
        int width = (int)Math.round(w / ratio);


        return Bitmap.createScaledBitmap( srcBit, width ,height , true);
    }
    public static Bitmap generateThumb(Bitmap srcBit, int maxPixels) {

        int  h= srcBit.getHeight();
        int w = srcBit.getWidth();
        int size = h*w;
        double ratioSquare  = (double) size / maxPixels ;
        if( ratioSquare <= 1 )
        {
            return srcBit;
        }

        double ratio = Math.sqrt( ratioSquare ) ;
        Log.d("mylog","Ratio: " + ratio);

        int height = (int)Math.round(h / ratio);
        int width = (int)Math.round(w / ratio);


        return Bitmap.createScaledBitmap( srcBit, width ,height , true);
    }

}
