/*
 * Loads every sprite and the font into static fields that objects and screens share. Main.create
 * runs load before the title menu is built, and nothing may read these fields before then. Each
 * region spans a whole texture read from data/<name>.png.
 */
package net.ralnoro.template.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Sprites and font. The images in data/ are blank placeholders of one colour each.
 */
public class AssetsSprites {
	
	/**
	 * Number of tutorial slides. Load reads slide0.png up to slide2.png, so a file must exist for
	 * every index below this count.
	 */
	public static final int MAX_SLIDES = 3;
	
	public static TextureRegion player, enemy, wall, warp, particle;
	public static TextureRegion back, prev, next, ralnoroLogo;
	public static TextureRegion linkedin, email, facebook, twitter, gplus;
	public static TextureRegion[] tutorialSlides;
	public static BitmapFont font;
	
	public static void load(){
		player = loadRegion("player");
		enemy = loadRegion("enemy");
		wall = loadRegion("wall");
		warp = loadRegion("warp");
		particle = loadRegion("particle");
		
		back = loadRegion("back");
		prev = loadRegion("prev");
		next = loadRegion("next");
		ralnoroLogo = loadRegion("ralnoroLogo");
		
		linkedin = loadRegion("linkedin");
		email = loadRegion("email");
		facebook = loadRegion("facebook");
		twitter = loadRegion("twitter");
		gplus = loadRegion("gplus");
		
		tutorialSlides = new TextureRegion[MAX_SLIDES];
		for (int i = 0; i < MAX_SLIDES; i++){
			tutorialSlides[i] = loadRegion("slide" + i);
		}
		
		// A BitmapFont built without arguments uses libGDX's built-in default font.
		font = new BitmapFont();
	}
	
	private static TextureRegion loadRegion(String name){
		return new TextureRegion(new Texture(Gdx.files.internal("data/" + name + ".png")));
	}
}
