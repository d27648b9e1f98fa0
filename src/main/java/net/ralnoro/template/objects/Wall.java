/*
 * Game object that uses the shared wall sprite.
 */
package net.ralnoro.template.objects;

import net.ralnoro.template.system.AssetsSprites;

public class Wall extends GameObject{
	
	public Wall(){
		super(AssetsSprites.wall, 0, 0);
	}
}
