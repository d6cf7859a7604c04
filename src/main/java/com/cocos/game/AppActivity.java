package com.cocos.game;

import com.cocos.lib.CocosActivity;

/**
 * The launcher activity: the engine's activity runs the game.
 */
public class AppActivity extends CocosActivity {
}
