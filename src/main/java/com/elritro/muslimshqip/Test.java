/*
 * Collects JSON objects parsed from strings into one static in-memory list; text that fails to
 * parse is printed and dropped.
 */
package com.elritro.muslimshqip;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Test {

    private static List<JSONObject> objects = new ArrayList<>();

    public static void makeLog(String text) {
        try {
            objects.add(new JSONObject(text));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static List<JSONObject> getLog() {
        return objects;
    }

}
