/*
 * Hosts the login and registration screens as two pages of a ViewPager kept in step with a
 * TabLayout, and starts a location service once location and phone-state permissions are held.
 * Each onStart checks the permissions. If any is missing, EasyPermissions requests them and the
 * system result is forwarded back through onRequestPermissionsResult. The annotated mLocationTask
 * then runs again once all three are granted. The location helper created in initView is started
 * there and stopped in onDestroy.
 */
package com.example.shengnuoxun.shenghuo5g.ui.reglog;

import android.Manifest;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.MsgContentFragmentAdapter;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity;
import com.example.shengnuoxun.shenghuo5g.fragment.reglogfragment.loginfragment.LoginFragment;
import com.example.shengnuoxun.shenghuo5g.fragment.reglogfragment.regfragment.RegFragment;
import com.example.shengnuoxun.shenghuo5g.utils.LocationUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ReglogActivity extends BaseActivity  implements EasyPermissions.PermissionCallbacks{
    private ArrayList<Fragment> fragments;
    private int[] tabIcons = {R.drawable.item_tab_img_city, R.drawable.item_tab_img_recommend};
    private ArrayList<String> titles;

    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    MsgContentFragmentAdapter msgContentFragmentAdapter;
    @BindView(R.id.anniu)
    LinearLayout anniu;
    private static final int RC_LOCATION = 103;
    /**
     * hasPermissions checks the whole array, so all three must be granted before the service
     * starts, and one missing permission triggers a request for the set.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
    /**
     * Created in initView; mLocationTask and onDestroy both call it, so it must exist before
     * onStart runs.
     */
    private LocationUtils mLocationUtils;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_reglog;
    }

    @Override
    protected void initView() {
        mLocationUtils = new LocationUtils();
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // Insertion order sets page order: position 0 is login and position 1 is registration. The
        // adapter gets null as its third argument, so the pages carry no titles from here.
        fragments.add(new LoginFragment());
        fragments.add(new RegFragment());
        msgContentFragmentAdapter=new MsgContentFragmentAdapter(getSupportFragmentManager(),fragments,null);
        viewPage.setAdapter(msgContentFragmentAdapter);

        // Moves the tab indicator when the user swipes pages; the listener in setListener covers
        // the other direction, tab taps moving the pages.
        viewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabTitle));

    }

    @Override
    protected void setListener() {
        tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps straight to the page without a scroll animation.
                viewPage.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so a permission revoked while the activity was in the background is
        // requested again on return.
        mLocationTask();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationUtils.stopService();
    }

    @AfterPermissionGranted(RC_LOCATION)
    public void mLocationTask() {
        if (EasyPermissions.hasPermissions(this, LOCATION)) {
            mLocationUtils.startService();
            Log.e("权限","定位");
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_location), RC_LOCATION, LOCATION);
        }
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.e("权限","定位成功");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //权限拒绝后的逻辑
        Log.e("权限","定位失败");
        // The settings dialog is shown only when at least one denied permission was marked "don't
        // ask again", because a new request could no longer bring up the system prompt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.permission_required))
                    .setRationale(getString(R.string.go_setup_request))
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, neither onPermissionsGranted, onPermissionsDenied nor the
        // @AfterPermissionGranted rerun of mLocationTask would fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
