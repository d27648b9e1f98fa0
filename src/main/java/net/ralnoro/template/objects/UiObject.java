/*
 * A sprite icon whose bounds get their size at construction, so it can be drawn and hit-tested.
 */
package net.ralnoro.template.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class UiObject extends GameObject {
	
	public UiObject(TextureRegion sprite, int x, int y, int width, int height){
		super(sprite, x, y);
		this.bounds.setSize(width, height);
	}
}
