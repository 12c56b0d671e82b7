/*
 * Holds one titled tip and builds a list of tips from two string arrays, pairing them by position.
 */
package com.elritro.muslimshqip.newDesign.ui.ramazani

data class RamazanModel(
    var title: String,
    var text: String
) {
    companion object {
        fun fromArrays(
            titles: Array<String>,
            texts: Array<String>
        ): ArrayList<RamazanModel> {
            val keshillat = ArrayList<RamazanModel>()
            // This loops over the indices of titles, so a shorter texts array throws on access and
            // any extra texts are dropped.
            titles.indices.forEach { index ->
                val keshilla = RamazanModel(titles[index], texts[index])
                keshillat.add(keshilla)
            }
            return keshillat
        }
    }
}
