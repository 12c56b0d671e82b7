/*
 * Groupie row that shows one tip's title and text in the ramazani_cell layout. When its share
 * button is tapped, it passes the tip's text to the supplied callback.
 */
package com.elritro.muslimshqip.newDesign.ui.ramazani

import android.view.View
import com.elritro.muslimshqip.R
import com.elritro.muslimshqip.databinding.RamazaniCellBinding
import com.xwray.groupie.viewbinding.BindableItem

class RamazaniListItem(
    val model: RamazanModel,
    private val mListener: (String) -> Unit
) : BindableItem<RamazaniCellBinding>() {

    override fun bind(viewBinding: RamazaniCellBinding, position: Int) {
        with(viewBinding) {
            title.text = model.title
            text.text = model.text
            // The listener is set on every bind, so a recycled view shares the text of the tip it
            // now shows.
            btnShare.setOnClickListener {
                mListener(model.text)
            }
        }
    }

    override fun getLayout() = R.layout.ramazani_cell

    override fun initializeViewBinding(view: View) = RamazaniCellBinding.bind(view)
}
