package com.brisalin.android.map;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a driving route (start and end latitude/longitude) to an installed map app:
 * type 1 the Baidu map, type 2 the AMap (Gaode) map.
 */
public class Navigate {

    public void nativeNavigate(Activity activity, String startLat, String startLng, String endLat, String endLng, int type) {
        if (activity == null) {
            return;
        }
        String uri;
        if (type == 1) {
            uri = "baidumap://map/direction?origin=" + startLat + "," + startLng + "&destination=" + endLat + "," + endLng
                    + "&coord_type=gcj02&mode=driving&src=" + activity.getPackageName();
        } else {
            uri = "amapuri://route/plan/?sourceApplication=" + activity.getPackageName() + "&slat=" + startLat + "&slon=" + startLng
                    + "&dlat=" + endLat + "&dlon=" + endLng + "&dev=0&t=0";
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Lets the user choose an installed map app that shows the destination [lat, lng] under its name. */
    public void selectMapDialog(Activity activity, String lat, String lng, String loc, String destinationName) {
        if (activity == null) {
            return;
        }
        Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(destinationName) + ")");
        try {
            activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), "选择地图"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
