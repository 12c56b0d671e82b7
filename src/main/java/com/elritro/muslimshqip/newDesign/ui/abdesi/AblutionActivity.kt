/*
 * Shows the ablution screen. It inflates the layout through data binding, turns on the action
 * bar's up arrow and sets the title from a string resource.
 */
package com.elritro.muslimshqip.newDesign.ui.abdesi

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.elritro.muslimshqip.R
import com.elritro.muslimshqip.databinding.ActivityAblutionBinding
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity

class AblutionActivity : BaseActivity() {
    private lateinit var binding: ActivityAblutionBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ablution)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.ablution)
    }

    /**
     * Pressing up finishes this activity. Returning true tells the framework the navigation was
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
