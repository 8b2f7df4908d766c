/*
 * Shows one place on an AMap map and offers to hand it to an installed navigation app. The routed
 * MapEntity is injected in onCreate. initMap then copies its title and coordinates, starts the map
 * view and centres the camera on a single marker whose info window shows the entity's name and
 * address. Tapping that window checks for the Amap app, then the Baidu app, and asks before
 * launching navigation to the stored latitude and longitude. The activity lifecycle callbacks
 * drive the map view's own lifecycle, so each forwarding call must stay next to its super call.
 */
package com.xx.module.base_server.map;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.common.entity.MapEntity;
import com.xx.common.util.MapNavigationUtil;
import com.xx.common.util.ToastUtil;
import com.xx.module.base_server.R;
import com.xx.module.base_server.databinding.ShopView;

@Route(path = "/base/map/MapActivity")
public class MapActivity extends BaseActivity implements View.OnClickListener {

    /**
     * ARouter injection fills this from the "entity" extra. When the extra is absent it stays
     * null, the title and info window texts keep their layout values, and the coordinates stay at
     * 0,0.
     */
    @Autowired
    public MapEntity entity;
    /**
     * Copied from entity in initMap and reused by both navigation launches, so navigation targets
     * the same point as the marker.
     */
    private double latitude, longitude;
    private ShopView binding;
    private AMap map;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object getContract() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopView.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // onClick finishes only for R.id.title_back, so the title bar's back view has to carry that
        // id for the arrow to close the screen.
        binding.titleBar.getBackView().setOnClickListener(this);
        // Injection must run before initMap, which reads entity. Swapping these two calls would
        // leave entity null and centre the map on 0,0.
        ARouter.getInstance().inject(this);
        initMap(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is always set in onCreate, so it is non-null here and the map view is always
        // released along with the activity.
        binding.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    private void initMap(Bundle savedInstanceState) {
        if (entity != null) {
            binding.titleBar.setTitle(entity.getTitle());
            latitude = entity.getLatitude();
            longitude = entity.getLongitude();
        }
        // The map view needs its own onCreate with the saved state before getMap returns a usable
        // AMap.
        binding.mapView.onCreate(savedInstanceState);
        // map is null on a fresh instance, and initMap runs only from onCreate, so the map is
        // fetched on every creation.
        if (map == null) {
            map = binding.mapView.getMap();
        }
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setCompassEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        LatLng latLng = new LatLng(latitude, longitude);
        // The camera targets the entity point at zoom 14, tilt 30 degrees and bearing 0 (north
        // up). It animates over 300 ms with no completion callback.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 14, 30, 0));
        map.animateCamera(cameraUpdate, 300, null);
        // Because getInfoWindow returns a full view, that view replaces the whole default bubble,
        // so getInfoContents is not used and returns null.
        map.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return createInfoWindow(MapActivity.this);
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        // The adapter has to be set before this call. showInfoWindow opens the bubble at once, so
        // the name and address appear without a tap.
        map.addMarker(new MarkerOptions().position(latLng)).showInfoWindow();
        // Tapping the bubble, not the marker itself, is what starts the navigation prompt.
        map.setOnInfoWindowClickListener(marker -> showNavigationDialog(marker));
    }

    private View inflateInfoWindow() {
        // Inflated without a parent because the map hosts the view. A new view is built each time
        // the map asks for it.
        View infoWindow = getLayoutInflater().inflate(R.layout.layout_map_info_window, null, false);
        TextView tname = infoWindow.findViewById(R.id.tv_name);
        TextView taddress = infoWindow.findViewById(R.id.tv_address);
        if (entity != null) {
            tname.setText(entity.getName());
            taddress.setText(entity.getAddress());
        }
        Log.e("main", ">>>>> " + infoWindow.getMeasuredWidth());
        return infoWindow;
    }

    private void showNavigationDialog(Marker marker) {
        // When both apps are installed, only the Amap prompt appears. Baidu is offered only when
        // Amap is missing, and with neither app a toast is shown instead of a dialog.
        if (MapNavigationUtil.isAppInstalled("com.autonavi.minimap")) {//先检测高德地图
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("打开地图");
            builder.setMessage("是否打开高德地图进行导航？");
            // A null listener just dismisses the dialog, and nothing is launched.
            builder.setNegativeButton("否", null);
            builder.setPositiveButton("是", (dialog, which) -> navigateWithAmap(dialog, which));
            builder.show();
        } else if (MapNavigationUtil.isAppInstalled("com.baidu.BaiduMap")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("打开地图");
            builder.setMessage("是否打开百度地图进行导航？");
            builder.setNegativeButton("否", null);
            builder.setPositiveButton("是", (dialog, which) -> navigateWithBaidu(dialog, which));
            builder.show();
        } else {
            ToastUtil.show("请安装地图APP");
        }
    }

    private void navigateWithAmap(DialogInterface dialog, int which) {
        // Passes the activity's stored coordinates, not the tapped marker's position, so both
        // paths navigate to the injected entity's point.
        MapNavigationUtil.openGaodeMap(this, latitude, longitude);
    }

    private void navigateWithBaidu(DialogInterface dialog, int which) {
        MapNavigationUtil.openBaiduMap(this, latitude, longitude);
    }

    /**
     * Static bridge called from the anonymous adapter. It builds a new view each time the map
     * requests the window.
     */
    private static View createInfoWindow(MapActivity activity) {
        return activity.inflateInfoWindow();
    }

}
