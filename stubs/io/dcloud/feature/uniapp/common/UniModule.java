// Stand-in for uni-app's module API.
package io.dcloud.feature.uniapp.common;

import android.content.Context;

public abstract class UniModule {
    public UniSDKInstance mUniSDKInstance;

    public interface UniSDKInstance {
        Context getContext();
    }
}
