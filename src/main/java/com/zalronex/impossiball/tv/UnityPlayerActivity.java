/*
 * Adds nothing to UnityPlayerNativeActivity and only places it under this package.
 */
package com.zalronex.impossiball.tv;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {



}
