/*
 * Handles touches on the tutorial screen: back returns to a new title menu, and prev and next ask
 * the screen to change slide.
 */
package net.ralnoro.template.controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;

import net.ralnoro.template.screens.MainScreen;
import net.ralnoro.template.screens.TutorialScreen;

public class TutorialInput extends InputAdapter {
	
	public TutorialScreen screen;
	
	public TutorialInput(TutorialScreen screen) {
		this.screen = screen;
		Gdx.input.setInputProcessor(this);
	}
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		int y = TutorialScreen.HEIGHT - screenY;
		// The else chain tests back first, then prev, then next. Where icons overlap, only the
		// first hit acts.
		if (screen.uiBack.bounds.contains(screenX, y)) screen.game.setScreen(new MainScreen(screen.game));
		else if (screen.uiPrev.bounds.contains(screenX, y)) screen.prevSlide();
		else if (screen.uiNext.bounds.contains(screenX, y)) screen.nextSlide();
		return true;
	}
}
