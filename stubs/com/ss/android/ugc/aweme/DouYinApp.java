// Stand-in for the DouYin app, a host program: answers the record-page intent.
package com.ss.android.ugc.aweme;

import android.content.Intent;

public final class DouYinApp {
    public static Intent answer(Intent recordPage, int errorCode) {
        return new Intent().setClassName(recordPage.getStringExtra("callerPackage"),
                recordPage.getStringExtra("callerLocalEntry")).putExtra("errorCode", errorCode);
    }
}
