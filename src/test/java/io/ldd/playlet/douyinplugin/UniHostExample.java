/*
 * Plays the uni-app host: it binds a fresh DouYinModule to a context, invokes one of its methods
 * by name, and can make DouYin look installed and hand DouYin's reply to the activity it names.
 * Tests reuse these helpers; run strings them together from system properties and prints each
 * step.
 */
package io.ldd.playlet.douyinplugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.ss.android.ugc.aweme.DouYinApp;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start (see the README): does uni-app's part. */
@RunWith(RobolectricTestRunner.class)
public class UniHostExample {

    static void installDouYin(Context page) {
        PackageInfo douYin = new PackageInfo();
        douYin.packageName = DouYinOpenApi.DOUYIN_PACKAGE;
        // Registers the package with Robolectric's package manager, where the DouYinOpenApi stub's
        // installed-package scan finds it.
        shadowOf(page.getPackageManager()).installPackage(douYin);
    }

    static void call(Context page, String name, String options, UniJSCallback callback) throws Exception {
        DouYinModule module = new DouYinModule();
        module.mUniSDKInstance = () -> page;
        // Only public methods taking (JSONObject, UniJSCallback) are found; an unknown name throws
        // NoSuchMethodException, and errors inside arrive wrapped in InvocationTargetException.
        DouYinModule.class.getMethod(name, JSONObject.class, UniJSCallback.class)
                .invoke(module, JSONObject.parseObject(options), callback);
    }

    /** Starts the activity that the answer names, as Android would. */
    static Activity deliver(Intent answer) throws Exception {
        Class<?> entry = Class.forName(answer.getComponent().getClassName());
        // The named class must extend Activity; setup runs it up to resumed, with the reply as its
        // intent.
        return Robolectric.buildActivity(entry.asSubclass(Activity.class), answer).setup().get();
    }

    @Test
    public void run() throws Exception {
        Activity page = Robolectric.setupActivity(Activity.class);
        // When set, DouYin is installed and the value, an integer, becomes the reply's errorCode.
        String answer = System.getProperty("douyin.answer");
        if (answer != null) {
            installDouYin(page);
        }
        // js.method must be set; options default to {}.
        call(page, System.getProperty("js.method"), System.getProperty("js.options", "{}"),
                data -> System.out.println("callback: " + data));
        for (Intent intent; (intent = shadowOf(page).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + intent + " " + intent.getDataString() + " " + intent.getExtras());
            // A reply is built only for intents carrying callerLocalEntry, as the record-page
            // intent does.
            if (answer != null && intent.hasExtra("callerLocalEntry")) {
                Activity entry = deliver(DouYinApp.answer(intent, Integer.parseInt(answer)));
                System.out.println("finished: " + entry.isFinishing());
            }
        }
    }
}
