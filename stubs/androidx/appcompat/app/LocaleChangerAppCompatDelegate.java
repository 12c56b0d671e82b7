// Small replacement for LocaleChanger's AppCompat delegate: forwards to the wrapped delegate and
// gives the activity a base context in LocaleChanger's locale.
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

import com.franmontiel.localechanger.LocaleChanger;

public class LocaleChangerAppCompatDelegate extends AppCompatDelegate {
    private final AppCompatDelegate base;

    public LocaleChangerAppCompatDelegate(@NonNull AppCompatDelegate base) {
        this.base = base;
    }

    @NonNull
    @Override
    public Context attachBaseContext2(@NonNull Context context) {
        return base.attachBaseContext2(LocaleChanger.configureBaseContext(context));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void attachBaseContext(Context context) {
        base.attachBaseContext(context);
    }

    @Nullable
    @Override
    public ActionBar getSupportActionBar() {
        return base.getSupportActionBar();
    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        base.setSupportActionBar(toolbar);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return base.getMenuInflater();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        base.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        base.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        base.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStart() {
        base.onStart();
    }

    @Override
    public void onStop() {
        base.onStop();
    }

    @Override
    public void onPostResume() {
        base.onPostResume();
    }

    @Override
    public void setTheme(int themeResId) {
        base.setTheme(themeResId);
    }

    @Nullable
    @Override
    public <T extends View> T findViewById(int id) {
        return base.findViewById(id);
    }

    @Override
    public void setContentView(View v) {
        base.setContentView(v);
    }

    @Override
    public void setContentView(int resId) {
        base.setContentView(resId);
    }

    @Override
    public void setContentView(View v, ViewGroup.LayoutParams lp) {
        base.setContentView(v, lp);
    }

    @Override
    public void addContentView(View v, ViewGroup.LayoutParams lp) {
        base.addContentView(v, lp);
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        base.setTitle(title);
    }

    @Override
    public void invalidateOptionsMenu() {
        base.invalidateOptionsMenu();
    }

    @Override
    public void onDestroy() {
        base.onDestroy();
    }

    @Nullable
    @Override
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return base.getDrawerToggleDelegate();
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        return base.requestWindowFeature(featureId);
    }

    @Override
    public boolean hasWindowFeature(int featureId) {
        return base.hasWindowFeature(featureId);
    }

    @Nullable
    @Override
    public ActionMode startSupportActionMode(@NonNull ActionMode.Callback callback) {
        return base.startSupportActionMode(callback);
    }

    @Override
    public void installViewFactory() {
        base.installViewFactory();
    }

    @Override
    public View createView(@Nullable View parent, String name, @NonNull Context context,
            @NonNull AttributeSet attrs) {
        return base.createView(parent, name, context, attrs);
    }

    @Override
    public void setHandleNativeActionModesEnabled(boolean enabled) {
        base.setHandleNativeActionModesEnabled(enabled);
    }

    @Override
    public boolean isHandleNativeActionModesEnabled() {
        return base.isHandleNativeActionModesEnabled();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        base.onSaveInstanceState(outState);
    }

    @Override
    public boolean applyDayNight() {
        return base.applyDayNight();
    }

    @Override
    public void setLocalNightMode(int mode) {
        base.setLocalNightMode(mode);
    }

    @Override
    public int getLocalNightMode() {
        return base.getLocalNightMode();
    }
}
