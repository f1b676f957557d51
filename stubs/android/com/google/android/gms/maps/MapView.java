// Stand-in for Google Maps' MapView: a plain view holding one GoogleMap; it draws the markers
// as dots around the camera target (no map tiles).
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    /**
     * This and the other lifecycle calls do nothing here, whereas Google Maps needs them forwarded
     * to run the map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(214, 226, 205));
        float density = getResources().getDisplayMetrics().density;
        CameraPosition camera = map.getCameraPosition();
        // Pixels per degree at the camera's zoom, as on a 256-pixel world tile.
        double scale = 256 * Math.pow(2, camera.zoom) / 360 * density;
        for (MarkerOptions marker : map.getMarkers()) {
            float x = (float) (getWidth() / 2 + (marker.getPosition().longitude - camera.target.longitude) * scale);
            float y = (float) (getHeight() / 2 - (marker.getPosition().latitude - camera.target.latitude) * scale);
            paint.setColor(Color.RED);
            canvas.drawCircle(x, y, 6 * density, paint);
            if (marker.getTitle() != null) {
                paint.setColor(Color.BLACK);
                canvas.drawText(marker.getTitle(), x + 8 * density, y, paint);
            }
        }
    }
}
