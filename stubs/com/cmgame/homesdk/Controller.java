/* Stand-in for the HomeSDK TV game service: a connected controller. */
package com.cmgame.homesdk;

public class Controller {
}
