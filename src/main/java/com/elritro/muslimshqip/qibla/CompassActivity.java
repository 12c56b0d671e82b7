/*
 * Shows a compass dial and a needle that points toward the Kaaba. onCreate asks for location
 * permission if it is needed. Once the last known location arrives, either from onCreate or from
 * the permission callback, it is stored in latitude and longitude and the needle is shown. While
 * the activity is resumed, orientation sensor events rotate the dial by the negated azimuth and
 * the needle by that angle plus the bearing from QiblaDirectionCalculator. If a needed sensor is
 * missing, a dialog whose only button closes the activity is shown.
 */
package com.elritro.muslimshqip.qibla;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.elritro.muslimshqip.R;
import com.elritro.muslimshqip.newDesign.ui.base.BaseActivity;

import java.util.List;

public class CompassActivity extends BaseActivity implements SensorEventListener {

    private ImageView image, imageneedle;
    /**
     * These hold the angles the dial and needle were last animated to. Each new rotation starts
     * from them, so the image turns smoothly instead of jumping back to 0.
     */
    private float currentDegree = 0f;
    private float currentNeedleDegree = 0f;
    private SensorManager mSensorManager;
    private TextView tvHeading;
    private Toolbar toolbar;
    Sensor accelerometer, orientationSensor;
    SensorEventListener accelSensorEventListener;
    private View imgColor;
    /**
     * These stay at 0.0 until a location is found, and onSensorChanged reads them on every event.
     */
    Double latitude = 0.0, longitude = 0.0;
    private FusedLocationProviderClient fusedLocationClient;
    private static final int LOCATION_PERMISSION = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        orientationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        image = findViewById(R.id.imageViewCompass);
        imageneedle = findViewById(R.id.imageneedle);
        // Hidden until a location is found; before that its bearing would be the one from 0, 0.
        imageneedle.setVisibility(View.INVISIBLE);
        tvHeading = findViewById(R.id.tvHeading);
        imgColor = findViewById(R.id.imgColor);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // When permission is missing, arePermissionsAccepted has already sent the request and
        // returns false. The location is then fetched from onRequestPermissionsResult instead.
        if (arePermissionsAccepted())
            requestLastLocation();

    }

    private void requestLastLocation() {
        // Both listeners are scoped to this activity, so they are removed when it stops. A null
        // location and a failure end in the same toast and leave the needle hidden.
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // Got last known location. In some rare situations this can be null.
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    imageneedle.setVisibility(View.VISIBLE);
                    // check_sensor runs only after a location is found, so the missing-sensor
                    // dialogs appear only in that case.
                    check_sensor();
                } else {
                    Toast.makeText(CompassActivity.this, getString(R.string.no_location_found), Toast.LENGTH_SHORT).show();
                }
            }
        }).addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Toast.makeText(CompassActivity.this, getString(R.string.no_location_found), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each sensor check shows a dialog that cannot be cancelled, and its button finishes the
     * activity. The early return skips the registration at the end.
     */
    public void check_sensor() {
        accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer == null) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.compass_accelerometer))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string._continue), new ClickListener())
                    .show();
            return;
        }

        if (mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION) == null) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.compass_accelerometer))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string._continue), new ClickListener())
                    .show();
            return;
        }

        mSensorManager.registerListener(accelSensorEventListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        toolbar.setTitle(R.string.kaaba_direction);
        // The listener is registered on every resume and removed in onPause, so events arrive only
        // while the screen is in front. Events can arrive before a location is known, while the
        // needle is still hidden.
        mSensorManager.registerListener(this,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);

    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // get the angle around the z-axis rotated
        // The azimuth is rounded to whole degrees so small sensor jitter doesn't restart the
        // animation on every event.
        float degree = Math.round(event.values[0]);

        // The bearing is computed again on every event from the current latitude and longitude,
        // and the cast truncates it to whole degrees.
        int qiblaDirectionFromNorth = (int) QiblaDirectionCalculator.getQiblaDirectionFromNorth(latitude, longitude);


        // rotate the compass
        RotateAnimation compassRotation = new RotateAnimation(
                currentDegree,
                -degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);

        // how long the animation will take place
        compassRotation.setDuration(210);
        // keep the end state after the animation
        compassRotation.setFillAfter(true);

        // Start the animation
        image.startAnimation(compassRotation);
        // This becomes the start angle of the next animation. For example, an azimuth of 90.4
        // rounds to 90, so the dial turns from its previous angle to -90.
        currentDegree = -degree;

        // rotate the needle
        RotateAnimation needleRotation = new RotateAnimation(
                currentNeedleDegree,
                -degree + qiblaDirectionFromNorth,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);

        // how long the animation will take place
        needleRotation.setDuration(210);
        // keep the end state after the animation
        needleRotation.setFillAfter(true);

        // Start the animation
        imageneedle.startAnimation(needleRotation);
        // With an azimuth of 90 and a bearing of 136, the needle ends at -90 + 136 = 46 degrees,
        // which is 136 degrees clockwise from where the dial's north points.
        currentNeedleDegree = -degree + qiblaDirectionFromNorth;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Builds a numbered list of every sensor on the device, with its type and name, and prints it
     * to standard output.
     */
    private void getSensorList() {
        SensorManager manager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> mSensorList = manager.getSensorList(Sensor.TYPE_ALL);

        StringBuilder stringBuilder = new StringBuilder();
        int i = 1;

        for (Sensor sensor : mSensorList) {
            stringBuilder.append(i + ".");
            stringBuilder.append(" Sensor Type - " + sensor.getType() + "\r\n");
            stringBuilder.append(" Sensor Name - " + sensor.getName() + "\r\n");
            stringBuilder.append("\r\n");
            i++;
        }

        System.out.println(stringBuilder.toString());
    }

    /**
     * Closes the activity when the dialog's button is pressed. The dialogs are not cancelable, so
     * this button is the only way out of them.
     */
    class ClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Only the first result decides whether the location is fetched. That result is for
            // fine location, which is listed first in the request.
            case LOCATION_PERMISSION:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLastLocation();
                } else {
                    Toast.makeText(this, getString(R.string.no_location_permission), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Returns true only when fine location is already granted. Otherwise it sends the request,
     * whose answer arrives in onRequestPermissionsResult, and returns false. Coarse location
     * granted on its own does not count as accepted.
     */
    private boolean arePermissionsAccepted() {
        boolean accepted = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The request is sent straight away unless a rationale should be shown for both
            // permissions, that is after a refusal; then the user is told why, and asked again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    || !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                        }, LOCATION_PERMISSION);
            } else {
                Toast.makeText(this, getString(R.string.no_location_permission), Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION);
            }
            accepted = false;
        }
        return accepted;
    }

}
