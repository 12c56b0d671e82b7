/*
 * Shows a screen that reads two string resource arrays, pairs them into tip models and lists them
 * vertically through a Groupie adapter. The activity is itself the callback handed to every row. A
 * row's share button sends its text back to invoke, which shows a toast and then shares that text.
 * The binding is assigned in onCreate before initAdapter reads it.
 */
package com.elritro.muslimshqip.newDesign.ui.ramazani

import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elritro.muslimshqip.R
import com.elritro.muslimshqip.databinding.ActivityRamazaniBinding
import com.elritro.muslimshqip.newDesign.data.extenstions.shareText
import com.elritro.muslimshqip.newDesign.data.extenstions.toastMsg
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class Ramazani : BaseActivity(), (String) -> Unit {

    private lateinit var binding: ActivityRamazaniBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ramazani)

        // Keeps the screen awake while this window is showing, so the display does not turn off
        // during reading.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.këshilla_ramazani)

        val titles = resources.getStringArray(R.array.keshilla_per_ramazan_titles)
        val texts = resources.getStringArray(R.array.keshilla_per_ramazan)
        initAdapter(RamazanModel.fromArrays(titles, texts))
    }

    private fun initAdapter(keshillat: List<RamazanModel>) {
        val adapter = GroupAdapter<GroupieViewHolder>()
        adapter.addAll(keshillat.toListItem())
        binding.rvKeshillat.layoutManager = LinearLayoutManager(this)
        binding.rvKeshillat.adapter = adapter
    }

    private fun List<RamazanModel>.toListItem() = map { ramazanModel ->
        RamazaniListItem(ramazanModel, mListener = this@Ramazani)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishes this activity when the up arrow is pressed, then lets the base class handle the
        // navigation too.
        finish()
        return super.onSupportNavigateUp()
    }

    override fun invoke(text: String) {
        toastMsg(getString(R.string.share))
        shareText(text)
    }
}
