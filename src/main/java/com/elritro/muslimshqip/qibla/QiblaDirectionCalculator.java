package com.elritro.muslimshqip.qibla;

/**
 * Used to calculate the direction to Kaaba/Qibla (direction to pray facing the Kaaba in Mecca) from
 * any point on the Earth, given the current latitude and longitude.
 */


public class QiblaDirectionCalculator {
    /**
     * Kaaba coordinates in radians, which is what the trigonometry below expects.
     */
    public static final double QIBLA_LATITUDE = Math.toRadians(21.423333);
    public static final double QIBLA_LONGITUDE = Math.toRadians(39.823333);


    /**
     * Calculates the direction to the Kaaba in degrees, measured from true north, for the
     * given location.
     */
    public static double getQiblaDirectionFromNorth(
            double latitude, double longitude) {

        // convert to radians
        latitude = Math.toRadians(latitude);
        longitude = Math.toRadians(longitude);

        double lonDiff = QIBLA_LONGITUDE - longitude;
        double y = Math.sin(lonDiff);
        // This is the initial great-circle bearing, atan(sin Δλ / (cos φ·tan φk − sin φ·cos Δλ)),
        // with the inputs in radians.
        double x = Math.cos(latitude) * Math.tan(QIBLA_LATITUDE) - Math.sin(latitude) * Math.cos(lonDiff);
        double direction;
        // atan gives only -90..90, and a zero x gives ±Infinity and then ±90 instead of a division
        // error.
        direction = Math.toDegrees(Math.atan(y / x));
        // atan only covers two quadrants, so shift the result by 180 degrees where needed
        if (latitude > QIBLA_LATITUDE && ((longitude > QIBLA_LONGITUDE ||
                longitude < QIBLA_LONGITUDE + Math.toRadians(-180)) && direction > 0 &&
                direction <= 90 || (longitude <= QIBLA_LONGITUDE && longitude >=
                QIBLA_LONGITUDE + Math.toRadians(-180) && direction > -90 && direction <= 0))) {
            direction += 180;
        }
        if (latitude < QIBLA_LATITUDE) {
            if ((longitude > QIBLA_LONGITUDE || longitude < QIBLA_LONGITUDE + Math.toRadians(-180))
                    && direction > 0 && direction < 90) {
                direction += 180;
            }

            if (longitude <= QIBLA_LONGITUDE && longitude >= QIBLA_LONGITUDE + Math.toRadians(-180) &&
                    direction > -90 && direction < 0) {
                direction += 180;
            }
        }
        return direction;
    }


}
