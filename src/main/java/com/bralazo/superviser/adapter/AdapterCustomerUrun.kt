/*
 * Lists NBrandDataItem names in item_name_row rows, numbered by position from 1.
 */
package com.bralazo.superviser.adapter

import android.content.Context

import com.bralazo.superviser.model_web.NBrandDataItem

class AdapterCustomerUrun(context: Context, notesList: ArrayList<NBrandDataItem>) :
    AdapterNameRow<NBrandDataItem>(context, notesList, { it.name })
