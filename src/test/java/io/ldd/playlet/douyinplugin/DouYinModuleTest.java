/*
 * Runs DouYinModule's JS methods on a Robolectric Activity, then checks the intents they start and
 * the text sent to the callback. Camera tests build DouYin's reply from the started record-page
 * intent and deliver it to the activity it names, so the call must come first.
 */
package io.ldd.playlet.douyinplugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ss.android.ugc.aweme.DouYinApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DouYinModuleTest {
    private static final String CARD = "{\"title\":\"T\",\"description\":\"D\",\"appId\":\"tt01\",\"appUrl\":\"pages/a\"}";
    /**
     * JUnit builds a new instance for each test, so every test starts with a fresh Activity and
     * empty answers.
     */
    private final Activity page = Robolectric.setupActivity(Activity.class);
    private final StringBuilder answers = new StringBuilder();

    private Intent started(String method, String options) throws Exception {
        UniHostExample.call(page, method, options, answers::append);
        // Takes the next started intent; null if none.
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void trialsViewTheirUris() throws Exception {
        // No path in the options, so the URI holds the literal null.
        assertEquals("kwai://miniapp?appId=ks01&path=null",
                started("openKuaiShouTrial", "{\"appId\":\"ks01\"}").getDataString());
        // appUrl is URL-encoded as start_page, so pages/a becomes pages%2Fa.
        assertEquals("snssdk1128://microapp?app_id=tt01&start_page=pages%2Fa",
                started("openDouYinTrial", CARD).getDataString());
    }

    @Test
    public void recordPageCarriesClientKeyAndCardAndItsAnswerReachesCallback() throws Exception {
        UniHostExample.installDouYin(page);
        Intent recordPage = started("openDouYinCamera", CARD);
        assertEquals("YOUR_APP_CLIENT_KEY", recordPage.getStringExtra("clientKey"));
        // title arrives as appTitle; the expected text relies on the Bundle's key order.
        assertEquals("Bundle[{description=D, appUrl=pages/a, appId=tt01, appTitle=T}]",
                recordPage.getBundleExtra("microAppInfo").toString());
        // The -2 sent back by the reply must reach the callback.
        assertTrue(UniHostExample.deliver(DouYinApp.answer(recordPage, -2)).isFinishing());
        assertEquals("{\"code\":-2}", answers.toString());
        started("initSDK", "{}");
        // After initSDK the record page carries a different client key than before it.
        assertEquals("YOUR_MODULE_CLIENT_KEY", started("openDouYinCamera", CARD).getStringExtra("clientKey"));
    }

    @Test
    public void cameraAnswersMinusOneWithoutDouYinAndNothingWithoutActivity() throws Exception {
        started("openDouYinCamera", CARD);
        assertEquals("{\"code\":-1}", answers.toString());
        // An Application context, not an Activity: nothing is appended, so answers keeps only the
        // earlier -1.
        UniHostExample.call(page.getApplication(), "openDouYinCamera", CARD, answers::append);
        assertEquals("{\"code\":-1}", answers.toString());
    }

    @Test
    public void callbackActivityFinishesOnAnswerOrError() throws Exception {
        UniHostExample.installDouYin(page);
        Intent answer = DouYinApp.answer(started("openDouYinCamera", CARD), 0);
        assertTrue(Robolectric.setupActivity(DouYinCallbackActivity.class).isFinishing());
        // The error-intent message is expected as the second log line under uniplugin.
        assertEquals("onErrorIntent", ShadowLog.getLogsForTag("uniplugin").get(1).msg);
        DouYinModule.DOUYIN_CALLBACK = null;
        assertTrue(UniHostExample.deliver(answer).isFinishing());
        // answers must hold exactly one {"code":-1} after both steps, so no {"code":0} from the
        // reply sent after DOUYIN_CALLBACK is cleared may reach it.
        assertEquals("{\"code\":-1}", answers.toString());
    }

    @Test
    public void nativePageOpens() {
        assertFalse(Robolectric.setupActivity(NativePageActivity.class).isFinishing());
    }
}
