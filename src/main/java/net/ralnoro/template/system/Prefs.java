package net.ralnoro.template.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Prefs {
	
	public static final String NAME = "net.ralnoro.template";
	
	/**
	 * Clears every stored preference of the game.
	 */
	public static void reset(){
		Preferences prefs = Gdx.app.getPreferences(NAME);
		prefs.clear();
		prefs.flush();
	}
}
