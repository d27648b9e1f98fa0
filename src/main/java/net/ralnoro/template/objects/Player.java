/*
 * A game object with a dead flag; once the flag is set, GameInput ignores arrow keys.
 */
package net.ralnoro.template.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Player extends GameObject {
	
	public boolean dead = false;
	
	public Player(TextureRegion sprite, int x, int y){
		super(sprite, x, y);
	}
}
