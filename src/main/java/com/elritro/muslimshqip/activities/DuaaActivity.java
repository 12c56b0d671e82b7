package com.elritro.muslimshqip.activities;

import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity;

public class DuaaActivity extends BaseActivity {
}
