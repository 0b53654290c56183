/*
 * Gives maintenance screens the device's current position. Window setup asks for fine-location
 * permission when it is missing. Each onResume takes the newest last-known fix across the enabled
 * providers and stores its longitude and latitude as strings in AppSetting. getLatitude,
 * getLongitude and getAddress each repeat that lookup. They fall back to 0 or an empty string when
 * there is no permission or no fix.
 */
package com.belvovex.maintenance.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belvovex.maintenance.AppSetting;
import com.example.libcommon.mvp.BaseContract;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 维保业务界面的基类：取设备的位置（经纬度、地址），签到、签退、救援用它
 */
public abstract class BaseMaintenanceActivity<P extends BaseContract.Presenter> extends BaseActivity<P> {

    private static final int CODE_LOCATION = 300;

    @Override
    protected void initWindows() {
        super.initWindows();
        // The request is asynchronous, so getLocation returns null until the user grants it. Until
        // then an onResume stores nothing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, CODE_LOCATION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 保存最近的位置，救援接单时从 AppSetting 读
        Location location = getLocation();
        // Without a fix, the coordinates stored earlier in AppSetting stay as they are rather than
        // being cleared.
        if (location != null) {
            AppSetting.putLongitude(String.valueOf(location.getLongitude()));
            AppSetting.putLatitude(String.valueOf(location.getLatitude()));
        }
    }

    /**
     * 各定位方式中最新的一次位置，没有权限或没有位置时为 null
     */
    private Location getLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location best = null;
        // getProviders(true) lists only enabled providers. getLastKnownLocation returns a cached
        // fix and does not start a new one, so the result can be old or null.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // The fix with the largest getTime wins; for example, a GPS fix at time 5000 beats a
            // network fix at 1000. On a tie the provider listed first is kept.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    public double getLatitude() {
        Location location = getLocation();
        // With no permission or no fix the result is 0, the same value a real zero coordinate
        // would give.
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        Location location = getLocation();
        return location == null ? 0 : location.getLongitude();
    }

    /**
     * 当前位置的地址；查不到地址时用经纬度，没有位置时为空
     */
    public String getAddress() {
        Location location = getLocation();
        if (location == null) {
            return "";
        }
        try {
            // Locale.CHINA asks for the address text in Chinese, and maxResults 1 keeps only the
            // first match. The call blocks the calling thread while the lookup runs.
            List<Address> addresses = new Geocoder(this, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            // A failed lookup, for example with no network, falls through to the coordinate string
            // below.
            e.printStackTrace();
        }
        // Longitude comes first. For example, latitude 31.2 and longitude 121.5 give "121.5,31.2".
        return location.getLongitude() + "," + location.getLatitude();
    }
}
