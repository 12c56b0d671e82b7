/*
 * Implements RamazaniCellBinding for a layout with no variables or binding expressions. The
 * constructor maps the view tree into an array, hands the views to the superclass, and marks the
 * binding dirty. With no expressions and no observed fields, executeBindings only clears
 * mDirtyFlags, so hasPendingBindings is true only from invalidateAll until the next
 * executeBindings.
 */
package com.elritro.muslimshqip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elritro.muslimshqip.R;

public class RamazaniCellBindingImpl extends RamazaniCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which mapBindings fills itself. These three ids take slots 1 to 3,
        // which is why the array size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.btnShare, 2);
        sViewsWithIds.put(R.id.text, 3);
    }

    public RamazaniCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills an Object array of size 4 by the slots
        // above. The array is then handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RamazaniCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observables are watched. bindings[0] is the
        // root cast to CardView, so cardView and the root are the same view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tag the layout put on the root. setRootTag then associates this binding with
        // the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs before this body, so invalidateAll sets the flag to 1
        // and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's lock, because executeBindings may
        // run later, after requestRebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran and executeBindings has not cleared it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only resets the dirty state and
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
