/*
 * Declares an empty activity that inherits all of Activity's default behavior.
 */
package io.ldd.playlet.douyinplugin;

import android.app.Activity;

public class NativePageActivity extends Activity {
}
