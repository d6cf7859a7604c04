// Stand-in for the Cocos engine's JS bridge (not rebuilt here): no JS engine stands behind it, so
// it logs the script it is given.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("CocosJsBridge", "evalString " + script);
    }
}
