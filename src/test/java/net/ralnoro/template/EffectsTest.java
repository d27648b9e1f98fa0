/*
 * Tests the level's effects: a baddie bursting under a player bump, the countdown text, the camera
 * shake, and the lifetimes of LEvent, Explosion and DynText. Work on screens goes through
 * Harness.onGl, and Harness.frame lets a frame render so queued events update. The timed effect
 * classes are also driven directly, with sleeps between update calls.
 */
package net.ralnoro.template;

import static net.ralnoro.template.Harness.onGl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.ralnoro.template.common.DynText;
import net.ralnoro.template.common.Event;
import net.ralnoro.template.common.Explosion;
import net.ralnoro.template.common.LEvent;
import net.ralnoro.template.common.Shake;
import net.ralnoro.template.objects.Baddie;
import net.ralnoro.template.objects.LevelGrid;
import net.ralnoro.template.screens.GameScreen;
import net.ralnoro.template.screens.LevelScreen;

public class EffectsTest {
	
	@Test
	public void aBaddiesLastLifeBurstsAndShakesAndTheCountdownFloatsOverThePlayer() throws Exception {
		GameScreen game = Harness.newGame();
		List<Event> added = new ArrayList<Event>();
		onGl(() -> {
			LevelScreen level = game.level;
			// Wraps LEvent so each added event is recorded in order while still being queued,
			// which lets the test check the kinds and their order.
			level.events = new LEvent() {
				@Override
				public void addEvent(Event e) {
					added.add(e);
					super.addEvent(e);
				}
			};
			LevelGrid grid = level.grid;
			// Both cells go through Harness.clear, so the test starts from known contents on cells
			// 0,0 and 1,0.
			grid.placePlayer(level.player, Harness.clear(grid, 0, 0));
			// The Baddie keeps its default life. The single RIGHT press below must remove it, so
			// that life is 1 or less.
			Harness.clear(grid, 1, 0).addElement(new Baddie());
			grid.baddies.add(grid.cells[1][0]);
			
			Harness.input().keyDown(Keys.RIGHT);
			// The bump is blocked: the player stays on 0,0 even though the baddie dies.
			assertSame(grid.cells[0][0], grid.playerCell);
			assertTrue(grid.cells[1][0].contents.isEmpty());
			assertFalse(grid.baddies.contains(grid.cells[1][0]));
			// Explosion comes before Shake, in the order movePlayer adds them.
			assertTrue(added.get(0) instanceof Explosion);
			assertTrue(added.get(1) instanceof Shake);
			
			level.tick();
			DynText text = (DynText) added.get(2);
			assertEquals("" + level.countdown, text.str);
			// The player's bounds are 50 by 50 at 0,0, so tick places the text at the centre, 0 +
			// 50 / 2 = 25, on each axis.
			assertEquals(25, text.x);
			assertEquals(25, text.y);
		});
		// After the wait and one frame, the shake added above must have finished and left the
		// camera at WIDTH / 2.
		Thread.sleep(700);
		Harness.frame();
		onGl(() -> assertEquals(LevelScreen.WIDTH / 2, LevelScreen.cam.position.x, 0));
	}
	
	@Test
	public void aShakeStepsTheCameraRightThenLeftAndRecentres() throws Exception {
		Harness.start();
		onGl(() -> {
			// Building a LevelScreen replaces the static cam with one centred on the screen, which
			// Shake then moves.
			new LevelScreen();
			// Three steps: the first moves the camera right by 5, the second back to centre, and
			// the third ends the shake.
			Shake shake = new Shake(Shake.MEDIUM, 0, 3);
			shake.update();
			assertEquals(LevelScreen.WIDTH / 2 + 5, LevelScreen.cam.position.x, 0);
			shake.update();
			assertEquals(LevelScreen.WIDTH / 2, LevelScreen.cam.position.x, 0);
			// Moving the camera to 10 checks that the last step recentres on WIDTH / 2 rather than
			// stepping back by an offset.
			LevelScreen.cam.position.x = 10;
			shake.update();
			assertTrue(shake.isDead());
			assertEquals(LevelScreen.WIDTH / 2, LevelScreen.cam.position.x, 0);
		});
	}
	
	@Test
	public void lEventDropsAnEventOnTheFirstUpdateAfterItStopsBeingAlive() {
		// One-element arrays let the anonymous event read and change state that the test sets.
		final boolean[] alive = {true};
		final int[] updates = {0};
		LEvent events = new LEvent();
		events.addEvent(new Event() {
			public boolean isAlive() { return alive[0]; }
			public boolean isDead() { return !alive[0]; }
			public void update() { updates[0]++; }
			public void draw(SpriteBatch batch) { }
		});
		// Trace: the first update runs while the event is alive, so the count is 1. The second
		// finds it not alive and drops it without updating. Once dropped, turning it alive again
		// brings no further update, so the count stays 1.
		events.updateEvents();
		alive[0] = false;
		events.updateEvents();
		alive[0] = true;
		events.updateEvents();
		assertEquals(1, updates[0]);
	}
	
	@Test
	public void anExplosionDiesOneUpdateAfterItsParticles() throws Exception {
		// Ten particles at 100,100. After 550 ms the particles are dead, yet the explosion stays
		// alive until one more update.
		Explosion explosion = new Explosion(10, 100, 100);
		explosion.update();
		assertTrue(explosion.isAlive());
		Thread.sleep(550);
		explosion.update();
		assertTrue(explosion.isAlive());
		assertTrue(explosion.particles[0].isDead());
		explosion.update();
		assertTrue(explosion.isDead());
	}
	
	@Test
	public void aDynTextFadesAndDiesAfterItsTime() throws Exception {
		// After 100 ms of a 400 ms life, alpha sits strictly between 0 and 1. Sleeps totalling 450
		// ms outlast the life.
		DynText text = new DynText("3", 0, 0, 1, new Color(Color.WHITE), 400);
		Thread.sleep(100);
		text.update();
		assertTrue(text.isAlive());
		assertTrue(text.getColor().a < 1 && text.getColor().a > 0);
		Thread.sleep(350);
		text.update();
		assertTrue(text.isDead());
	}
}
