/*
 * Robolectric tests for the smaller screens: the language chooser sheet on the main screen, the
 * language screen, settings, ablution, the Ramadan tips, the Qibla compass and the bearing
 * calculator. Screens that change language are read again through their ActivityController after
 * the looper idles, because a switch can replace the activity instance. The compass tests add or
 * remove sensors on the shadow SensorManager before each CompassActivity is built, drive
 * permission results by hand and read rotation end angles through reflection. The last test
 * compares QiblaDirectionCalculator with a great-circle bearing formula computed here.
 */
package com.elritro.muslimshqip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elritro.muslimshqip.newDesign.ui.abdesi.AblutionActivity;
import com.elritro.muslimshqip.newDesign.ui.main.LanguageActivity;
import com.elritro.muslimshqip.newDesign.ui.main.MainActivity;
import com.elritro.muslimshqip.newDesign.ui.main.SettingsActivity;
import com.elritro.muslimshqip.newDesign.ui.ramazani.Ramazani;
import com.elritro.muslimshqip.qibla.CompassActivity;
import com.elritro.muslimshqip.qibla.QiblaDirectionCalculator;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Language, Settings, Ablution, Ramadan tips and the Qibla compass. */
@RunWith(RobolectricTestRunner.class)
public class MiscTest {

    private static void idle() {
        // Runs the main-looper tasks that are due now without moving the clock, which settles
        // fragment transactions and activity recreation.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static DialogFragment chooser(MainActivity activity) {
        // Idles first so that a sheet shown by a pending transaction is attached before the
        // lookup; null means no chooser is showing.
        idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Language chooser");
    }

    private static Object tick(LanguageActivity activity, int id) {
        // getCompoundDrawables returns left, top, right and bottom, so index 2 is the drawable on
        // the right side of the text, null when the language shows no tick.
        return ((TextView) activity.findViewById(id)).getCompoundDrawables()[2];
    }

    @Test
    public void languageChooserSwitchesAndADismissAnswersAlbanian() {
        // MainActivity loads card images with Picasso, which needs its content provider set up
        // first.
        Robolectric.setupContentProvider(PicassoProvider.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // the first start: no note about hadiths; English chosen
        DialogFragment sheet = chooser(controller.get());
        // On the first start the note about hadiths is hidden, since it only belongs to the
        // chooser opened from the hadith card.
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.txtNoHadiths).getVisibility());
        sheet.requireView().findViewById(R.id.english).performClick();
        idle();
        // Read again from the controller because choosing a language can replace the activity.
        MainActivity english = controller.get();
        assertEquals("en", english.getCurrentLanguage());
        assertNull(chooser(english));

        // in English the Hadith card shows the chooser with its note; dismissed, it answers "sq"
        laidOut(english.findViewById(R.id.card_list)).findViewHolderForAdapterPosition(7).itemView.performClick();
        sheet = chooser(english);
        assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.txtNoHadiths).getVisibility());
        // Cancelling the dialog is the dismiss case; the test expects it to select Albanian.
        sheet.requireDialog().cancel();
        idle();
        MainActivity albanian = controller.get();
        // A different instance shows that the dismiss recreated the screen.
        assertTrue(albanian != english);
        assertEquals("sq", albanian.getCurrentLanguage());
        // Albanian resources are now in use, so the ablution string reads in Albanian.
        assertEquals("Abdesi", albanian.getString(R.string.ablution));
    }

    @Test
    public void languageScreenSwitchesAndTicksTheCurrentLanguage() {
        // With no locale set the screen starts in English, so its title is "Language" and only
        // English has a tick.
        ActivityController<LanguageActivity> controller = Robolectric.buildActivity(LanguageActivity.class).setup();
        LanguageActivity activity = controller.get();
        assertEquals("Language", activity.getTitle().toString());
        assertNotNull(tick(activity, R.id.english));
        assertNull(tick(activity, R.id.albanian));

        activity.findViewById(R.id.albanian).performClick();
        idle();
        // The controller is read again after the Albanian click so that the title and ticks come
        // from the screen now showing.
        activity = controller.get();
        assertEquals("Gjuha", activity.getTitle().toString());
        assertNull(tick(activity, R.id.english));
        assertNotNull(tick(activity, R.id.albanian));

        // Switching back to English must move the tick and the title again, so the choice works in
        // both directions.
        activity.findViewById(R.id.english).performClick();
        idle();
        assertEquals("Language", controller.get().getTitle().toString());
        assertNotNull(tick(controller.get(), R.id.english));
    }

    @Test
    public void settingsShowsAboutPolicyShareVersionAndLanguage() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Version 5.2", ((TextView) activity.findViewById(R.id.txtVersion)).getText().toString());

        activity.findViewById(R.id.llAbout).performClick();
        // The About dialog is an androidx AlertDialog, so its title is found under the appcompat
        // alertTitle id.
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.about), ((TextView) about.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(R.string.reth_nesh_message), ((TextView) about.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.vazhdo), about.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        about.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        // The neutral button closes the dialog once the looper has run.
        assertFalse(about.isShowing());

        activity.findViewById(R.id.llPrivacyPolicy).performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // The privacy link opens as a VIEW Intent whose data is the parsed PRIVACY_POLICY
        // constant.
        assertEquals(Uri.parse(SettingsActivity.PRIVACY_POLICY), policy.getData());

        activity.findViewById(R.id.fabShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share chooser wraps the real SEND Intent in EXTRA_INTENT, which is unpacked here to
        // check its text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the aplikacioni string, a newline and the app's store page address.
        assertEquals(activity.getString(R.string.aplikacioni)
                + "\nhttps://play.google.com/store/apps/details?id=com.elritro.muslimshqip&hl=en", send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.llLanguage).performClick();
        // The language row opens LanguageActivity, compared here by class name from the Intent's
        // component.
        assertEquals(LanguageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ablutionShowsItsPictureAndSteps() {
        AblutionActivity activity = Robolectric.buildActivity(AblutionActivity.class).setup().get();
        assertEquals("Ablution", activity.getTitle().toString());
        ImageView picture = activity.findViewById(R.id.img1);
        assertNotNull(picture.getDrawable());
        // The steps text is found as the second child of the picture's parent, so this test
        // depends on that layout order.
        TextView steps = (TextView) ((ViewGroup) picture.getParent()).getChildAt(1);
        assertEquals(activity.getString(R.string.ablution_steps), steps.getText().toString());
        // The default locale is English, so the steps begin with the English first step.
        assertTrue(steps.getText().toString().startsWith("1. Make the intention"));
    }

    @Test
    public void ramadanTipsPairTitlesWithTextsAndShareTheText() {
        Ramazani activity = Robolectric.buildActivity(Ramazani.class).setup().get();
        String[] titles = activity.getResources().getStringArray(R.array.keshilla_per_ramazan_titles);
        String[] texts = activity.getResources().getStringArray(R.array.keshilla_per_ramazan);
        RecyclerView list = laidOut(activity.findViewById(R.id.rvKeshillat));
        // The list shows one tip per title, so both resource arrays must stay the same length.
        assertEquals(titles.length, list.getAdapter().getItemCount());

        // Position 1 is the second tip; it must pair titles[1] with texts[1].
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(titles[1], ((TextView) second.findViewById(R.id.title)).getText().toString());
        assertEquals(texts[1], ((TextView) second.findViewById(R.id.text)).getText().toString());
        second.findViewById(R.id.btnShare).performClick();
        // Tapping share shows a "Share" toast before the chooser opens.
        assertEquals("Share", ShadowToast.getTextOfLatestToast());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(texts[1], ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    private static ShadowSensorManager sensors() {
        // Sensors added to this shadow are seen by every activity built later in the same test.
        return shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    }

    private static float endAngle(View view) {
        // Reads the private mToDegrees field of the animation last started on the view, its target
        // angle; this fails if the view has no animation or the animation lacks that field.
        return ReflectionHelpers.getField(view.getAnimation(), "mToDegrees");
    }

    @Test
    public void compassAsksForLocationThenTheSensorTurnsDialAndNeedle() throws InterruptedException {
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The orientation sensor is added before the activity is built so that setup finds it and
        // registers the listener that gets the event below.
        sensors().addSensor(orientation);
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // The screen asks for fine location as soon as it starts.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Both permissions are refused, which leads to the no-permission toast.
        activity.onRequestPermissionsResult(20, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.no_location_permission), ShadowToast.getTextOfLatestToast());
        // reopened after that refusal, the screen says why and asks again
        ShadowToast.reset();
        // With a rationale to show for both permissions, a new compass screen shows the message
        // and requests again.
        for (String permission : asked) shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        CompassActivity again = Robolectric.buildActivity(CompassActivity.class).setup().get();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(again).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(activity.getString(R.string.no_location_permission), ShadowToast.getTextOfLatestToast());
        // granted: the host has no Google Play services, so the last location fails with its message
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        activity.onRequestPermissionsResult(20, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        String notFound = activity.getString(R.string.no_location_found);
        // Play services answers from its own thread, then the listener runs on the main looper
        for (int i = 0; i < 500 && !notFound.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(notFound, ShadowToast.getTextOfLatestToast());

        // the orientation sensor turns the dial against the azimuth and the needle to the Qibla; with no
        // location found the needle, turned from 0, 0, stays hidden
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[]{30f, 0f, 0f}).setTimestamp(1L).build());
        // An azimuth of 30 turns the dial to -30, against the azimuth.
        assertEquals(-30f, endAngle(activity.findViewById(R.id.imageViewCompass)), 0f);
        // The needle ends at -azimuth plus the bearing from 0, 0, cut to an int; the same int cast
        // is applied here so that the result matches exactly.
        assertEquals(-30f + (int) greatCircleBearing(0, 0), endAngle(activity.findViewById(R.id.imageneedle)), 0f);
        // The needle stays invisible because no location was found.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.imageneedle).getVisibility());
    }

    @Test
    public void compassWithoutAccelerometerOrOrientationSensorClosesAfterItsMessage() {
        String message = RuntimeEnvironment.getApplication().getString(R.string.compass_accelerometer);
        // The first round has only an orientation sensor, which tests the missing accelerometer.
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        // Two rounds: first no accelerometer, then no orientation sensor, each with a fresh
        // activity that must close.
        for (int missing : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_ORIENTATION}) {
            if (missing == Sensor.TYPE_ORIENTATION) {
                // Removes the orientation sensor added above and adds an accelerometer, so only
                // the second round's sensor is missing.
                sensors().removeSensor(((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_ORIENTATION));
                sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
            }
            CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
            // the step that follows a found location
            activity.check_sensor();
            android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(message, shadowOf(dialog).getMessage().toString());
            // The dialog cannot be cancelled, so its positive button is the only way out, and it
            // finishes the activity.
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertTrue(activity.isFinishing());
        }
    }

    /** The initial great-circle bearing from (lat, lon) to the Kaaba, in degrees from north. */
    private static double greatCircleBearing(double lat, double lon) {
        // The Qibla constants go into the trigonometry unconverted while the input degrees are
        // converted, so the formula treats those constants as radians.
        double f1 = Math.toRadians(lat), f2 = QiblaDirectionCalculator.QIBLA_LATITUDE;
        double dl = QiblaDirectionCalculator.QIBLA_LONGITUDE - Math.toRadians(lon);
        // atan2 of these terms gives the initial bearing in degrees, between -180 and 180,
        // measured clockwise from north.
        return Math.toDegrees(Math.atan2(Math.sin(dl) * Math.cos(f2),
                Math.cos(f1) * Math.sin(f2) - Math.sin(f1) * Math.cos(f2) * Math.cos(dl)));
    }

    @Test
    public void qiblaBearingMatchesTheGreatCircleEastWestNorthAndSouth() {
        // The places lie on every side of the Kaaba, including two on its own meridian, so that
        // each quadrant and both due-north and due-south cases are checked.
        double[][] places = {
                {35.69, 51.39}, {-6.21, 106.85},      // east: Tehran, Jakarta
                {41.33, 19.82}, {40.71, -74.01},      // west: Tirana, New York
                {50.0, 39.823333}, {24.47, 39.61},   // north: due north, Medina
                {-10.0, 39.823333}, {-33.92, 18.42}, // south: due south, Cape Town
                {-33.87, 151.21}};                     // Sydney
        for (double[] p : places) {
            double got = QiblaDirectionCalculator.getQiblaDirectionFromNorth(p[0], p[1]);
            // Wraps the difference into -180 up to 180 so that equal headings written differently
            // count as equal: for 350 against -10 the difference is 360, 360 % 360 = 0, 0 + 540 =
            // 540, 540 % 360 = 180, and 180 - 180 = 0.
            double diff = ((got - greatCircleBearing(p[0], p[1])) % 360 + 540) % 360 - 180;
            // The message names the failing place by its coordinates, and the bearing must match
            // within 1e-6 degrees.
            assertEquals(p[0] + ", " + p[1], 0, diff, 1e-6);
        }
    }
}
