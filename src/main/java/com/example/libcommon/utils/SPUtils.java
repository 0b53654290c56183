/*
 * Reads and writes string values in the private SharedPreferences file with the given name,
 * fetched again through Utils.context() on each call.
 */
package com.example.libcommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    private final String name;

    public SPUtils(String name) {
        this.name = name;
    }

    private SharedPreferences sp() {
        // Utils.init must have run first, or the context is null and this throws.
        return Utils.context().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key gives "", the same as a value that was blanked.
        return sp().getString(key, "");
    }

    public void put(String key, String value) {
        // apply saves in the background, so a write is visible to reads in this process at once
        // but reaches disk later.
        sp().edit().putString(key, value).apply();
    }
}
