/*
 * Moves the game from the title menu to another screen. Each trigger builds a new screen object,
 * and the handler keeps no state beyond the screen it registered for.
 */
package net.ralnoro.template.controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;

import net.ralnoro.template.screens.AboutScreen;
import net.ralnoro.template.screens.GameScreen;
import net.ralnoro.template.screens.MainScreen;
import net.ralnoro.template.screens.TutorialScreen;

/**
 * Title menu: a touch on Play starts a game, key A opens the About screen and key T the Tutorial.
 */
public class MainInput extends InputAdapter {
	
	public MainScreen screen;
	
	public MainInput(MainScreen screen) {
		this.screen = screen;
		Gdx.input.setInputProcessor(this);
	}
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Touch y is flipped against MainScreen.HEIGHT, because input counts down from the top
		// while bounds count up.
		if (screen.textPlay.bounds.contains(screenX, MainScreen.HEIGHT - screenY)) {
			screen.game.setScreen(new GameScreen(screen.game, 0));
		}
		return true;
	}
	
	@Override
	public boolean keyDown(int keycode) {
		// Both key checks run. A and T differ, so one press opens at most one screen.
		if (keycode == Keys.A) screen.game.setScreen(new AboutScreen(screen.game));
		if (keycode == Keys.T) screen.game.setScreen(new TutorialScreen(screen.game));
		// Every key is reported handled, including keys that do nothing here.
		return true;
	}
}
