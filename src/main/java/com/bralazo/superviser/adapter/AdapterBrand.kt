/*
 * Lists brands by name in item_name_row rows, numbering each row with its brand_id rather than its
 * position.
 */
package com.bralazo.superviser.adapter

import android.content.Context

import com.bralazo.superviser.db_room.Brand

class AdapterBrand(context: Context, notesList: ArrayList<Brand>) :
    AdapterNameRow<Brand>(context, notesList, { it.name }, { _, brand -> "" + brand.brand_id })
