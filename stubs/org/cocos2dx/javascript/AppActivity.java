// Stand-in for the Cocos2d-x game activity: the engine and the game's scripts are not in this source.
package org.cocos2dx.javascript;

import android.app.Activity;

public class AppActivity extends Activity {
}
