/*
 * Checks LevelGrid without the running game: placing and removing the player, turning screen
 * points into cells, and what random and master levels hold. Each test builds its own 12 by 12
 * grid of 50-unit cells, so cells[i][j] starts at x = i * 50 and y = j * 50.
 */
package net.ralnoro.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import net.ralnoro.template.objects.LevelGrid;
import net.ralnoro.template.objects.LevelGrid.GridCell;
import net.ralnoro.template.objects.Player;
import net.ralnoro.template.objects.Warp;

public class LevelGridTest {
	
	@Test
	public void placePlayerMovesItBetweenCellsAndReactivatesAWarpItLeaves() {
		LevelGrid grid = new LevelGrid(12, 12, 50, 50);
		Player player = new Player(null, 0, 0);
		GridCell warpCell = grid.cells[3][4];
		warpCell.addElement(new Warp());
		warpCell.getWarp().deactivate();
		
		grid.placePlayer(player, warpCell);
		assertSame(warpCell, grid.playerCell);
		// cells[3][4] puts the player at 3 * 50 = 150 across and 4 * 50 = 200 up, so the first
		// index is the column.
		assertEquals(150, player.x, 0);
		assertEquals(200, player.bounds.y, 0);
		// The warp the player lands on stays inactive; only leaving the cell turns it back on.
		assertFalse(warpCell.getWarp().active);
		
		grid.placePlayer(player, grid.cells[3][5]);
		assertTrue(warpCell.getWarp().active);
		assertFalse(warpCell.contents.contains(player));
		assertTrue(grid.cells[3][5].contents.contains(player));
		
		// A null cell takes the player off the grid and clears playerCell.
		grid.placePlayer(player, null);
		assertNull(grid.playerCell);
		assertTrue(grid.cells[3][5].contents.isEmpty());
	}
	
	@Test
	public void aPointOutsideTheGridGivesTheNearestEdgeCell() {
		LevelGrid grid = new LevelGrid(12, 12, 50, 50);
		// Coordinates divide by 50 and clamp to 0..11: (49, 50) gives (0, 1), 600 gives 12 and
		// clamps to 11, and negatives clamp to 0.
		assertSame(grid.cells[0][1], grid.getCellFromScreenCoords(49, 50));
		assertSame(grid.cells[11][11], grid.getCellFromScreenCoords(600, 600));
		assertSame(grid.cells[0][11], grid.getCellFromScreenCoords(-70, 900));
		assertSame(grid.cells[11][0], grid.getCellFromScreenCoords(1000, -1));
	}
	
	@Test
	public void populatedGridsHoldOneToThreeWarpsAndTheMasterExactlyOne() {
		Set<Integer> warpCounts = new HashSet<Integer>();
		for (int n = 0; n < 100; n++) {
			LevelGrid grid = new LevelGrid(12, 12, 50, 50);
			grid.populate();
			warpCounts.add(grid.warps.size());
			assertFalse(grid.walls.isEmpty());
			assertFalse(grid.baddies.isEmpty());
			for (GridCell[] column : grid.cells) {
				for (GridCell cell : column) assertTrue(cell.contents.size() <= 1);
			}
		}
		// Every warp count from 1 to 3 has to turn up somewhere in the 100 random grids, and no
		// other count may appear.
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2, 3)), warpCounts);
		
		LevelGrid master = LevelGrid.masterLevelFactory(12, 12, 50, 50);
		assertEquals(1, master.warps.size());
		assertTrue(master.walls.isEmpty());
		assertTrue(master.baddies.isEmpty());
	}
}
