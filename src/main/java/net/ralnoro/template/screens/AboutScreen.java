/*
 * About screen that shows a logo, credit texts and two rows of contact icons over a running
 * LevelScreen background. The constructor reads the screen size from Options into static fields,
 * then builds the camera, batch, shape renderer, background level and input handler, and lays out
 * every element. Each render clears the screen, renders the level, then draws this screen's
 * sprites, text and a few outlines on top.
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

import net.ralnoro.template.controllers.AboutInput;
import net.ralnoro.template.interfaces.ScoreResolver;
import net.ralnoro.template.objects.GameObject;
import net.ralnoro.template.objects.TextObject;
import net.ralnoro.template.objects.UiObject;
import net.ralnoro.template.system.AssetsSprites;
import net.ralnoro.template.system.Main;
import net.ralnoro.template.system.Options;

public class AboutScreen implements Screen {

	/**
	 * Screen with the about of the game.
	 */
	public Game game;
	public LevelScreen level;	
	/**
	 * Static, so it is replaced each time an AboutScreen is constructed and is shared by all
	 * instances.
	 */
	public static OrthographicCamera cam;
	public SpriteBatch batch;
	public Vector3 touchPoint;
	public ShapeRenderer renderer;
	public static int WIDTH;
	public static int HEIGHT;
	public AboutInput input;
	
	public GameObject uiRalnoroLogo;
	public GameObject uiBack;
	
	public GameObject uiLinkedinRephus;
	public GameObject uiEmailRephus;
	public GameObject uiFacebookRephus;
	public GameObject uiTwitterRephus;
	public GameObject uiGPlusRephus;

	public GameObject uiLinkedinMar;
	public GameObject uiEmailMar;
	public GameObject uiFacebookMar;
	public GameObject uiTwitterMar;
	public GameObject uiGPlusMar;
	
	public GameObject textRalnoro;
	public GameObject textRalnoroUrl;
	public GameObject textGameDeveloped;
	public GameObject textJavier;
	public GameObject textMar;
	
	public AboutScreen(Game game){
		
		this.game=game;
				
		WIDTH=Options.width.getInt();
		HEIGHT=Options.height.getInt();
		
		cam = new OrthographicCamera(WIDTH, HEIGHT);		
		cam.position.set(WIDTH / 2, HEIGHT / 2, 0);
		
		this.batch = new SpriteBatch();
		this.renderer = new ShapeRenderer();
		// A separate LevelScreen drawn every frame as the background; dispose releases it along
		// with the batch and renderer.
		this.level  = new LevelScreen();
		
		this.input = new AboutInput(this);
		
		initObjects();
	}
	
	/**
	 * Init all objects we are goind to draw
	 */
	public void initObjects(){
		
		// Positions are offsets from the top edge. With HEIGHT 800 the 256-pixel logo sits at y
		// 500, and it is centred horizontally by subtracting half its width from WIDTH/2.
		uiRalnoroLogo = new UiObject(AssetsSprites.ralnoroLogo, WIDTH/2-128, HEIGHT-300, 256, 256);
		uiBack = new UiObject(AssetsSprites.back, 10, 10, 64, 64);
		
		// First icon row: five 32-pixel icons stepping 40 pixels right from x 260, placed just
		// below the first name text at HEIGHT-500.
		uiLinkedinRephus = new UiObject(AssetsSprites.linkedin, 260, HEIGHT-520, 32, 32);
		uiEmailRephus = new UiObject(AssetsSprites.email, 300, HEIGHT-520, 32, 32);
		uiFacebookRephus = new UiObject(AssetsSprites.facebook, 340, HEIGHT-520, 32, 32);
		uiTwitterRephus = new UiObject(AssetsSprites.twitter, 380, HEIGHT-520, 32, 32);
		uiGPlusRephus = new UiObject(AssetsSprites.gplus, 420, HEIGHT-520, 32, 32);
		
		// The second row repeats the same icons 50 pixels lower, beside the second name text at
		// HEIGHT-550.
		uiLinkedinMar = new UiObject(AssetsSprites.linkedin, 260, HEIGHT-570, 32, 32);
		uiEmailMar = new UiObject(AssetsSprites.email, 300, HEIGHT-570, 32, 32);
		uiFacebookMar = new UiObject(AssetsSprites.facebook, 340, HEIGHT-570, 32, 32);
		uiTwitterMar = new UiObject(AssetsSprites.twitter, 380, HEIGHT-570, 32, 32);
		uiGPlusMar = new UiObject(AssetsSprites.gplus, 420, HEIGHT-570, 32, 32);
		
		// The first three texts are placed at WIDTH/2 with extra arguments that include a colour;
		// the two name texts use the short constructor at x 10.
		textRalnoro = new TextObject("Stardust Studio", AssetsSprites.font, WIDTH/2, HEIGHT-330, 1, 2f, Color.WHITE);
		textRalnoroUrl = new TextObject("http://studio.example", AssetsSprites.font, WIDTH/2, HEIGHT-380, 1, 1f, Color.BLUE);
		textGameDeveloped = new TextObject("A game developed by", AssetsSprites.font, WIDTH/2, HEIGHT-450, 1, 1f, Color.WHITE);
		textJavier = new TextObject("Daniel Moreno", AssetsSprites.font, 10, HEIGHT-500);
		textMar = new TextObject("Lucia Ferrand", AssetsSprites.font, 10, HEIGHT-550);
	}

	@Override
	public void render(float delta) {
		
		// update does nothing, so each frame is a clear, then the background level, then this
		// screen drawn last so it stays on top.
		update(delta);
		
		GLCommon gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		level.render(delta);
		
		draw(delta);
		
		
	}
	
	public void draw(float deltaTime){
		
		// Sets this batch to this screen's camera, which stays at the centre set in the
		// constructor.
		cam.update();
		batch.setProjectionMatrix(cam.combined);
		
		batch.begin();
		drawMenu();
		batch.end();
		
		// Blending is turned on before the outlines so colours with alpha mix with what is already
		// drawn; only the back button, the URL text and one icon get an outline.
		Gdx.gl.glEnable(GL10.GL_BLEND);
		Gdx.gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		renderer.setProjectionMatrix(cam.combined);
			
		uiBack.drawBorder(renderer);
		textRalnoroUrl.drawBorder(renderer);
		
		uiLinkedinRephus.drawBorder(renderer);

	}
	
	public void drawMenu(){
		textRalnoro.draw(batch);
		textRalnoroUrl.draw(batch);
		textGameDeveloped.draw(batch);
		textJavier.draw(batch);
		textMar.draw(batch);
		
		uiBack.draw(batch);
		uiRalnoroLogo.draw(batch);
		
		uiLinkedinRephus.draw(batch);
		uiEmailRephus.draw(batch);
		uiFacebookRephus.draw(batch);
		uiTwitterRephus.draw(batch);
		uiGPlusRephus.draw(batch);
		
		uiLinkedinMar.draw(batch);
		uiEmailMar.draw(batch);
		uiFacebookMar.draw(batch);
		uiTwitterMar.draw(batch);
		uiGPlusMar.draw(batch);
	}

	public void update(float deltaTime){
		
	}
	
	public void unlockMeetAchievement(){
		// Maps the enum value to the service's achievement ID first, because unlockAchievement
		// takes that string.
		Main.actionResolver.unlockAchievement(Main.actionResolver.getAchievementId(ScoreResolver.Achievements.MEET_THE_CREATOR));
	}

	@Override
	public void pause(){
		Gdx.app.debug(getClass().getName(), "pause");
	}
	
	@Override
	public void resume() {
		Gdx.app.debug(getClass().getName(), "resume");
	}
	
	@Override
	public void dispose() {
		Gdx.app.debug(getClass().getName(), "dispose");
		// Releases the batch, renderer and background level that this screen created.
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
