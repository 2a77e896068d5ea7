/*
 * Drives the SDK's init pieces under Robolectric. The manager's init listener appends success or
 * failed events to a synchronized list, and a Listener lambda appends loaded. Background work runs
 * only when drainBackground is called and main-thread work only on idleMain, so each assertion
 * comes after the posts it depends on.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import static com.ironsource.adqualitysdk.sdk.expr.Threads.drainBackground;
import static com.ironsource.adqualitysdk.sdk.expr.Threads.idleMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final AdQualityManager manager = new AdQualityManager(new ISAdQualityInitListener() {
        @Override
        public void adQualitySdkInitSuccess() {
            events.add("success");
        }

        @Override
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            events.add("failed " + error);
        }
    });
    private final Listener listener = () -> events.add("loaded");

    @After
    public void clearAppInfo() {
        // The AppInfo fields are static; clearing them keeps one test's key or config from
        // reaching the next.
        AppInfo.appKey = null;
        AppInfo.config = null;
    }

    @Test
    public void descriptorGivesItsActivityClassCredentialsAndSettings() {
        AdQualityDescriptor descriptor = new AdQualityDescriptor();
        assertSame(IronSourceAdQuality.class, descriptor.getActivityClass());
        assertTrue(descriptor.getSettings() instanceof Setting);
        assertNotNull(descriptor.getCredentials());
    }

    @Test
    public void adConfigFromNullIsEmptyAndDisabled() {
        // A null source leaves all four values null and the config disabled.
        AdConfig config = new AdConfig(null);
        assertNull(config.getPrimaryValue());
        assertNull(config.getSecondaryValue());
        assertNull(config.getTertiaryValue());
        assertNull(config.getQuaternaryValue());
        assertFalse(config.isEnabled());
    }

    @Test
    public void deviceInfoBridgeGivesNullForAnUnknownMethod() {
        assertNull(new DeviceInfoBridge().invoke("noSuchMethod", Collections.emptyList(), null));
    }

    @Test
    public void initCheckReportsSuccessOnceTheConnectorIsLoaded() throws Exception {
        AdQualityManager.getConnectorState(manager).setLoaded(true);
        // With the connector marked loaded, checkInit reports success exactly once; the second
        // drain runs background work queued during the first.
        AdQualityManager.checkInit(manager);
        drainBackground();
        drainBackground();
        assertEquals(Collections.singletonList("success"), events);
    }

    @Test
    public void resolveLowerCaseStoresTheKeyAndPostsToTheUiThread() throws Exception {
        AppInfo.appKey = "AbC";
        // The key is lowercased, AbC becoming abc, and shows in toJson only after both the
        // background task and the UI post have run.
        AdQualityManager.resolveAppKey(manager, context, AppInfo.getInfo(), null);
        drainBackground();
        idleMain();
        assertEquals("abc", manager.toJson().getString("appKey"));
    }

    @Test
    public void connectTaskLoadsTheConnectorAndFallsBackWithoutAnId() throws Exception {
        Config config = new AdQualityDescriptor();
        // The config does not join the loaded set, yet the connector still becomes loaded and the
        // init listener hears nothing.
        new ConnectTask(manager, context, null, listener, "key", null, config, null).run();
        drainBackground();
        drainBackground();
        assertTrue(AdQualityManager.getConnectorState(manager).isLoaded());
        assertFalse(AdQualityManager.getLoadedConfigs(manager).contains(config));
        assertTrue(events.isEmpty());
    }

    @Test
    public void loadConnectorTaskDoesNothingForALoadedConfig() throws Exception {
        Config config = new AdQualityDescriptor();
        AdQualityManager.getLoadedConfigs(manager).add(config);
        // A config already in the loaded set makes the task skip loading, so the connector state
        // stays unloaded.
        new LoadConnectorTask(manager, new Connector(null), config, null, true, "key", listener, null, context).run();
        drainBackground();
        assertFalse(AdQualityManager.getConnectorState(manager).isLoaded());
    }

    @Test
    public void initSdkTaskStoresStateResolvesTheKeyAndWaitsForReady() throws Exception {
        AppInfo.appKey = "KEY";
        SdkInstance sdk = SdkInstance.getInstance();
        // state lives on the SdkInstance singleton, so it is set for this run and put back to 0
        // before the asserts; the listener count is taken first because earlier registrations stay
        // in the list.
        sdk.state = 3;
        int listeners = sdk.listeners.size();
        new InitSdkTask(manager, context, null).run();
        drainBackground();
        sdk.state = 0;
        // The 3 was copied into the manager, KEY became key, and one listener was added.
        assertEquals(3, manager.toJson().getInt("state"));
        assertEquals("key", manager.toJson().getString("appKey"));
        assertEquals(listeners + 1, sdk.listeners.size());
    }
}
