/*
 * Shows the newest last-known location from the enabled providers, turns it into one address line
 * with Geocoder, and when the title bar's confirm text is tapped writes the address, longitude and
 * latitude into both the LouBanInfo and GangJinGJInfo singletons, then closes. No live location
 * updates are requested; if no provider has a cached fix the screen says so and confirm writes
 * nothing.
 */
package rd.common.activity;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import rd.common.ZView.ZView_Act_Title1;
import rd.common.base.Base_Activity;
import rd.common.base.Base_Presenter;
import rd.louban.R;
import rd.louban.bean.GangJinGJInfo;
import rd.louban.bean.LouBanInfo;

/**
 * 定位: 取设备最近一次的位置与地址, 确定后写入当前记录(楼板或回弹), 打开它的界面在onResume中读回
 */
public class Act_DingWei extends Base_Activity<Act_DingWei, Base_Presenter<Act_DingWei>> {
    /**
     * Null until locate finds a fix; confirm refuses to save while it stays null.
     */
    private Location mLocation;
    /**
     * Stays empty when geocoding fails or gives no address line, so an empty address can still be
     * saved along with valid coordinates.
     */
    private String mStrAddr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.act_dingwei;
    }

    @Override
    protected Base_Presenter<Act_DingWei> createPresenter() {
        return new Base_Presenter<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZView_Act_Title1 title = initBackTitle(R.id.zview_DingWeiTitle, "定位");
        // Icon resource 0 selects the text label; the size arguments matter only for an icon.
        title.setFunctionVisible(true, 0, "确定", 0, 0);
        title.setTvFunctionOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        locate();
    }

    private void locate() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // getProviders(true) lists enabled providers only, and the fix with the largest
            // timestamp wins, e.g. a fix at time 1000 beats one at 900.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (mLocation == null || location.getTime() > mLocation.getTime())) {
                    mLocation = location;
                }
            }
        } catch (SecurityException e) {
            // Without location permission the lookup throws SecurityException; any fix found
            // before it is dropped and the screen reports no location.
            mLocation = null;
        }
        TextView tv_Addr = (TextView) findViewById(R.id.tv_DingWeiAddr);
        if (mLocation == null) {
            tv_Addr.setText("未获取到位置");
            return;
        }
        try {
            // Asks for at most one result and keeps only its first address line.
            List<Address> list = new Geocoder(this).getFromLocation(mLocation.getLatitude(), mLocation.getLongitude(), 1);
            if (list != null && !list.isEmpty() && list.get(0).getAddressLine(0) != null) {
                mStrAddr = list.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            // Any failure, such as an IOException when no geocoder service answers, leaves the
            // address empty while the coordinates are still shown.
            mStrAddr = "";
        }
        tv_Addr.setText(mStrAddr);
        ((TextView) findViewById(R.id.tv_DingWeiJ)).setText("经度：" + mLocation.getLongitude());
        ((TextView) findViewById(R.id.tv_DingWeiW)).setText("纬度：" + mLocation.getLatitude());
    }

    private void confirm() {
        if (mLocation == null) {
            showToast("未获取到位置");
            return;
        }
        // Both records get the same values, whichever screen opened this one.
        LouBanInfo.getInstance().setStrDingWeiAddr(mStrAddr);
        LouBanInfo.getInstance().setDJingDu(mLocation.getLongitude());
        LouBanInfo.getInstance().setDWeiDu(mLocation.getLatitude());
        GangJinGJInfo.getInstance().setStrAddr(mStrAddr);
        GangJinGJInfo.getInstance().setDJingDu(mLocation.getLongitude());
        GangJinGJInfo.getInstance().setDWeiDu(mLocation.getLatitude());
        finish();
    }
}
