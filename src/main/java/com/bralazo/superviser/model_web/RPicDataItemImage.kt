package com.bralazo.superviser.model_web

/**
 * Node's Buffer shape {"type":"Buffer","data":[...]}: the bytes of the base64 text.
 */
class RPicDataItemImage {
    var data: ByteArray? = null
}
