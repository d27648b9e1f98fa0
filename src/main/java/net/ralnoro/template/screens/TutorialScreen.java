/*
 * Shows a tutorial as a series of full-width slide images from AssetsSprites.tutorialSlides,
 * indexed by currentSlide, above a strip holding back, previous and next buttons. nextSlide and
 * prevSlide move currentSlide and keep it within 0 to MAX_SLIDES - 1. drawButtons uses the same
 * bounds to hide previous on the first slide and next on the last. Reaching the last slide through
 * nextSlide asks Main.actionResolver to unlock an achievement. Each frame, render clears the
 * screen to black and then draws the slide and buttons.
 */
package net.ralnoro.template.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;

import net.ralnoro.template.controllers.TutorialInput;
import net.ralnoro.template.interfaces.ScoreResolver;
import net.ralnoro.template.objects.GameObject;
import net.ralnoro.template.objects.UiObject;
import net.ralnoro.template.system.AssetsSprites;
import net.ralnoro.template.system.Main;
import net.ralnoro.template.system.Options;

public class TutorialScreen implements Screen {
	
	public Game game;
	public LevelScreen level;
	public static OrthographicCamera cam;
	public SpriteBatch batch;
	public Vector3 touchPoint;
	public ShapeRenderer renderer;
	
	public int currentSlide = 0;
	public final String[] slidePaths = new String[0];
	
	public TutorialInput input;
	
    public static int WIDTH, HEIGHT;
    
    public GameObject uiBack, uiPrev, uiNext;
    
	public TutorialScreen(Game game) {
    	this.game = game;

 		WIDTH = Options.width.getInt();
 		HEIGHT = Options.height.getInt();
 		
		cam = new OrthographicCamera(WIDTH, HEIGHT);
		cam.position.set(WIDTH / 2, HEIGHT / 2, 0);
		
		
		batch = new SpriteBatch();

		
		renderer = new ShapeRenderer();
		
		input = new TutorialInput(this);
		
		initObjects();
	}
    
    public void initObjects() { 
    	uiBack = new UiObject(AssetsSprites.back, 10, 10, 64, 64);
    	// With WIDTH 800, previous spans x 330 to 394 and next spans 420 to 484, leaving a
    	// 26-pixel gap around the centre.
    	uiPrev = new UiObject(AssetsSprites.prev, WIDTH / 2 - 70, 10, 64, 64);
    	uiNext = new UiObject(AssetsSprites.next, WIDTH / 2 + 20, 10, 64, 64);
    }
	
    @Override
    public void render(float delta) {
    	/********************UPDATE********************/
    	update(delta);
    	/**********************************************/
    	
    	/********************DRAW**********************/
        GLCommon gl = Gdx.gl;
        // The clear happens here in render, before draw, so draw itself does not clear the screen.
        gl.glClearColor(0.0f, 0.0f, 0.0f, 1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        
		draw(delta);
    	/**********************************************/
    }

    public void draw(float deltaTime) {

		cam.update();
		batch.setProjectionMatrix(cam.combined);

		//BEGIN---Drawing SpriteBatch elements
		batch.begin();

        //Draw Elements
		drawSlide(currentSlide);
		drawButtons();

        batch.end();
        //END---Drawing SpriteBatch Elements

        Gdx.gl.glEnable(GL10.GL_BLEND);
        Gdx.gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        renderer.setProjectionMatrix(cam.combined);
    }
    
    public void drawButtons(){
    	uiBack.draw(batch);
    	// These use the same bounds as nextSlide and prevSlide: previous shows once past slide 0,
    	// and next shows until the last index.
    	if (currentSlide > 0) uiPrev.draw(batch);
    	if (currentSlide < AssetsSprites.MAX_SLIDES - 1) uiNext.draw(batch);	
    }
    
    public void drawSlide(int slideNum){
    	// The slide starts 65 pixels up and stretches to the top; with HEIGHT 480 it is drawn at y
    	// 65 with height 415.
    	float slideHeight = HEIGHT - 65;
    	batch.draw(AssetsSprites.tutorialSlides[slideNum], 0, 65, WIDTH, slideHeight);
    }
    
    public void update(float deltaTime) {
    }
    
    public void nextSlide(){
    	if (currentSlide < AssetsSprites.MAX_SLIDES - 1) currentSlide ++;
    	// This is checked after the step, so the unlock is requested on the call that reaches the
    	// last slide and again on every later call while it stays there. With MAX_SLIDES 1, the
    	// first call already requests it.
    	if (currentSlide == AssetsSprites.MAX_SLIDES - 1) {
    		Main.actionResolver.unlockAchievement(Main.actionResolver.getAchievementId(ScoreResolver.Achievements.READY_TO_ROCK));

    	}
    }
    
    public void prevSlide(){
    	// The index stops at 0, so extra calls on the first slide do nothing.
    	if (currentSlide > 0) currentSlide --;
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
