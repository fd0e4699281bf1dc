// Stand-in for DouYin's open SDK.
package com.bytedance.sdk.open.aweme.base;

import android.os.Bundle;

public class MicroAppInfo {
    public final Bundle values = new Bundle();

    public void setAppTitle(String appTitle) {
        values.putString("appTitle", appTitle);
    }

    public void setDescription(String description) {
        values.putString("description", description);
    }

    public void setAppId(String appId) {
        values.putString("appId", appId);
    }

    public void setAppUrl(String appUrl) {
        values.putString("appUrl", appUrl);
    }
}
