/*
 * Floating text event that fades out over a fixed lifetime and is drawn centred on its position.
 * update derives alpha from the time since construction and marks the event dead once ms_alive has
 * passed. draw applies that alpha through getColor, and sets colour and scale on the shared
 * AssetsSprites font before drawing.
 */
package net.ralnoro.template.common;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import net.ralnoro.template.system.AssetsSprites;

public class DynText implements Event{
	
	public String str;
	public int x;
	public int y;
	public float size;
	private int ms_alive;
	private int state=Event.STATE_ALIVE;
	private long initTime;
	private Color color;
	private float alpha;
	
	public DynText(String str, int x, int y, float size, Color color, int ms_alive){
		this.str=str;
		this.x=x;
		this.y=y;
		this.color=color;
		this.size=size;
		this.ms_alive=ms_alive;
		this.alpha=1;
		this.initTime=System.currentTimeMillis();
	}

	@Override
	public boolean isAlive() {
		if(state==Event.STATE_ALIVE) return true;
		return false;
	}

	@Override
	public boolean isDead() {
		if(state==Event.STATE_DEAD) return true;
		return false;
	}

	@Override
	public void update() {
		long actual_time= System.currentTimeMillis();
		float living_time = actual_time-this.initTime;
		// The fade is linear: with ms_alive 1000 and 250 ms elapsed, alpha becomes 1 - 0.25 =
		// 0.75.
		float elapsed_fraction = living_time/ms_alive; 
		this.alpha=1-elapsed_fraction;
		if(actual_time-this.initTime>=ms_alive){
			state=Event.STATE_DEAD;
		}
		
	}
	
	public Color getColor(){
		// Writes alpha into the Color object passed to the constructor, so any other holder of
		// that instance sees the change too.
		this.color.a=this.alpha;
		return this.color;
	}

	@Override
	public String toString() {
		return "DynText [str=" + str + ", x=" + x + ", y=" + y + ", size="
				+ size + ", color=" + color + ", alpha=" + alpha + "]";
	}

	@Override
	public void draw(SpriteBatch batch) {
		
		AssetsSprites.font.setColor(this.getColor());
		AssetsSprites.font.setScale(size);
		
		BitmapFont.TextBounds bounds=AssetsSprites.font.getBounds(str);
		// Bounds are measured at the scale just set, so subtracting half the width and adding half
		// the height centres the text on x and y.
		float x=this.x-bounds.width/2;
		float y=this.y+bounds.height/2;
	    
		AssetsSprites.font.draw(batch, str, x, y);
	}
	

}
