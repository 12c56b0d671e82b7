/*
 * Wraps each Card in its own CardAdapter and keeps the list order.
 */
package com.elritro.muslimshqip.newDesign.data.extenstions

import com.elritro.muslimshqip.model.Card
import com.elritro.muslimshqip.newDesign.ui.main.CardAdapter

fun List<Card>.toCardListItem() = map {
    CardAdapter(it)
}
