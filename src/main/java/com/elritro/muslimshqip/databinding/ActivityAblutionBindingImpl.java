/*
 * Wires the ablution layout's views into ActivityAblutionBinding and keeps the included banner
 * binding in step with it. The static tables tell mapBindings where each view goes in a four-slot
 * array: slot 0 is the root LinearLayout, slot 1 the banner include, and slots 2 and 3 the views
 * with ids. Changes are tracked in mDirtyFlags. invalidateAll and banner changes set bits,
 * executeBindings clears them and forwards to the banner, and hasPendingBindings reports true for
 * either its own bits or the banner's.
 */
package com.elritro.muslimshqip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elritro.muslimshqip.BR;

public class ActivityAblutionBindingImpl extends ActivityAblutionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots match the count passed to mapBindings. The include sits inside the root,
        // at index 0, and its binding is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"banner_view"},
            new int[] {1},
            new int[] {com.elritro.muslimshqip.R.layout.banner_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elritro.muslimshqip.R.id.activity_ablution, 2);
        sViewsWithIds.put(com.elritro.muslimshqip.R.id.img1, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAblutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAblutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the banner is local field 0, as handled in
        // onFieldChange. The array slots are cast in the order set by the static tables.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[2]
            , (com.elritro.muslimshqip.databinding.BannerViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Registering the banner as a contained binding makes its changes arrive at onFieldChange
        // as local field 0.
        setContainedBinding(this.banner);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs for the first
        // time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, because the banner is invalidated directly on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.elritro.muslimshqip.databinding.BannerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.elritro.muslimshqip.databinding.BannerViewBinding Banner, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the banner bit. Any other field id
            // returns false, and no rebind follows.
            case BR._all: {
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
            // The flags are cleared under the lock before the banner is bound. A change that
            // arrives during the bind sets them again and causes a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(banner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
