// Stand-in for Google Maps' SupportMapFragment (Maps needs Google Play services): a plain view for the map; dragging it moves the camera.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the Maps SDK fragment, which shows map tiles, this one shows a plain grey view; touches
 * on it move the stub GoogleMap's camera directly, reporting a gesture start on down, a drag on
 * each move and idle on up or cancel.
 */
public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private boolean ready;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    /**
     * The callback gets the map once this fragment's view exists (at once if it already does).
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (ready) {
            callback.onMapReady(map);
        } else {
            pending.add(callback);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = new View(inflater.getContext()) {
            private float lastX;
            private float lastY;

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                float density = getResources().getDisplayMetrics().density;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        map.startMove(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        map.dragBy((event.getX() - lastX) / density, (event.getY() - lastY) / density);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        map.endMove();
                        break;
                    default:
                        break;
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            }
        };
        view.setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ready = true;
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(map);
        }
    }

    @Override
    public void onDestroyView() {
        ready = false;
        super.onDestroyView();
    }
}
