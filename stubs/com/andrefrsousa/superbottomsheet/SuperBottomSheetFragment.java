// Small replacement for the SuperBottomSheet library: a material bottom sheet dialog fragment.
package com.andrefrsousa.superbottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Subclasses supply the content in onCreateView; show, dismiss and onDismiss come from
 * BottomSheetDialogFragment and DialogFragment.
 */
public class SuperBottomSheetFragment extends BottomSheetDialogFragment {
}
