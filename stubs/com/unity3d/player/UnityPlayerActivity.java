// Stand-in for the Unity engine's player activity, which this project does not rebuild:
// a plain Activity, so that the app can start in its host without the engine.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
