/*
 * Lists NMagDataItem rows by their ad field, numbered by position from 1.
 */
package com.bralazo.superviser.adapter

import android.content.Context

import com.bralazo.superviser.model_web.NMagDataItem

class AdapterMagGr(context: Context, notesList: ArrayList<NMagDataItem>) :
    AdapterNameRow<NMagDataItem>(context, notesList, { it.ad })
