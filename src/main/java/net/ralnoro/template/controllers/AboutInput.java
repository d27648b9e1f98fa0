/*
 * Routes touches on the About screen to their actions. The back icon opens a new title menu. The
 * link text opens its own string through Main.nativeFunctions. Each creator icon opens the address
 * at the same index of ADDRESSES, sent as mail when that entry holds an @. Every hit test first
 * turns the touch into the screen's bottom-up coordinates.
 */
package net.ralnoro.template.controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;

import net.ralnoro.template.objects.GameObject;
import net.ralnoro.template.objects.TextObject;
import net.ralnoro.template.screens.AboutScreen;
import net.ralnoro.template.screens.MainScreen;
import net.ralnoro.template.system.Main;

/**
 * About screen: back, the studio's link and the creators' icons. The screen's ui fields are
 * made after this handler, so they are read at touch time.
 */
public class AboutInput extends InputAdapter {
	
	/**
	 * The creators' addresses, in the order of the icons in touchDown.
	 */
	public static final String[] ADDRESSES = {
		"http://studio.example/linkedin/rephus", "rephus@studio.example", "http://studio.example/facebook/rephus",
		"http://studio.example/twitter/rephus", "http://studio.example/gplus/rephus",
		"http://studio.example/linkedin/mar", "mar@studio.example", "http://studio.example/facebook/mar",
		"http://studio.example/twitter/mar", "http://studio.example/gplus/mar"};
	
	public AboutScreen screen;
	
	public AboutInput(AboutScreen screen) {
		this.screen = screen;
		// Registering in the constructor replaces whatever input processor the previous screen
		// set.
		Gdx.input.setInputProcessor(this);
	}
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Input y counts down from the top while bounds count up, so with a HEIGHT of 600 a touch
		// at screenY 40 is tested at y 560.
		int y = AboutScreen.HEIGHT - screenY;
		if (screen.uiBack.bounds.contains(screenX, y)) {
			screen.game.setScreen(new MainScreen(screen.game));
			return true;
		}
		if (screen.textRalnoroUrl.bounds.contains(screenX, y)) {
			Main.nativeFunctions.openURL(((TextObject) screen.textRalnoroUrl).str);
			return true;
		}
		
		// icons[i] pairs with ADDRESSES[i], so both arrays must keep the same order; an icons
		// array longer than ADDRESSES would index past its end.
		GameObject[] icons = {
			screen.uiLinkedinRephus, screen.uiEmailRephus, screen.uiFacebookRephus, screen.uiTwitterRephus, screen.uiGPlusRephus,
			screen.uiLinkedinMar, screen.uiEmailMar, screen.uiFacebookMar, screen.uiTwitterMar, screen.uiGPlusMar};
		for (int i = 0; i < icons.length; i++) {
			if (icons[i].bounds.contains(screenX, y)) {
				if (ADDRESSES[i].contains("@")) Main.nativeFunctions.sendMail(ADDRESSES[i]);
				else Main.nativeFunctions.openURL(ADDRESSES[i]);
				// Every icon hit also unlocks the meet achievement, whichever kind of address it
				// opened.
				screen.unlockMeetAchievement();
			}
		}
		// Returns true even when nothing was hit, so every touch is reported as handled.
		return true;
	}
}
