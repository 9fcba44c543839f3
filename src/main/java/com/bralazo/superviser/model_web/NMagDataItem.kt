/*
 * Carries a single nullable text field, ad, starting as empty text.
 */
package com.bralazo.superviser.model_web

class NMagDataItem {
    var ad: String? = ""
}
