/*
 * Provides short helpers for showing toasts from an activity or any context, and for setting
 * status-bar and full-screen window flags on an activity.
 */
package com.bralazo.superviser.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.RequiresApi

/**
 * Fun Application Extension
 */
fun Activity.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, message, duration).show()

/**
 * Works like Activity.toast but for any Context and only for String messages.
 */
fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, message, duration).show()

/**
 * Has no duration parameter, so the toast is always LENGTH_SHORT.
 */
fun showMessage(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Because of the API annotation, callers are expected to be on KitKat or newer, so the else branch
 * only matters when it is called on older devices.
 */
@RequiresApi(Build.VERSION_CODES.KITKAT)
fun getFullScreenTransparancy(activity: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    } else {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}

/**
 * Defaults to the receiver activity. Passing a different activity changes that activity's window
 * instead. Setting the flag with itself as the mask turns full screen on without touching other
 * flags.
 */
fun Activity.setFullScreen(activity: Activity = this){
    activity.window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
}
