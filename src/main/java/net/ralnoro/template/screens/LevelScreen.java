package net.ralnoro.template.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import net.ralnoro.template.common.DynText;
import net.ralnoro.template.common.Explosion;
import net.ralnoro.template.common.LEvent;
import net.ralnoro.template.common.Shake;
import net.ralnoro.template.objects.Enemy;
import net.ralnoro.template.objects.GameObject;
import net.ralnoro.template.objects.LevelGrid;
import net.ralnoro.template.objects.Player;
import net.ralnoro.template.system.AssetsSprites;
import net.ralnoro.template.system.Options;

/**
 * One level: draws the contents of every cell of its grid and the effects in events, and moves
 * the player a cell at a time.
 */
public class LevelScreen implements Screen {
	
	/**
	 * Static, so Shake can move it; each new LevelScreen replaces it.
	 */
	public static OrthographicCamera cam;
	public static int WIDTH, HEIGHT;
	public SpriteBatch batch;
	
	public LevelGrid grid;
	public Player player;
	public int countdown = 30;
	public LEvent events = new LEvent();
	
	/**
	 * A new populated 12 x 12 grid, with a player that is not placed.
	 */
	public LevelScreen() {
		this(new LevelGrid(12, 12, 50, 50), new Player(AssetsSprites.player, 0, 0));
		grid.populate();
	}
	
	public LevelScreen(LevelGrid grid, Player player) {
		this.grid = grid;
		this.player = player;
		grid.containerLevel = this;
		
		WIDTH = Options.width.getInt();
		HEIGHT = Options.height.getInt();
		
		cam = new OrthographicCamera(WIDTH, HEIGHT);
		cam.position.set(WIDTH / 2, HEIGHT / 2, 0);
		
		batch = new SpriteBatch();
	}
	
	@Override
	public void render(float delta) {
		/********************UPDATE********************/
		update(delta);
		/**********************************************/
		
		/********************DRAW**********************/
		draw(delta);
		/**********************************************/
	}
	
	public void update(float deltaTime) {
		events.updateEvents();
	}
	
	public void draw(float deltaTime) {
		GLCommon gl = Gdx.gl;
		gl.glClearColor(0.0f, 0.0f, 0.0f, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		cam.update();
		batch.setProjectionMatrix(cam.combined);
		
		//BEGIN---Drawing SpriteBatch elements
		batch.begin();
		
		for (LevelGrid.GridCell[] column : grid.cells){
			for (LevelGrid.GridCell cell : column){
				for (GameObject object : cell.contents) object.draw(batch);
			}
		}
		events.drawEvents(batch);
		
		batch.end();
		//END---Drawing SpriteBatch Elements
	}
	
	/**
	 * Takes a second off the countdown and shows the seconds left over the player.
	 */
	public void tick() {
		if (countdown > 0) {
			countdown--;
			events.addEvent(new DynText("" + countdown, (int) (player.bounds.x + player.bounds.width / 2),
					(int) (player.bounds.y + player.bounds.height / 2), 1, new Color(Color.WHITE), 1000));
		}
	}
	
	/**
	 * Moves the player one cell. A wall or the grid's edge stops it; a baddie stops it too and
	 * loses a life, bursting when it has none left.
	 */
	public void movePlayer(int dx, int dy) {
		int i = grid.playerCell.gridXindex + dx;
		int j = grid.playerCell.gridYindex + dy;
		if (i < 0 || j < 0 || i >= grid.columns || j >= grid.rows) return;
		
		LevelGrid.GridCell cell = grid.cells[i][j];
		if (grid.walls.contains(cell)) return;
		if (grid.baddies.contains(cell)) {
			Enemy baddie = (Enemy) cell.contents.get(0);
			baddie.life--;
			if (baddie.life <= 0) {
				cell.contents.remove(baddie);
				grid.baddies.remove(cell);
				events.addEvent(new Explosion(30, (int) (baddie.bounds.x + baddie.bounds.width / 2),
						(int) (baddie.bounds.y + baddie.bounds.height / 2)));
				events.addEvent(new Shake(Shake.MEDIUM, 50, 6));
			}
			return;
		}
		grid.placePlayer(player, cell);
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
