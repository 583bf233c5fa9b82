/*
 * Stores one privacy string in a private preferences file, both named "Privacy"; read gives
 * "false" when nothing is saved. The constructor must run first, since save and read use the
 * static preferences it sets.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

public class SharedPreferenceHelper {
    private static SharedPreferences preferences;

    public SharedPreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("Privacy", Context.MODE_PRIVATE);
    }

    public static void save(String privacy) {
        preferences.edit().putString("Privacy", privacy).apply();
    }

    public static ConcurrentHashMap<String, String> read() {
        ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();
        map.put("Privacy", preferences.getString("Privacy", "false"));
        return map;
    }
}
