/*
 * Desktop entry point: opens an LWJGL window titled for the game, sized from the width and height
 * options, and hands Main its score resolver and native functions.
 */
package net.ralnoro.template;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import net.ralnoro.template.system.Main;
import net.ralnoro.template.system.Options;

public class DesktopLauncher {
	
	public static void main(String[] args) {
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "The Master of All Magic";
		// Options reads the width and height system properties on each call, falling back to 600.
		cfg.width = Options.width.getInt();
		cfg.height = Options.height.getInt();
		
		new LwjglApplication(new Main(new ScoreResolverStandIn(), new NativeFunctions()), cfg);
	}
}
