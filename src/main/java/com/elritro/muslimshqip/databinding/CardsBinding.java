/*
 * Declares the binding for the cards layout. It holds the two child views the layout exposes and
 * the bindable card variable, and leaves setCard to the implementation, which stores the card and
 * requests a rebind. Callers either inflate through the static overloads or wrap an existing view
 * with bind, and every path resolves to R.layout.cards.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.model.Card;

/**
 * Data-binding base for cards, one tile of the main screen grid. The layout declares the variable
 * "card"; its title is bound to the title TextView, and CardAdapter loads the thumbnail itself.
 */
public abstract class CardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * Kept here so getCard works on the abstract type. Only setCard writes it, and a null card sets
   * the title text to null at the next binding pass.
   */
  @Bindable
  protected Card mCard;

  protected CardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.title = title;
  }

  /**
   * The implementation must store the card and request a rebind. The title only changes when
   * executeBindings runs, not during this call.
   */
  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  @NonNull
  public static CardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root, and the returned binding still refers
    // to the card's own root view.
    return ViewDataBinding.<CardsBinding>inflateInternal(inflater, R.layout.cards, root, attachToRoot, component);
  }

  @NonNull
  public static CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardsBinding>inflateInternal(inflater, R.layout.cards, null, false, component);
  }

  public static CardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from R.layout.cards, because the mapper builds the binding
    // from that layout id.
    return (CardsBinding)bind(component, view, R.layout.cards);
  }
}
