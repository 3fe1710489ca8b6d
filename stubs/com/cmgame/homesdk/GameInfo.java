/* Stand-in for the HomeSDK TV game service: what the game tells the service about itself. */
package com.cmgame.homesdk;

public class GameInfo {
	int minPlayers, maxPlayers;
	String gameName;

	public void setGameCtrlId(int gameCtrlId) {
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public void setMinPlayers(int minPlayers) {
		this.minPlayers = minPlayers;
	}

	public void setMaxPlayers(int maxPlayers) {
		this.maxPlayers = maxPlayers;
	}

	public void setGameMakerRes(int gameMakerRes) {
	}
}
