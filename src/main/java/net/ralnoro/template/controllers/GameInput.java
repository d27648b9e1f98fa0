/*
 * Turns input into calls on the GameScreen it registers for. Each arrow press becomes a one-cell
 * movePlayer step on whatever level the screen holds at that moment, so after a warp the keys act
 * on the new level.
 */
package net.ralnoro.template.controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;

import net.ralnoro.template.screens.GameScreen;
import net.ralnoro.template.screens.MainScreen;

/**
 * The arrow keys move the player while it lives; a touch on the back icon returns to the title.
 */
public class GameInput extends InputAdapter {
	
	public GameScreen screen;
	
	public GameInput(GameScreen screen) {
		this.screen = screen;
		Gdx.input.setInputProcessor(this);
	}
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// The touch's y is flipped against GameScreen.HEIGHT, since rBack uses bottom-up
		// coordinates.
		if (screen.rBack.contains(screenX, GameScreen.HEIGHT - screenY)) {
			screen.game.setScreen(new MainScreen(screen.game));
		}
		return true;
	}
	
	@Override
	public boolean keyDown(int keycode) {
		// Once the player is dead every key returns false, unhandled, and the player's cell stays
		// fixed.
		if (screen.level.player.dead) return false;
		
		switch (keycode) {
			case Keys.LEFT:
				screen.level.movePlayer(-1, 0);
				break;
			case Keys.RIGHT:
				screen.level.movePlayer(1, 0);
				break;
			case Keys.UP:
				screen.level.movePlayer(0, 1);
				break;
			case Keys.DOWN:
				screen.level.movePlayer(0, -1);
				break;
		}
		return true;
	}
}
