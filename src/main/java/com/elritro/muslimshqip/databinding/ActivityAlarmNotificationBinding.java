/*
 * Binds the alarm notification layout to typed fields: a heading text, and close and snooze
 * buttons, under a RelativeLayout root. Both inflate methods inflate
 * R.layout.activity_alarm_notification without attaching it. When asked, they add the root to the
 * parent themselves, and then pass it to bind. bind finds each child by id and throws if one is
 * missing.
 */
package com.elritro.muslimshqip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritro.muslimshqip.R;

public final class ActivityAlarmNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alarmHeading;

  @NonNull
  public final Button closeAlarm;

  @NonNull
  public final Button snoozeAlarm;

  private ActivityAlarmNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alarmHeading, @NonNull Button closeAlarm, @NonNull Button snoozeAlarm) {
    this.rootView = rootView;
    this.alarmHeading = alarmHeading;
    this.closeAlarm = closeAlarm;
    this.snoozeAlarm = snoozeAlarm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params. When attachToParent is
    // true the root is added explicitly, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_alarm_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is left at the first missing view, with id still holding that view's
    // resource id, so the exception names it. For example, a layout without snoozeAlarm fails
    // after the heading and the close button were found.
    missingId: {
      id = R.id.alarmHeading;
      TextView alarmHeading = ViewBindings.findChildViewById(rootView, id);
      if (alarmHeading == null) {
        break missingId;
      }

      id = R.id.closeAlarm;
      Button closeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (closeAlarm == null) {
        break missingId;
      }

      id = R.id.snoozeAlarm;
      Button snoozeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (snoozeAlarm == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ActivityAlarmNotificationBinding((RelativeLayout) rootView, alarmHeading,
          closeAlarm, snoozeAlarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
