/*
 * Receives the result that the Douyin app sends back after DouYinModule.openDouYinCamera, which
 * names this class as the request's callerLocalEntry. onCreate passes the launching intent to the
 * SDK, which reports back through onResp or onErrorIntent. A record response becomes a JSON object
 * holding its code, is passed to the static callback that openDouYinCamera stored, and then the
 * activity closes.
 */
package io.ldd.playlet.douyinplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.bytedance.sdk.open.douyin.model.OpenRecord;

public class DouYinCallbackActivity extends Activity implements IApiEventHandler {
    String TAG = "uniplugin";
    DouYinOpenApi douYinOpenApi;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the title bar; this must happen before any content view is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        Intent intent = getIntent();
        douYinOpenApi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types are ignored and leave the activity open.
        if (resp instanceof OpenRecord.Response) {
            // The callback is null if openDouYinCamera has not run in this process; the activity
            // still finishes.
            if (DouYinModule.DOUYIN_CALLBACK != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code", resp.errorCode);
                DouYinModule.DOUYIN_CALLBACK.invoke(jsonObject);
            }
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onErrorIntent(Intent intent) {
        Log.e(TAG, "onErrorIntent");
        // Builds a record response with code -1 so a bad intent reaches JS through the same onResp
        // path and still closes the activity.
        OpenRecord.Response resp = new OpenRecord.Response();
        resp.errorCode = -1;
        onResp(resp);
    }

}
