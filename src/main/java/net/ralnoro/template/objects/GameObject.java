package net.ralnoro.template.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Rectangle;

/**
 * Anything drawn on a screen. bounds holds its position and size: draw fills it with the sprite
 * and the input handlers hit-test it. Its size is 0 until a cell or a subclass sets it.
 */
public class GameObject {
	
	public float x, y, dirX, dirY, alpha;
	public TextureRegion sprite;
	public Rectangle bounds;
	
	public GameObject(float x, float y){
		this(null, x, y);
	}
	
	public GameObject(TextureRegion sprite, float x, float y){
		this.sprite=sprite;
		this.x=x;
		this.y=y;
		this.bounds=new Rectangle(x, y, 0, 0);
	}
	
	public void update(){
		
	}
	
	public void move(float dx, float dy){
		x+=dx;
		y+=dy;
		bounds.setPosition(x, y);
	}
	
	public void draw(SpriteBatch batch){
		batch.draw(sprite, bounds.x, bounds.y, bounds.width, bounds.height);
	}
	
	/**
	 * Outlines bounds. Opens and closes the renderer itself, so call it outside begin/end.
	 */
	public void drawBorder(ShapeRenderer renderer){
		renderer.begin(ShapeType.Line);
		renderer.rect(bounds.x, bounds.y, bounds.width, bounds.height);
		renderer.end();
	}
}
