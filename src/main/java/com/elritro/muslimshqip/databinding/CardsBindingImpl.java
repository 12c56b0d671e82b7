package com.elritro.muslimshqip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elritro.muslimshqip.BR;
import com.elritro.muslimshqip.R;

/**
 * Binds the "card" variable: executeBindings puts card.getTitle() into the title TextView. Card is
 * a plain object, not an Observable, so only setCard triggers a rebind.
 */
public class CardsBindingImpl extends CardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root card and slot 1 the title (tag "binding_1"); the thumbnail, which has
        // no expression, is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the CardView, 1 the title and 2 the thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags used while mapping, before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, while 0x1 is set by setCard.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((com.elritro.muslimshqip.model.Card) variable);
        }
        else {
            // Unknown ids are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable com.elritro.muslimshqip.model.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            // Marks only the card flag. executeBindings tests 0x3, so either flag re-reads the
            // title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        // The flag and the notification come before the rebind request, so the rebind sees the new
        // card.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setCard during binding sets fresh
            // flags and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setCard on another thread cannot switch cards partway through the pass.
        com.elritro.muslimshqip.model.Card card = mCard;
        java.lang.String cardTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null card leaves cardTitle null, which empties the title text.
                if (card != null) {
                    // read card.title
                    cardTitle = card.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cardTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
