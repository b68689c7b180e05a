// Stand-in for Google Maps' GoogleMap (Maps needs Google Play services): keeps its camera, draws no tiles, and reports camera moves to its listeners.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Camera moves are reported at once, on the calling thread: move started, then idle.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraIdleListener idleListener;

    GoogleMap() {
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        moveCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /**
     * No markers are drawn, so there are none to clear.
     */
    public void clear() {
    }

    /**
     * No tiles are drawn, so there is no type to switch.
     */
    public void setMapType(int type) {
    }

    /**
     * No location dot is drawn.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    private void moveCamera(CameraUpdate update, int reason) {
        startMove(reason);
        cameraPosition = update.applyTo(cameraPosition);
        endMove();
    }

    void startMove(int reason) {
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(reason);
        }
    }

    /**
     * A drag on the map's view: the map follows the finger (dx, dy in dp; 256 dp span the world at zoom 0).
     */
    void dragBy(float dxDp, float dyDp) {
        double degreesPerDp = 360.0 / (256.0 * Math.pow(2, cameraPosition.zoom));
        LatLng target = cameraPosition.target;
        double latitude = target.latitude + dyDp * degreesPerDp * Math.cos(Math.toRadians(target.latitude));
        cameraPosition = new CameraPosition(new LatLng(Math.max(-85, Math.min(85, latitude)), target.longitude - dxDp * degreesPerDp), cameraPosition.zoom);
    }

    void endMove() {
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }
}
