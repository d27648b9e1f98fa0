package net.ralnoro.template.objects;

import com.badlogic.gdx.math.MathUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ralnoro.template.screens.LevelScreen;

/**
 * Grid of cells laid from 0,0 at the bottom left. walls, baddies and warps list the cells that
 * hold them.
 */
public class LevelGrid {
	
	public int columns, rows, cellWidth, cellHeight;
	public GridCell[][] cells;
	
	public List<GridCell> walls = new ArrayList<GridCell>();
	public List<GridCell> baddies = new ArrayList<GridCell>();
	public Set<GridCell> warps = new HashSet<GridCell>();
	
	public GridCell playerCell;
	public LevelScreen containerLevel;
	
	public LevelGrid(int columns, int rows, int cellWidth, int cellHeight){
		this.columns=columns;
		this.rows=rows;
		this.cellWidth=cellWidth;
		this.cellHeight=cellHeight;
		
		cells = new GridCell[columns][rows];
		for (int i = 0; i < columns; i++){
			for (int j = 0; j < rows; j++){
				cells[i][j] = new GridCell(i, j);
			}
		}
	}
	
	/**
	 * The final grid: no walls or baddies and exactly one warp.
	 */
	public static LevelGrid masterLevelFactory(int columns, int rows, int cellWidth, int cellHeight){
		LevelGrid grid = new LevelGrid(columns, rows, cellWidth, cellHeight);
		grid.placeOnEmptyCell(new Warp(), grid.warps);
		return grid;
	}
	
	/**
	 * A few walls and baddies, and 1 to 3 warps.
	 */
	public void populate(){
		int nWalls = MathUtils.random(5, 15);
		int nBaddies = MathUtils.random(2, 5);
		int nWarps = MathUtils.random(1, 3);
		
		for (int i = 0; i < nWalls; i++) placeOnEmptyCell(new Wall(), walls);
		for (int i = 0; i < nBaddies; i++) placeOnEmptyCell(new Baddie(), baddies);
		for (int i = 0; i < nWarps; i++) placeOnEmptyCell(new Warp(), warps);
	}
	
	private void placeOnEmptyCell(GameObject object, Collection<GridCell> list){
		GridCell cell = randomEmptyCell();
		cell.addElement(object);
		list.add(cell);
	}
	
	public GridCell randomEmptyCell(){
		GridCell cell;
		do {
			cell = cells[MathUtils.random(columns - 1)][MathUtils.random(rows - 1)];
		} while (!cell.contents.isEmpty());
		return cell;
	}
	
	/**
	 * Takes the player out of playerCell, reactivating a warp left there, and puts it in cell.
	 * With a null cell the player is left off this grid.
	 */
	public void placePlayer(Player player, GridCell cell){
		if (playerCell != null){
			playerCell.contents.remove(player);
			if (playerCell.isWarp()) playerCell.getWarp().activate();
		}
		playerCell = cell;
		if (cell != null) cell.addElement(player);
	}
	
	/**
	 * The cell under a point; a point outside the grid gives the nearest edge cell.
	 */
	public GridCell getCellFromScreenCoords(int x, int y){
		int i = MathUtils.clamp(x / cellWidth, 0, columns - 1);
		int j = MathUtils.clamp(y / cellHeight, 0, rows - 1);
		return cells[i][j];
	}
	
	public class GridCell {
		
		public int gridXindex, gridYindex;
		public LevelGrid containerGrid = LevelGrid.this;
		public List<GameObject> contents = new ArrayList<GameObject>();
		
		public GridCell(int gridXindex, int gridYindex){
			this.gridXindex=gridXindex;
			this.gridYindex=gridYindex;
		}
		
		/**
		 * Puts the object in this cell, over the cell's area.
		 */
		public void addElement(GameObject object){
			contents.add(object);
			object.x = gridXindex * cellWidth;
			object.y = gridYindex * cellHeight;
			object.bounds.set(object.x, object.y, cellWidth, cellHeight);
		}
		
		public boolean isWarp(){
			return getWarp() != null;
		}
		
		public Warp getWarp(){
			for (GameObject object : contents){
				if (object instanceof Warp) return (Warp) object;
			}
			return null;
		}
	}
}
