package com.dralaren.jsbridge;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

public class Custom_Fuc {

    /**
     * Hands a script to the game's JS. The engine's JS bridge may only be used on its game thread.
     */
    public static void toJsCode(final String code) {
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString(code);
            }
        });
    }
}
