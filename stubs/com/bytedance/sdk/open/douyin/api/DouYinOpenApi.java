// Stand-in for DouYin's open SDK: talks to the DouYin app over intents.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.douyin.model.OpenRecord;

public class DouYinOpenApi {
    public static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";

    private final Activity activity;
    private final String clientKey;

    public DouYinOpenApi(Activity activity, String clientKey) {
        this.activity = activity;
        this.clientKey = clientKey;
    }

    public boolean isSupportOpenRecordPage() {
        return activity.getPackageManager().getInstalledPackages(0).stream()
                .anyMatch(info -> DOUYIN_PACKAGE.equals(info.packageName));
    }

    public void openRecordPage(OpenRecord.Request request) {
        activity.startActivity(new Intent("douyin.RECORD_PAGE").setPackage(DOUYIN_PACKAGE)
                .putExtra("clientKey", clientKey)
                .putExtra("callerPackage", activity.getPackageName())
                .putExtra("callerLocalEntry", request.callerLocalEntry)
                .putExtra("state", request.mState)
                .putExtra("microAppInfo", request.mMicroAppInfo.values));
    }

    public void handleIntent(Intent intent, IApiEventHandler handler) {
        if (intent.hasExtra("errorCode")) {
            OpenRecord.Response response = new OpenRecord.Response();
            response.errorCode = intent.getIntExtra("errorCode", 0);
            handler.onResp(response);
        } else {
            handler.onErrorIntent(intent);
        }
    }
}
