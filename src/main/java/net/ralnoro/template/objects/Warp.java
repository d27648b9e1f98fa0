package net.ralnoro.template.objects;

import net.ralnoro.template.system.AssetsSprites;

/**
 * A warp only moves the player while it is active.
 */
public class Warp extends GameObject {
	
	public boolean active = true;
	
	public Warp(){
		super(AssetsSprites.warp, 0, 0);
	}
	
	public void deactivate(){
		active = false;
	}
	
	public void activate(){
		active = true;
	}
}
