/*
 * Concrete binding for activity_youtube. It maps the inflated views into a six-slot array and
 * hands the slots to the parent's fields: slots 0 and 1 are LinearLayouts, slot 2 is the included
 * banner, and slots 3 to 5 are the player and the two text views. Its only observed field is the
 * banner binding; a change there sets a dirty bit. executeBindings clears all bits and forwards to
 * the banner, so each rebind consists only of running the banner's bindings.
 */
package com.elritro.muslimshqip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityYoutubeBindingImpl extends ActivityYoutubeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; slot 1, a LinearLayout, contains the banner_view include, which is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"banner_view"},
            new int[] {2},
            new int[] {com.elritro.muslimshqip.R.layout.banner_view});
        // Views found by ID rather than by binding tag, each with its array slot; these indices
        // must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elritro.muslimshqip.R.id.youtube_player_view, 3);
        sViewsWithIds.put(com.elritro.muslimshqip.R.id.tvNamaziTitle, 4);
        sViewsWithIds.put(com.elritro.muslimshqip.R.id.tvNamaziContent, 5);
    }
    /**
     * Slots 0 and 1 have no public field; they are kept here so their tags can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityYoutubeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the six-slot array; the private constructor
        // then reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityYoutubeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the banner; the slot indices used in the casts must agree with
        // sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.elritro.muslimshqip.databinding.BannerViewBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[3]
            );
        // Registers the banner as a child binding so that this binding drives its updates.
        setContainedBinding(this.banner);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, now that the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Marks everything dirty and schedules a first rebind, so the banner binds even before any
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, replacing the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, since executeBindings here only forwards to the banner.
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock and the banner's state outside it; pending work
            // in either reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included banner observes the same lifecycle.
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the banner, the one field counted in the constructor; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.elritro.muslimshqip.databinding.BannerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.elritro.muslimshqip.databinding.BannerViewBinding Banner, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the banner bit and reports a change; other field ids leave the
            // flags untouched and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag before running the child, so a change that arrives during the
            // child's bindings sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // No view of this layout reads the flags; the only work is running the banner's pending
        // bindings.
        executeBindingsOn(banner);
    }
    // flag 0 (0x1L): banner changed; flag 1 (0x2L): full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, but stores nothing and schedules no rebind.
        return true;
    }
}
