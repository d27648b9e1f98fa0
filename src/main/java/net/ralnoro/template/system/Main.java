package net.ralnoro.template.system;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import net.ralnoro.template.interfaces.Native;
import net.ralnoro.template.interfaces.ScoreResolver;
import net.ralnoro.template.screens.MainScreen;

/**
 * The game: loads the assets and opens the title menu. The platform hands in its score
 * resolver and native functions, kept static for the screens.
 */
public class Main extends Game {
	
	public static ScoreResolver actionResolver;
	public static Native nativeFunctions;
	
	public Main(ScoreResolver actionResolver, Native nativeFunctions){
		Main.actionResolver = actionResolver;
		Main.nativeFunctions = nativeFunctions;
	}

	@Override
	public void create() {
		Gdx.app.setLogLevel(Application.LOG_DEBUG);
		Gdx.app.debug(getClass().getName(), "create");
		
		AssetsSprites.load();
		AssetsSounds.load();
		
		setScreen(new MainScreen(this));
	}
}
