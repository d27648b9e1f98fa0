/*
 * Shows the title menu. The constructor reads the screen size and sets up a camera, batch, shape
 * renderer, an empty LevelScreen and a MainInput bound to this screen, then builds the title, Play
 * and debug texts. Each frame, render calls update, which writes the screen size into the debug
 * text. It then calls draw, which clears to black and draws the menu, plus the debug text when
 * Options.debug is set.
 */
package net.ralnoro.template.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;

import net.ralnoro.template.controllers.MainInput;
import net.ralnoro.template.objects.GameObject;
import net.ralnoro.template.objects.TextObject;
import net.ralnoro.template.system.AssetsSprites;
import net.ralnoro.template.system.Options;

public class MainScreen implements Screen {
	
	public Game game;
	public LevelScreen level;
	/**
	 * The camera is static, so each MainScreen built replaces the one shared by all instances.
	 */
	public static OrthographicCamera cam;
	public SpriteBatch batch;
	public Vector3 touchPoint;
	public ShapeRenderer renderer;
	
	public MainInput input;
	
    TextObject debugTxt;
    
    public static int WIDTH, HEIGHT;
    
    public GameObject textGameTitle, textPlay;
    
	public MainScreen(Game game) {
    	this.game = game;

 		WIDTH = Options.width.getInt();
 		HEIGHT = Options.height.getInt();
 		
		cam = new OrthographicCamera(WIDTH, HEIGHT);
		cam.position.set(WIDTH / 2, HEIGHT / 2, 0);
		
		batch = new SpriteBatch();
			
		renderer = new ShapeRenderer();
		
		// Within this class the LevelScreen is used only in dispose.
		level = new LevelScreen();
		
		input = new MainInput(this);
		
		initObjects();
	}

    public void initObjects() { 
    	textGameTitle =new TextObject(" The Master\nof All Magic", AssetsSprites.font, 30, HEIGHT - 50, 0, 3, Color.WHITE);
    	// Play is placed at the screen centre, using integer halves of WIDTH and HEIGHT.
    	textPlay =new TextObject("Play", AssetsSprites.font, WIDTH / 2, HEIGHT / 2, 1, 2f, Color.WHITE);
    	debugTxt = new TextObject("", AssetsSprites.font,  10, HEIGHT - 10, 0, 0.5f, Color.WHITE);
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

   
	public void draw(float deltaTime) {
        GLCommon gl = Gdx.gl;
        // Clearing to opaque black each frame keeps the previous frame from showing through.
        gl.glClearColor(0.0f, 0.0f, 0.0f, 1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        
        cam.update();
		batch.setProjectionMatrix(cam.combined);

		//BEGIN---Drawing SpriteBatch elements
		batch.begin();

        //Draw Elements
        drawMenu();
        if (Options.debug.getBoolean()) 
			drawDebug();

        batch.end();
        //END---Drawing SpriteBatch Elements

        Gdx.gl.glEnable(GL10.GL_BLEND);
        Gdx.gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // The width of 5 applies to GL lines drawn after this point, not to the batch that has
        // just ended.
        Gdx.gl.glLineWidth(5);

        renderer.setProjectionMatrix(cam.combined);
	}
	
    public void drawMenu() {
    	textGameTitle.draw(batch);
    	textPlay.draw(batch);
    }
    
	public void drawDebug(){
		debugTxt.draw(batch);
	}
    
    public void update(float deltaTime) {
    	// The size is written as height then width, so an 800 by 480 screen shows 480,800.
    	debugTxt.str = ""+HEIGHT+","+WIDTH;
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
        level.dispose();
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
