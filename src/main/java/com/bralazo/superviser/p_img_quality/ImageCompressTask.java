/*
 * Compresses one or more image paths through UtilPic.getCompressed when run, usually on a worker
 * thread, then reports back through the listener on the main thread by way of a Handler bound to
 * the main Looper. The compressed files collect in a list owned by the task, and that list is what
 * onComplete receives.
 */
package com.bralazo.superviser.p_img_quality;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressTask implements Runnable {

  private List<String> originalPaths = new ArrayList<>();
  private Handler mHandler = new Handler(Looper.getMainLooper());
  private Context mContext;
  private IImageCompressTaskListener mIImageCompressTaskListener;
  /**
   * Filled in path order during run and handed to onComplete as it is, so its indices match
   * originalPaths.
   */
  private List<File> result = new ArrayList<>();

  public ImageCompressTask(Context context, String originalPath, IImageCompressTaskListener iImageCompressTaskListener) {
    originalPaths.add(originalPath);
    mContext = context;
    mIImageCompressTaskListener = iImageCompressTaskListener;
  }

  public ImageCompressTask(Context context, List<String> originalPaths, IImageCompressTaskListener iImageCompressTaskListener) {
    this.originalPaths = originalPaths;
    mContext = context;
    mIImageCompressTaskListener = iImageCompressTaskListener;
  }

  @Override public void run() {
    try {
      // The first IOException stops the loop; files already written stay in the cache folder, and
      // onError gets the exception instead of onComplete.
      for (String path : originalPaths) {
        File file = UtilPic.getCompressed(mContext, path);
        result.add(file);
      }
      mHandler.post(new Runnable() {
        @Override public void run() {
          if (mIImageCompressTaskListener != null) {
            mIImageCompressTaskListener.onComplete(result);
          }
        }
      });
    } catch (final IOException e) {
      mHandler.post(new Runnable() {
        @Override public void run() {
          if (mIImageCompressTaskListener != null) {
            mIImageCompressTaskListener.onError(e);
          }
        }
      });
    }
  }
}
