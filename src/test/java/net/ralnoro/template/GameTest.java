/*
 * Plays games end to end. Harness.newGame opens a game from the title menu, and keys and touches
 * are sent through Harness.input(). The helpers standOn and warpLeading move the player between
 * levels and pick warps from game.warpGraph, whose keys are warp cells and whose values are the
 * cells they lead to. The last entry of levelGrids is the master grid. Checks that need the game
 * to react to a warp, the countdown or an ending call Harness.frame first, so that render runs.
 */
package net.ralnoro.template;

import static net.ralnoro.template.Harness.input;
import static net.ralnoro.template.Harness.onGl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import net.ralnoro.template.objects.Baddie;
import net.ralnoro.template.objects.LevelGrid;
import net.ralnoro.template.objects.LevelGrid.GridCell;
import net.ralnoro.template.objects.Player;
import net.ralnoro.template.objects.Wall;
import net.ralnoro.template.screens.GameScreen;
import net.ralnoro.template.screens.LevelScreen;
import net.ralnoro.template.screens.MainScreen;
import net.ralnoro.template.system.AssetsSounds;
import net.ralnoro.template.system.Options;
import net.ralnoro.template.system.Prefs;

/**
 * Playing a game, started from the title menu and driven through GameInput.
 */
public class GameTest {
	
	/** Takes the player off its level and stands it on cell, on that cell's level. */
	private static void standOn(GameScreen game, GridCell cell) {
		// Passing null clears the old playerCell and reactivates any warp left there, so the
		// player stands on one grid only.
		game.level.grid.placePlayer(game.level.player, null);
		// The cell's grid leads back, through containerLevel, to the LevelScreen that holds it.
		game.level = cell.containerGrid.containerLevel;
		game.level.grid.placePlayer(game.level.player, cell);
	}
	
	/** The first warp whose link leads to the master grid, or with toMaster false elsewhere. */
	private static GridCell warpLeading(GameScreen game, boolean toMaster) {
		LevelGrid master = game.levelGrids.get(game.levelGrids.size() - 1);
		for (Map.Entry<GridCell, GridCell> link : game.warpGraph.entrySet()) {
			// Comparing the == result with toMaster picks either kind of link with one test. The
			// map's iteration order decides which warp counts as first.
			if ((link.getValue().containerGrid == master) == toMaster) return link.getKey();
		}
		throw new AssertionError("no such warp");
	}
	
	@Test
	public void playOpensAGameOnTheFirstOfFourLevels() throws Exception {
		Harness.start();
		onGl(() -> {
			// Stores a played flag so the test can see that opening a game clears the preferences.
			Gdx.app.getPreferences(Prefs.NAME).putBoolean("played", true);
			Gdx.app.getPreferences(Prefs.NAME).flush();
		});
		GameScreen game = Harness.newGame();
		onGl(() -> {
			// Four level screens; later tests take the master grid from index 3.
			assertEquals(4, game.levelScreens.size());
			LevelScreen first = game.levelScreens.get(0);
			assertSame(first, game.level);
			assertEquals(30, first.countdown);
			// The start cell holds the player alone.
			assertEquals(1, first.grid.playerCell.contents.size());
			assertSame(first.player, first.grid.playerCell.contents.get(0));
			assertFalse(Gdx.app.getPreferences(Prefs.NAME).contains("played"));
			assertTrue(AssetsSounds.bgMusic.isPlaying());
		});
	}
	
	@Test
	public void arrowKeysMoveOneCellUntilAWallTheEdgeOrABaddie() throws Exception {
		GameScreen game = Harness.newGame();
		onGl(() -> {
			LevelGrid grid = game.level.grid;
			// Layout: player at 0,0, empty cell 1,0, a wall at 2,0, and a baddie with 2 lives at
			// 1,1. Trace: LEFT hits the grid edge. RIGHT moves to 1,0, so x is 1 × 50 = 50. RIGHT
			// again hits the wall. UP hits the baddie, which drops to 1 life and stays.
			grid.placePlayer(game.level.player, Harness.clear(grid, 0, 0));
			Harness.clear(grid, 1, 0);
			Harness.clear(grid, 2, 0).addElement(new Wall());
			// movePlayer spots walls and baddies only through the grid's lists, so each placed
			// object is also added to its list.
			grid.walls.add(grid.cells[2][0]);
			Baddie baddie = new Baddie();
			baddie.life = 2;
			Harness.clear(grid, 1, 1).addElement(baddie);
			grid.baddies.add(grid.cells[1][1]);
			
			input().keyDown(Keys.LEFT);
			assertSame(grid.cells[0][0], grid.playerCell);
			input().keyDown(Keys.RIGHT);
			assertSame(grid.cells[1][0], grid.playerCell);
			assertEquals(50, game.level.player.x, 0);
			input().keyDown(Keys.RIGHT);
			assertSame(grid.cells[1][0], grid.playerCell);
			input().keyDown(Keys.UP);
			assertSame(grid.cells[1][0], grid.playerCell);
			assertEquals(1, baddie.life);
		});
	}
	
	@Test
	public void steppingOnAWarpTakesThePlayerToTheLinkedWarp() throws Exception {
		GameScreen game = Harness.newGame();
		// A warp whose link leads to a grid other than the master, so reaching it does not end the
		// game.
		GridCell origin = warpLeading(game, false);
		GridCell destiny = game.warpGraph.get(origin);
		Player player = game.level.player;
		onGl(() -> {
			int x = origin.gridXindex;
			// The player starts next to the warp, on its left when x > 0, else on column 1 to its
			// right, and then steps onto it.
			standOn(game, origin.containerGrid.cells[x > 0 ? x - 1 : 1][origin.gridYindex]);
			input().keyDown(x > 0 ? Keys.RIGHT : Keys.LEFT);
			// The step only lands on the warp; the jump to the linked level waits for the next
			// frame.
			assertSame(origin, game.level.grid.playerCell);
		});
		Harness.frame();
		onGl(() -> {
			assertSame(destiny.containerGrid.containerLevel, game.level);
			assertSame(destiny, game.level.grid.playerCell);
			assertFalse(origin.contents.contains(player));
			// The arrival warp is inactive, so the player is not sent on again, and the second
			// frame checks that it stays put.
			assertFalse(destiny.getWarp().active);
		});
		Harness.frame();
		onGl(() -> assertSame(destiny, game.level.grid.playerCell));
	}
	
	@Test
	public void theWarpsLeadFromTheFirstLevelThroughEveryLevelToTheMaster() throws Exception {
		GameScreen game = Harness.newGame();
		onGl(() -> {
			// Twenty rebuilds sample the random graph. Each pass over the links extends
			// reachability by at least one hop, so levelGrids.size() passes cover a chain through
			// every grid.
			for (int run = 0; run < 20; run++) {
				game.levelGrids.clear();
				game.warpGraph.clear();
				game.initLevelGraph();
				Set<LevelGrid> reached = new HashSet<LevelGrid>();
				reached.add(game.levelGrids.get(0));
				for (int pass = 0; pass < game.levelGrids.size(); pass++) {
					for (Map.Entry<GridCell, GridCell> link : game.warpGraph.entrySet()) {
						if (reached.contains(link.getKey().containerGrid)) reached.add(link.getValue().containerGrid);
					}
				}
				assertEquals(game.levelGrids.size(), reached.size());
			}
		});
	}
	
	@Test
	public void reachingTheMasterShowsItsLineAndRemovesItsWarps() throws Exception {
		GameScreen game = Harness.newGame();
		// Places the player straight onto a warp bound for the master; the next frame carries it
		// there.
		onGl(() -> standOn(game, warpLeading(game, true)));
		Harness.frame();
		onGl(() -> {
			LevelGrid master = game.levelGrids.get(3);
			assertSame(master, game.level.grid);
			assertTrue(game.gameEnded);
			assertTrue(game.masterDialogue.str.startsWith("I am the MASTER OF ALL MAGIC!"));
			// Text bounds are set when drawn, so after a frame the dialogue must not start left of
			// the screen.
			assertTrue(game.masterDialogue.bounds.x >= 0);
			assertTrue(master.warps.isEmpty());
			// The master's warps are removed on arrival, so even the cell the player landed on is
			// no longer a warp.
			assertFalse(master.playerCell.isWarp());
		});
	}
	
	@Test
	public void theCountdownEndsTheGameAtZero() throws Exception {
		GameScreen game = Harness.newGame();
		// With a countdown of 1, a tick within the 1.5 s wait brings it to 0, which ends the game
		// and marks the player dead.
		onGl(() -> game.level.countdown = 1);
		Thread.sleep(1500);
		Harness.frame();
		onGl(() -> {
			assertEquals(0, game.level.countdown);
			assertTrue(game.gameOver);
			assertTrue(game.level.player.dead);
			GridCell cell = game.level.grid.playerCell;
			// All four arrows are pressed after death. GameInput ignores them, so the cell does
			// not change.
			for (int key : new int[] {Keys.LEFT, Keys.RIGHT, Keys.UP, Keys.DOWN}) input().keyDown(key);
			assertSame(cell, game.level.grid.playerCell);
		});
	}
	
	@Test
	public void theBackIconReturnsToTheTitleMenu() throws Exception {
		Harness.newGame();
		// A screenY of height - 40 flips to y 40, so the hit point is 40,40 from the bottom left,
		// on the back icon.
		onGl(() -> input().touchDown(40, Options.height.getInt() - 40, 0, 0));
		assertTrue(Harness.main.getScreen() instanceof MainScreen);
	}
	
	@Test
	public void theDebugOverlayShowsPlayerMouseAndCounts() throws Exception {
		GameScreen game = Harness.newGame();
		// Options reads the debug property at each use, so setting it turns the overlay on; the
		// finally clears it for later tests.
		System.setProperty("debug", "true");
		try {
			// Cell 2,1 of 50-pixel cells puts the player at 2 × 50, 1 × 50 = 100,50.
			onGl(() -> game.level.grid.placePlayer(game.level.player, Harness.clear(game.level.grid, 2, 1)));
			Harness.frame();
			onGl(() -> {
				// This backend puts the pointer at getY() 0 for y = HEIGHT: mouse y 600, one past the grid's top.
				Gdx.input.setCursorPosition(Options.width.getInt() - 1, Options.height.getInt());
				game.debug();
				LevelGrid grid = game.level.grid;
				// The mouse at 599,600 gives 599 / 50 = 11 and 600 / 50 = 12, and
				// getCellFromScreenCoords clamps 12 to the last row, giving 11,11. The last line
				// lists the sizes of the three lists.
				assertEquals("player @ 100.0,50.0   2,1\n599,600   11,11\n" + grid.walls.size() + " walls  "
						+ grid.baddies.size() + " enems  " + grid.warps.size() + " warps", game.debugTxt.str);
			});
			// One more frame renders with the overlay on before the property is cleared.
			Harness.frame();
		} finally {
			System.clearProperty("debug");
		}
	}
}
