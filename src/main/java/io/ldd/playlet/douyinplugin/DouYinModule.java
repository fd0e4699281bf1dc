/*
 * Exposes uni-app JS methods that initialize the Douyin SDK, open Kuaishou or Douyin mini programs
 * by deep link, and open the Douyin recording page with a mini-app card attached. The two trial
 * openers build a URI from the options' appId and appUrl and start an ACTION_VIEW intent from the
 * instance context. openDouYinCamera stores its JS callback in the static DOUYIN_CALLBACK, which
 * DouYinCallbackActivity later invokes with the result code; failures found in this class call the
 * callback directly with code -1.
 */
package io.ldd.playlet.douyinplugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.open.aweme.base.MicroAppInfo;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.bytedance.sdk.open.douyin.model.OpenRecord;
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.ArrayList;

public class DouYinModule extends UniModule {

    String TAG = "uniplugin";

    private static final String CLIENT_KEY = "YOUR_MODULE_CLIENT_KEY";


    /**
     * Shared with DouYinCallbackActivity and never cleared, so only one camera request is tracked
     * and a later call replaces the earlier callback.
     */
    public static UniJSCallback DOUYIN_CALLBACK;

    /**
     * Reads no options and never invokes the callback, so JS gets no completion result.
     */
    @UniJSMethod(uiThread = true)
    public void initSDK(JSONObject options, UniJSCallback uniJSCallback) {
        // 设置 clientKey
        DouYinOpenConfig config = new DouYinOpenConfig(CLIENT_KEY);
        DouYinOpenApiFactory.init(config);
    }

    @UniJSMethod(uiThread = true)
    public void openKuaiShouTrial(JSONObject options, UniJSCallback uniJSCallback) {
        // The path is encoded into the URI, and a missing key formats as the text "null".
        String uri = String.format("kwai://miniapp?appId=%s&path=%s", options.getString("appId"), Uri.encode(options.getString("appUrl")));
        Log.i(TAG, uri);
        // startActivity throws ActivityNotFoundException when no installed app handles the kwai
        // scheme, and nothing here catches it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        mUniSDKInstance.getContext().startActivity(intent);
    }

    @UniJSMethod(uiThread = true)
    public void openDouYinTrial(JSONObject options, UniJSCallback uniJSCallback) {
        // Uses Douyin's query names, app_id and start_page; for example, appUrl pages/a?x=1 is
        // sent as pages%2Fa%3Fx%3D1.
        String uri = String.format("snssdk1128://microapp?app_id=%s&start_page=%s", options.getString("appId"), Uri.encode(options.getString("appUrl")));
        Log.i(TAG, uri);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        mUniSDKInstance.getContext().startActivity(intent);
    }


    @UniJSMethod(uiThread = true)
    public void openDouYinCamera(JSONObject options, UniJSCallback uniJSCallback) {
        Context context = null;
        // The SDK factory takes an Activity, so a non-Activity context makes the method return
        // without invoking the callback.
        if (mUniSDKInstance != null && mUniSDKInstance.getContext() instanceof Activity) {
            context = mUniSDKInstance.getContext();
        }
        if (context == null) {
            Log.e(TAG, "openDouYinCamera--context是空");
            return;
        }
        // Stored only after the context check, so an early return leaves any earlier callback in
        // place.
        DOUYIN_CALLBACK = uniJSCallback;
        Log.i(TAG, "openDouYinCamera: " + options.toJSONString());

        DouYinOpenApi api = DouYinOpenApiFactory.create((Activity) context);
        OpenRecord.Request request = new OpenRecord.Request();
        ArrayList<String> hashTagList = new ArrayList<>();
        if (hashTagList.size() > 0) {
            request.mHashTagList = hashTagList;
        }
        // Missing keys yield null, which is passed to the MicroAppInfo setters unchanged.
        String title = options.getString("title");
        String description = options.getString("description");
        String appId = options.getString("appId");
        String appUrl = options.getString("appUrl");

        MicroAppInfo microAppInfo = new MicroAppInfo();
        microAppInfo.setAppTitle(title);
        microAppInfo.setDescription(description);
        microAppInfo.setAppId(appId);
        microAppInfo.setAppUrl(appUrl);

        request.mMicroAppInfo = microAppInfo;


        // Names the local activity that receives the result, so it has to match
        // DouYinCallbackActivity's fully qualified class name.
        request.callerLocalEntry = "io.ldd.playlet.douyinplugin.DouYinCallbackActivity";

        request.mState = "state";

        //判断是否支持该功能
        if (api != null && api.isSupportOpenRecordPage()) {
            try {
                api.openRecordPage(request);
            } catch (Exception e) {
                e.printStackTrace();
                uniJSCallback.invoke(new JSONObject().fluentPut("code", -1));
            }
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", -1);
            uniJSCallback.invoke(jsonObject);
        }


    }

    private static final String kuaishouAppId = "YOUR_KUAISHOU_APP_ID";

    private IKwaiOpenAPI mKwaiOpenAPI;


}
