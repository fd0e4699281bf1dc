/*
 * Registers the client key with the Douyin open SDK factory when the application process starts,
 * before any of its activities are created.
 */
package io.ldd.playlet.douyinplugin;

import android.app.Application;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;

public class CustomApplication extends Application {

    private static final String CLIENT_KEY = "YOUR_APP_CLIENT_KEY";


    @Override
    public void onCreate() {
        super.onCreate();

        // 设置 clientKey
        DouYinOpenConfig config = new DouYinOpenConfig(CLIENT_KEY);
        // The SDK factory is initialized with a config that holds only the client key;
        // DouYinModule.initSDK makes the same call with its own key.
        DouYinOpenApiFactory.init(config);
    }
}
