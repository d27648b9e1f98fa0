package net.ralnoro.template;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Assume;

import net.ralnoro.template.objects.GameObject;
import net.ralnoro.template.objects.LevelGrid;
import net.ralnoro.template.screens.GameScreen;
import net.ralnoro.template.screens.MainScreen;
import net.ralnoro.template.system.Main;
import net.ralnoro.template.system.Options;

/**
 * Starts the real game once for all tests, with recorders of the native functions and the score
 * resolver, and drives it on its GL thread as a user's touches and keys would.
 */
public class Harness {
	
	/** What the game asked of the platform: "openURL a", "sendMail a", "unlock id". */
	public static final List<String> calls = new ArrayList<String>();
	public static Main main;
	public static Screen firstScreen;
	
	public interface Job {
		void run() throws Exception;
	}
	
	public static synchronized void start() throws Exception {
		String arch = System.getProperty("os.arch");
		Assume.assumeTrue(arch.equals("x86") || arch.equals("i386") || arch.equals("amd64") || arch.equals("x86_64"));
		if (main != null) return;
		
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.width = Options.width.getInt();
		cfg.height = Options.height.getInt();
		cfg.forceExit = false;
		main = new Main(new ScoreResolverStandIn() {
			@Override
			public void unlockAchievement(String achievement) {
				calls.add("unlock " + achievement);
			}
		}, new NativeFunctions() {
			@Override
			public void openURL(String url) {
				calls.add("openURL " + url);
			}
			
			@Override
			public void sendMail(String address) {
				calls.add("sendMail " + address);
			}
		});
		new LwjglApplication(main, cfg);
		for (int i = 0; i < 300 && main.getScreen() == null; i++) Thread.sleep(100);
		firstScreen = main.getScreen();
		onGl(() -> {});
		calls.clear();
	}
	
	/** Runs job on the GL thread between two frames and waits for it. */
	public static void onGl(final Job job) throws Exception {
		final Throwable[] failure = new Throwable[1];
		final CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(() -> {
			try {
				job.run();
			} catch (Throwable t) {
				failure[0] = t;
			} finally {
				done.countDown();
			}
		});
		assertTrue("the GL thread did not run the job", done.await(20, TimeUnit.SECONDS));
		if (failure[0] instanceof Error) throw (Error) failure[0];
		if (failure[0] != null) throw (Exception) failure[0];
	}
	
	/** Waits until at least one frame has been rendered. */
	public static void frame() throws Exception {
		onGl(() -> {});
		onGl(() -> {});
	}
	
	public static InputProcessor input() {
		return Gdx.input.getInputProcessor();
	}
	
	/** A touch in the middle of o, in window coordinates (y down). Call on the GL thread. */
	public static void touch(GameObject o) {
		input().touchDown((int) (o.bounds.x + o.bounds.width / 2), Options.height.getInt() - (int) (o.bounds.y + o.bounds.height / 2), 0, 0);
	}
	
	/** Opens the title menu and touches Play, as a user starts a game. */
	public static GameScreen newGame() throws Exception {
		start();
		onGl(() -> main.setScreen(new MainScreen(main)));
		frame();
		onGl(() -> touch(((MainScreen) main.getScreen()).textPlay));
		return (GameScreen) main.getScreen();
	}
	
	/** Empties a cell of the grid. */
	public static LevelGrid.GridCell clear(LevelGrid grid, int i, int j) {
		LevelGrid.GridCell cell = grid.cells[i][j];
		cell.contents.clear();
		grid.walls.remove(cell);
		grid.baddies.remove(cell);
		grid.warps.remove(cell);
		return cell;
	}
}
