/*
 * Adds nothing to Activity; Splash's buttons are expected to start it.
 */
package com.mobilemerit.wifi;

import android.app.Activity;

public class Main2Activity extends Activity {
}
