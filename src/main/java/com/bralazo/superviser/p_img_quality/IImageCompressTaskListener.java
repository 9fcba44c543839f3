/*
 * Callback contract: receives the compressed files on success, or the failure that stopped the
 * work.
 */
package com.bralazo.superviser.p_img_quality;

import java.io.File;
import java.util.List;

public interface IImageCompressTaskListener {

  void onComplete(List<File> compressed);

  void onError(Throwable error);
}
