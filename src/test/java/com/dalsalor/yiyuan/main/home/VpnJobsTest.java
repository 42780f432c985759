/*
 * Tests the accelerator switch on MainActivity's game tab together with VpnForceService.
 * ShadowTunnelBuilder takes over VpnService.Builder: it records the addresses, routes and allowed
 * apps the service asks for, and establish returns a descriptor on a temporary file.
 * ShadowVpnService.setPrepareResult decides whether permission counts as given (null) or a
 * confirmation intent must be started first. Robolectric does not run started services, so each
 * test takes the recorded service intent, lists the service as running in the ActivityManager
 * shadow and builds it with buildService. Main screens are tracked and unregistered from the
 * EventBus afterwards.
 */
package com.dalsalor.yiyuan.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.dalsalor.vpn.VpnConfig;
import com.dalsalor.vpn.VpnForceService;
import com.dalsalor.vpn.VpnManager;
import com.dalsalor.yiyuan.ScreenFinder;
import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.AcceleratorDownloadListActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.kyleduo.switchbutton.SwitchButton;
import com.norteria.yiyuan.overseas.R;

import app.channel.FragmentCache;

import org.simple.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.util.Collections;

import androidx.recyclerview.widget.RecyclerView;
import app.util.SpHelper;

/**
 * The game accelerator from the My tab's switch: the config from overseasVpn/getConfigInfo, the VPN permission,
 * VpnForceService running the v2ray core (stand-in), the foreground notification, switching off; the speed-up
 * app list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {VpnJobsTest.ShadowTunnelBuilder.class})
public class VpnJobsTest {
    /** The system's VPN service, which Robolectric lacks: the builder keeps what the service asks for and gives a tunnel. */
    @Implements(VpnService.Builder.class)
    public static class ShadowTunnelBuilder {
        /**
         * Static, so it is shared across tests and cleared by the test that checks it; entries
         * keep the order of the calls.
         */
        static final List<String> asked = new ArrayList<>();
        /**
         * The real builder, returned by every shadowed method so chained calls keep working.
         */
        @RealObject
        private VpnService.Builder builder;

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefixLength) {
            asked.add("address " + address + "/" + prefixLength);
            return builder;
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefixLength) {
            asked.add("route " + address + "/" + prefixLength);
            return builder;
        }

        @Implementation
        protected VpnService.Builder addAllowedApplication(String packageName) {
            asked.add("app " + packageName);
            return builder;
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws IOException {
            // A temporary file opened read-write gives the service a valid descriptor to use as
            // its tunnel.
            File tun = File.createTempFile("tun", null);
            return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
        }
    }

    private Application app;
    private final List<MainActivity> mains = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        // a new process: no tab fragments made yet
        FragmentCache.getInstance().clearAll();
        // Resets the prepare result an earlier test may have set.
        ShadowVpnService.reset();
    }

    @After
    public void tearDown() {
        // the main screens of this test stop listening (a later test's main screen reuses the tab fragments)
        for (MainActivity main : mains) EventBus.getDefault().unregister(main);
        TestBackend.stop();
    }

    // Waits for the config first, because the switch acts on it; then taps R.id.ll_game and
    // returns the first SwitchButton found in the window.
    private SwitchButton openMyTab(MainActivity main) {
        TestBackend.waitFor("the VPN config", () -> VpnManager.Companion.getINSTANCE().getVpnConfig() != null);
        ScreenFinder.tap(main.findViewById(R.id.ll_game));
        TestBackend.idle();
        return find(main.getWindow().getDecorView(), SwitchButton.class);
    }

    private MainActivity track(MainActivity main) {
        mains.add(main);
        return main;
    }

    @Test
    public void switchStartsTheAcceleratorAndStopsIt() {
        // the VPN permission was given before
        ShadowVpnService.setPrepareResult(null);
        // Cleared because the static list may hold another test's calls.
        ShadowTunnelBuilder.asked.clear();
        MainActivity main = track(Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().visible().get());
        SwitchButton vpnSwitch = openMyTab(main);
        VpnConfig config = VpnManager.Companion.getINSTANCE().getVpnConfig();
        assertEquals("127.0.0.1", config.getServer());
        assertTrue(config.getConfig().contains("\"freedom\""));
        // Only these two packages are allowed through the tunnel; the builder calls below are
        // checked against the same list.
        assertEquals(Arrays.asList("com.example.game101", "com.example.game102"), config.getAllowPackage());

        ScreenFinder.tap(vpnSwitch);
        assertTrue(vpnSwitch.isChecked());
        // With permission already given, no confirmation activity is started and the service is
        // started directly.
        assertTrue(shadowOf(main).getNextStartedActivityForResult() == null);
        Intent start = shadowOf(main).getNextStartedService();
        assertEquals(VpnForceService.class.getName(), start.getComponent().getClassName());
        // the system lists the service as running once started
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, VpnForceService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        // Creates the service and delivers a start command (flags 0, start id 1) built from the
        // exact intent the screen sent.
        ServiceController<VpnForceService> service = Robolectric.buildService(VpnForceService.class, start).create().startCommand(0, 1);
        TestBackend.idle();

        assertTrue(vpnSwitch.isChecked());
        // The default of false makes a missing key_open_status fail, so the stored state must
        // really be true.
        assertTrue(SpHelper.getBoolean(app, "key_open_status", false));
        // the core's tunnel for the config's games only
        assertEquals(Arrays.asList("address 26.26.26.1/30", "route 0.0.0.0/0", "app com.example.game101", "app com.example.game102"),
                ShadowTunnelBuilder.asked);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(app.getString(R.string.new_app_name), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.string_game_speed), shown.extras.getString(Notification.EXTRA_TEXT));

        // The second tap switches off; the service must leave the foreground and stop itself, and
        // the default of true makes a missing stored state fail.
        ScreenFinder.tap(vpnSwitch);
        TestBackend.idle();
        assertFalse(vpnSwitch.isChecked());
        assertFalse(SpHelper.getBoolean(app, "key_open_status", true));
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void deniedVpnPermissionTurnsTheSwitchBackOff() {
        // A non-null prepare result means the system must ask the user, so the tap starts this
        // intent for result.
        ShadowVpnService.setPrepareResult(new Intent("com.android.vpndialogs.ConfirmDialog"));
        MainActivity main = track(Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().visible().get());
        SwitchButton vpnSwitch = openMyTab(main);
        ScreenFinder.tap(vpnSwitch);
        assertEquals(VpnManager.REQUEST_VPN, shadowOf(main).getNextStartedActivityForResult().requestCode);
        // Delivers the user's refusal; the switch must go back off and no service may be started.
        main.onActivityResult(VpnManager.REQUEST_VPN, android.app.Activity.RESULT_CANCELED, null);
        TestBackend.idle();
        assertFalse(vpnSwitch.isChecked());
        assertTrue(shadowOf(main).getNextStartedService() == null);
    }

    @Test
    public void acceleratorRevokedAfterTheMainScreenClosedStopsWithoutACrash() {
        ShadowVpnService.setPrepareResult(null);
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class));
        MainActivity main = track(controller.setup().visible().get());
        SwitchButton vpnSwitch = openMyTab(main);
        ScreenFinder.tap(vpnSwitch);
        Intent start = shadowOf(main).getNextStartedService();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, VpnForceService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        ServiceController<VpnForceService> service = Robolectric.buildService(VpnForceService.class, start).create().startCommand(0, 1);
        TestBackend.idle();
        assertTrue(SpHelper.getBoolean(app, "key_open_status", false));

        // the user leaves the app while the accelerator runs; then another VPN app takes over
        controller.pause().stop().destroy();
        TestBackend.idle();
        // onRevoke is the VpnService callback for losing the VPN to another app; the service must
        // then stop itself.
        service.get().onRevoke();
        TestBackend.idle();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void speedUpListShowsTheAppsAndClosesWithoutThem() {
        // the game's page offers its speed-up list
        GameInfoActivity.jump(app, 101);
        GameInfoActivity game = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        TestBackend.waitFor("the speed-up row", () -> ScreenFinder.text(game, "去加速") != null);
        ScreenFinder.tap(game.binding.speedLayout);
        AcceleratorDownloadListActivity list = Robolectric.buildActivity(AcceleratorDownloadListActivity.class, shadowOf(game).getNextStartedActivity()).setup().visible().get();
        RecyclerView rv = list.mBinding.rvList;
        // Game 101's speed-up list holds exactly one app, and the screen stays open.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertFalse(list.isFinishing());

        // Built without the extras the game page passes, the list has nothing to show and finishes
        // at once.
        AcceleratorDownloadListActivity empty = Robolectric.buildActivity(AcceleratorDownloadListActivity.class,
                new Intent(app, AcceleratorDownloadListActivity.class)).setup().get();
        assertTrue(empty.isFinishing());
    }

    // Depth-first search that returns the first view of the type in pre-order, including the root
    // itself, or null when there is none.
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
