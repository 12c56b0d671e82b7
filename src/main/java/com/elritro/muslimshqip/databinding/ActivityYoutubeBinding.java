/*
 * Declares the data-binding form of the activity_youtube layout, with typed fields for the
 * included banner binding, two text views and the YouTube player view, plus static inflate and
 * bind entry points. Every entry point ends in the ViewDataBinding machinery, which picks the
 * concrete subclass for the layout and fills these fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.elritro.muslimshqip.R;

public abstract class ActivityYoutubeBinding extends ViewDataBinding {
  /**
   * A binding for an included layout, not a plain view; the subclass drives its invalidation and
   * rebinding.
   */
  @NonNull
  public final BannerViewBinding banner;

  @NonNull
  public final TextView tvNamaziContent;

  @NonNull
  public final TextView tvNamaziTitle;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 1, for the banner.
   */
  protected ActivityYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewBinding banner, TextView tvNamaziContent, TextView tvNamaziTitle,
      YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvNamaziContent = tvNamaziContent;
    this.tvNamaziTitle = tvNamaziTitle;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout ID, so the object's concrete class comes from the data binding setup for
    // activity_youtube; the result is then narrowed to this type.
    return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, null, false, component);
  }

  @NonNull
  public static ActivityYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout's ID, then narrows the result to
    // this type.
    return (ActivityYoutubeBinding)bind(component, view, R.layout.activity_youtube);
  }
}
