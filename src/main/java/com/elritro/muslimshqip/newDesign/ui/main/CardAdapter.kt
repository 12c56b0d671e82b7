/*
 * Groupie list item that shows one Card. bind puts the card into the data-bound CardsBinding of
 * the cards layout, then has Picasso load the card's thumbnail into the thumbnail view.
 */
package com.elritro.muslimshqip.newDesign.ui.main

import android.view.View
import com.squareup.picasso.Picasso
import com.elritro.muslimshqip.R
import com.elritro.muslimshqip.databinding.CardsBinding
import com.elritro.muslimshqip.model.Card
import com.xwray.groupie.viewbinding.BindableItem

class CardAdapter(val card: Card) : BindableItem<CardsBinding>() {

    override fun bind(viewBinding: CardsBinding, position: Int) {
        viewBinding.card = card
        showPhoto(viewBinding)
    }

    override fun initializeViewBinding(view: View): CardsBinding {
        return CardsBinding.bind(view)
    }


    private fun showPhoto(viewBinding: CardsBinding) {
        Picasso.get().load(card.thumbnail).into(viewBinding.thumbnail)
    }

    override fun getLayout(): Int = R.layout.cards
}
