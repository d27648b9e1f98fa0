/*
 * Runs a play session. It builds a chain of randomly populated level grids that ends in a master
 * grid, links their warps into a one-way graph, and wraps each grid in a LevelScreen that shares
 * one Player. Each frame, the current LevelScreen renders first. Then update ticks its countdown
 * once a second, moves the player along the graph when it stands on an active warp, checks for
 * reaching the master grid or running out of time, and refreshes the debug text. Finally draw
 * overlays the back button, debug text and end messages. The field level points to the current
 * LevelScreen, and warp is what switches it.
 */
package net.ralnoro.template.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.ralnoro.template.controllers.GameInput;
import net.ralnoro.template.objects.LevelGrid;
import net.ralnoro.template.objects.Player;
import net.ralnoro.template.objects.TextObject;
import net.ralnoro.template.objects.Warp;
import net.ralnoro.template.system.AssetsSounds;
import net.ralnoro.template.system.AssetsSprites;
import net.ralnoro.template.system.Options;
import net.ralnoro.template.system.Prefs;

public class GameScreen implements Screen {
	
	public Game game;
	public LevelScreen level;
	public OrthographicCamera cam;
	public SpriteBatch batch;
	public ShapeRenderer renderer;
    /**
     * These are static, so each GameScreen built overwrites WIDTH and HEIGHT from Options for
     * every reader of these fields.
     */
    public static int WIDTH, HEIGHT, score = 0;
    
    public long startTime = System.currentTimeMillis();  
    public boolean gameEnded = false, gameOver = false;
    
    public int nLevel = 0;
    
    public GameInput input;
    
    /**
     * Same bounds as the back sprite that drawGUI draws: x 10, y 10, 64 by 64.
     */
    public Rectangle rBack = new Rectangle(10, 10, 64, 64);
    
    public TextObject debugTxt, masterDialogue, gameOverText;
    
    public List<LevelGrid> levelGrids;
    public List<LevelScreen> levelScreens;
    /**
     * Maps each warp cell to the warp cell it sends the player to. The master grid's warp appears
     * only as a value.
     */
    public Map<LevelGrid.GridCell, LevelGrid.GridCell> warpGraph;
    
    public int maxLevels = 3;
    
    public GameScreen(Game game, int gameMode) {
    	this.game = game;

 		WIDTH = Options.width.getInt();
 		HEIGHT = Options.height.getInt();
 		
		cam = new OrthographicCamera(WIDTH, HEIGHT);
		// Centring the camera on half the screen size puts world (0,0) at the bottom-left corner,
		// so world units match screen pixels.
		cam.position.set(WIDTH / 2, HEIGHT / 2, 0);
		
		batch = new SpriteBatch();
		renderer = new ShapeRenderer();
		
		debugTxt = new TextObject("", AssetsSprites.font,  10, HEIGHT - 10, 0, 0.5f, Color.WHITE);
		masterDialogue =  new TextObject("", AssetsSprites.font, 60, HEIGHT - 100, 0, 1f, Color.WHITE);
		gameOverText = new TextObject("Game Over", AssetsSprites.font, 30, HEIGHT - 250, 0, 3.5f, Color.WHITE);
		
		levelGrids = new ArrayList<LevelGrid>();
		levelScreens = new ArrayList<LevelScreen>();
		
		// Insertion order matters here. initLevelGraph links each key to the next one iterated, so
		// a LinkedHashMap makes the chain follow the order in which grids and their warps were
		// added.
		warpGraph = new LinkedHashMap<LevelGrid.GridCell, LevelGrid.GridCell>();
		// This must run before the LevelScreen loop below, which wraps only grids already in
		// levelGrids, including the master grid that is added last.
		initLevelGraph();
		
		// One Player object is handed to every LevelScreen, so its position and state carry over
		// between levels.
		Player player = new Player(AssetsSprites.player, 0, 0);
		for (LevelGrid grid : levelGrids){
				levelScreens.add(new LevelScreen(grid, player));
		}
		level = levelScreens.get(0);
		level.grid.placePlayer(player, level.grid.randomEmptyCell());
		
		input = new GameInput(this);
		
		Prefs.reset();
		AssetsSounds.bgMusic.play();
    }
    
    /**
     * Fills levelGrids and warpGraph. Every warp starts as a key mapped to null before any
     * linking.
     */
    public void initLevelGraph(){
    	//initialize level grids
    	for (int i = 0; i < maxLevels; i ++){
    		LevelGrid lGrid = new LevelGrid(12, 12, 50, 50);
    		lGrid.populate();
    		levelGrids.add(lGrid);
    		for (LevelGrid.GridCell warpCell : lGrid.warps){
    				// Each warp is entered with a null target; the linking loop below fills in the
    				// targets.
    				warpGraph.put(warpCell, null);
    		}

    	}
    	//build warpGraph
    	LevelGrid.GridCell prevOrigin = null;
    	// Keys come in level order, and each warp leads on to the next one, so every grid's last
    	// warp leads to the following grid. Replacing the values of existing keys is not a
    	// structural change, so putting while iterating keySet does not throw.
    	for (LevelGrid.GridCell warpOrigin : warpGraph.keySet()){
    		if (prevOrigin != null){
    			// Example: warps A1 and A2 on grid A, B1 on B and C1 on C give A1 to A2, A2 to B1
    			// and B1 to C1, with C1 still null until the master link below.
    			warpGraph.put(prevOrigin, warpOrigin);
    		}
    		prevOrigin = warpOrigin;
    	}
    	
    	//MASTER Warp
    	LevelGrid masterGrid = LevelGrid.masterLevelFactory(12, 12, 50, 50);
    	// Takes the first element of the master grid's warps in that collection's iteration order.
    	// The master grid must hold at least one warp, or the index fails.
    	LevelGrid.GridCell masterWarp = (LevelGrid.GridCell) masterGrid.warps.toArray()[0];
    	// The last warp leads to the master. Were there no warps at all, a new warp would be made
    	// on the last random grid instead. The master warp is never a key.
    	if (prevOrigin != null){
    		warpGraph.put(prevOrigin, masterWarp);
    	}
    	else {
    		// levelGrids does not yet hold the master grid at this point, so the last index is the
    		// last random grid.
    		LevelGrid.GridCell extraWarpCell = levelGrids.get(levelGrids.size() - 1).randomEmptyCell();
    		extraWarpCell.addElement(new Warp());
    		extraWarpCell.containerGrid.warps.add(extraWarpCell);
    		warpGraph.put(extraWarpCell, masterWarp);
    	}
    	// The master grid is added last, so gameEnd recognises it as the final list element. It is
    	// also added after warp collection, so its warps never become keys.
    	levelGrids.add(masterGrid);
    }

    @Override
    public void render(float delta) {
    	// The current LevelScreen's render runs before this screen's update and overlay drawing.
    	level.render(delta);
    	
    	/********************UPDATE********************/
    	update(delta);
    	/**********************************************/
    	
    	/********************DRAW**********************/
		draw(delta);
    	/**********************************************/
    }

    public void draw(float deltaTime) {
        cam.update();
		batch.setProjectionMatrix(cam.combined);

        //BEGIN---Drawing SpriteBatch elements
		batch.begin();

		//Draw Elements
		if (Options.gui.getBoolean()) 
			drawGUI();
		
		if (Options.debug.getBoolean())
			drawDebug();
		
		// Both flags are checked here and drawEnd picks which messages to show, so both can appear
		// together.
		if (gameEnded || gameOver)
			drawEnd();
		
        batch.end();
        //END---Drawing SpriteBatch Elements
		
        Gdx.gl.glEnable(GL10.GL_BLEND);
        // Alpha blending is enabled after the batch has ended, so it applies to anything drawn
        // later in the frame.
        Gdx.gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        renderer.setProjectionMatrix(cam.combined);
    }

    public void drawGUI(){
        batch.draw(AssetsSprites.back, 10, 10, 64, 64);
        	
    }
    
   public void drawDebug(){
		debugTxt.draw(batch);
	}
   
   public void drawEnd(){
	   if (gameEnded) masterDialogue.draw(batch);
	   if (gameOver) gameOverText.draw(batch);
   }
    
    public void update(float deltaTime) {    	
    	updateLevelCounter();
    	// Order matters: warp runs before gameEnd. On the frame the player arrives on the master
    	// grid, gameEnd already sees it as the current level and strips its warps.
    	nextLevel();
    	gameEnd();
    	debug();
    }
    
    private long timeProbe = System.currentTimeMillis();
    public void updateLevelCounter(){
    	// This uses wall-clock time. A tick fires on the first frame more than 1000 ms after the
    	// last one, and timeProbe restarts from that frame's time. At 16 ms frames a tick lands
    	// after about 1008 ms and the overshoot is dropped. Only the current level ticks.
    	if (System.currentTimeMillis() - timeProbe > 1000){
    		level.tick();
    		timeProbe = System.currentTimeMillis();
    	}
    }
    
    public void debug(){

    	// The text is rebuilt every frame whether or not debug drawing is on. It holds the
    	// player's pixel position and grid cell, the mouse's pixel position and cell, and counts
    	// of walls, enemies and warps on the current grid.
    	debugTxt.str = "player @ " + level.player.x + "," + level.player.y +
    			"   " +level.grid.getCellFromScreenCoords((int)level.player.x, (int)level.player.y).gridXindex + 
    			"," + level.grid.getCellFromScreenCoords((int)level.player.x, (int)level.player.y).gridYindex + "\n" +
    			getMouseX() + "," + getMouseY() + "   " +
    			level.grid.getCellFromScreenCoords(getMouseX(), getMouseY()).gridXindex + 
    			"," + level.grid.getCellFromScreenCoords(getMouseX(), getMouseY()).gridYindex + "\n" +
    			level.grid.walls.size() + " walls  " + 
    			level.grid.baddies.size()+ " enems  " + 
    			level.grid.warps.size()+ " warps";
    	
    }
    
    public int getMouseX(){
    	return Gdx.input.getX();
    }
    
    public int getMouseY(){
    	// Gdx reports y from the top of the window. Subtracting it from HEIGHT turns it into the
    	// camera's bottom-up space, so with HEIGHT 480 a touch at y 0 becomes 480.
    	return HEIGHT - Gdx.input.getY();
    }
    
    public void gameEnd(){
    	// The master grid is the last entry of levelGrids. This block runs on every frame spent
    	// there, removing each warp element from its cell and emptying the warp list.
    	if (level.grid.equals(levelGrids.get(levelGrids.size()-1))){
    		gameEnded = true;
    		for (LevelGrid.GridCell cell : level.grid.warps){
    			cell.contents.remove(cell.getWarp());
    		}
    		level.grid.warps.clear();
    		masterDialogue.str = "I am the MASTER OF ALL MAGIC!\n          Fancy a cup of tea?";
    	}
    	// This is checked separately from the master test, so a countdown of exactly 0 ends the
    	// game even on the master grid. Only the value 0 triggers it.
    	if (level.countdown == 0){
    		gameOver = true;
    		level.player.dead = true;
    	}
    }
    
    public void nextLevel(){
    	warp();
    }
    
    public void warp(){
    	if (level.grid.playerCell.isWarp() && level.grid.playerCell.getWarp().active){
    		LevelGrid.GridCell destinyWarp = warpGraph.get(level.grid.playerCell);
    		level.grid.placePlayer(level.player, null);
    		// The destination grid reports its LevelScreen through containerLevel. That
    		// LevelScreen becomes the current level for all later update and draw calls.
    		level = destinyWarp.containerGrid.containerLevel;
    		// Deactivating the arrival warp stops the player, who now stands on it, from warping
    		// again next frame.
    		destinyWarp.getWarp().deactivate();
    		level.grid.placePlayer(level.player, destinyWarp);
    		
    	}
    }

    @Override
    public void pause() {
        Gdx.app.debug(getClass().getName(), "pause");
    }

    @Override
    public void resume() {
        Gdx.app.debug(getClass().getName(), "resume");
    }

    @Override
    public void dispose() {
        Gdx.app.debug(getClass().getName(), "dispose");
        batch.dispose();
        renderer.dispose();
        // Every LevelScreen, the master one included, is disposed along with this screen's own
        // batch and renderer.
        for (LevelScreen levelScreen : levelScreens) levelScreen.dispose();
    }

    @Override
    public void resize(int width, int height) {
        Gdx.app.debug(getClass().getName(), "resize");
    }

    @Override
    public void show() {
        Gdx.app.debug(getClass().getName(), "show");
    }

    @Override
    public void hide() {
        Gdx.app.debug(getClass().getName(), "hide");
    }
}
