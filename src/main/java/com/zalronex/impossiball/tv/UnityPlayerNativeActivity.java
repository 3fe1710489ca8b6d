package com.zalronex.impossiball.tv;

/**
 * Hosts the Unity player; UnityPlayerActivity extends it.
 */
public class UnityPlayerNativeActivity extends com.unity3d.player.UnityPlayerActivity {
}
