/*
 * Enemy variant that swaps in the shared enemy sprite after construction.
 */
package net.ralnoro.template.objects;

import net.ralnoro.template.system.AssetsSprites;

public class Baddie extends Enemy{
	
	public Baddie(){
		super(1, 0, 0);
		this.sprite=AssetsSprites.enemy;
		
		
	}
}
