package com.bralazo.superviser.model

/**
 * One row of PersonelAct's side menu: img is a drawable resource id.
 */
class ModelTitle(var id: Int, var title: String, var img: Int)
